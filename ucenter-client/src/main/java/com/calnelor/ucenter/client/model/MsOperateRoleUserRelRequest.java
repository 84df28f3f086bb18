/*
 * Holds a tenant id, one user id and many role ids, alongside the MsDoID fields.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsOperateRoleUserRelRequest extends MsDoID {
    private Long tenantId;
    private Long userId;
    private List<Long> roleIds;
}
