/*
 * Lombok data holder for a password change: the old password, the new one and its repetition.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class AccountAlterPasswordRequest {
    private String oldPassword;
    private String password;
    private String rePassword;
}
