/*
 * Lombok data holder for one account's id, email, phone, password and an integer login type.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class AccountModel {
    private Long accountId;
    private String email;
    private String telPhone;
    private String password;
    private Integer loginType;
}
