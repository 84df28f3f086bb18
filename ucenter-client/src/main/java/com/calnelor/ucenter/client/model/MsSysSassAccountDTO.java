/*
 * Holds an account id, email, phone, password and an integer loginType.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysSassAccountDTO {
    private Long accountId;
    private String email;
    private String telPhone;
    private String password;
    private Integer loginType;
}
