/*
 * Request carrying an account string and a password string.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetInUserInfoRequest extends BaseRequest {
    private String account;
    private String password;
}
