/*
 * Account id plus email and phone strings, each nullable, used as lookup keys.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetAccountDetailRequest {
    private Long accountId;
    private String emailOrPhone;
    private String telPhone;
    private String email;
}
