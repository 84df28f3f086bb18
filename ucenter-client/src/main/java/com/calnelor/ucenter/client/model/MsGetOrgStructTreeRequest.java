/*
 * Holds the tenant, status and excluded-company filters for an org-structure tree query.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetOrgStructTreeRequest {
    private Long tenantId;
    private Integer status;
    private Long excludeCompanyId;
}
