/*
 * User record with ids for the user, tenant and account, code, name, phone, email, two integer
 * statuses and a business extension attribute string.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class SysUserDTO {
    private Long userId;
    private Long tenantId;
    private Long accountId;
    private String userCode;
    private String userName;
    private String userPhone;
    private String userEmailAddr;
    private Integer status;
    private Integer activeStatus;
    private String businessExtensionAttribute;
}
