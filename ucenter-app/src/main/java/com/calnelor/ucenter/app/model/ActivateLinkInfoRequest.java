/*
 * Lombok data holder for an activation link request: account type, password, email and phone, all
 * strings.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class ActivateLinkInfoRequest {
    private String accountType;
    private String password;
    private String email;
    private String phone;
}
