/*
 * One role's id, tenant id, name, code, description and status; its resources come as a list of
 * strings rather than ResourcesetModel objects.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

import java.util.List;

@Data
public class RoleModel {
    private Long roleId;
    private Long tenantId;
    private String roleName;
    private String roleCode;
    private String roleDesc;
    private Integer status;
    private List<String> resourceModels;
}
