/*
 * Holds a tenant id, one role id and many user ids, alongside the MsDoID fields.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsOperateRoleUserRelExtRequest extends MsDoID {
    private Long tenantId;
    private Long roleId;
    private List<Long> userIds;
}
