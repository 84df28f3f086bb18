/*
 * Holds one user-group id and a list of role ids, alongside the MsDoID fields.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsOperateUserGroupRelRoleRequest extends MsDoID {
    private Long userGroupId;
    private List<Long> roleIds;
}
