/*
 * New tenant data: name, email, mobile and password, all strings.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class TenantAddRequest {
    private String tenantName;
    private String email;
    private String mobile;
    private String password;
}
