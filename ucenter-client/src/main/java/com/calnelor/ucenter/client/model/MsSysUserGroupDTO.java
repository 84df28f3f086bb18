/*
 * Holds a user group's id, tenant id, code and name.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysUserGroupDTO {
    private Long userGroupId;
    private Long tenantId;
    private String userGroupCode;
    private String userGroupName;
}
