/*
 * Holds the tenant and user ids for a user's org-structure query.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetUserOrgStructListRequest {
    private Long tenantId;
    private Long userId;
}
