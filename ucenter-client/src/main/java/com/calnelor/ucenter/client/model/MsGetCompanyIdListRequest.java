/*
 * Tenant and user ids as boxed Longs, null when left out.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetCompanyIdListRequest {
    private Long tenantId;
    private Long userId;
}
