/*
 * Holds one user's ids, code, name, contact fields and two integer status values, plus
 * businessExtensionAttribute as a String.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysUserDTO {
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
