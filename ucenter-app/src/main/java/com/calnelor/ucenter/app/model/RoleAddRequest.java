/*
 * New role data: name, code, description and the ids of its resource sets, given as strings.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

import java.util.List;

@Data
public class RoleAddRequest {
    private String roleName;
    private String roleCode;
    private String roleDesc;
    private List<String> resourcesetIds;
}
