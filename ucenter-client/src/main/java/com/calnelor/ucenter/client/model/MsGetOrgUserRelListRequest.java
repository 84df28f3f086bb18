/*
 * Holds the tenant and user ids for an org-user relation list query.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetOrgUserRelListRequest {
    private Long tenantId;
    private Long userId;
}
