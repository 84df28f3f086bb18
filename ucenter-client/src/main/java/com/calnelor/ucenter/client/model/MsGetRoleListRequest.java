/*
 * Holds the tenant id as a String, unlike the Long ids elsewhere, plus paging fields.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetRoleListRequest {
    private String tenantId;
    private String nameOrCode;
    private Integer page;
    private Integer row;
}
