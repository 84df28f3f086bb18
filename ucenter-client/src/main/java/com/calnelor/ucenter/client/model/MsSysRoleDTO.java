/*
 * Holds one role; updateUserId is a String here, although the other ids in these beans are Long.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysRoleDTO {
    private Long roleId;
    private Long tenantId;
    private String roleName;
    private String roleCode;
    private String roleDesc;
    private Integer status;
    private String updateUserId;
    private String updateUserName;
}
