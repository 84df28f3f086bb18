/*
 * Holds the role id and tenant id for a single-role lookup.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetRoleDetailRequest {
    private Long roleId;
    private Long tenantId;
}
