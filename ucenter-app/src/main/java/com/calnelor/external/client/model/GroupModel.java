/*
 * Group record with a tenant id, a tenant name and an integer status.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GroupModel {
    private Long tenantId;
    private String tenantName;
    private Integer status;
}
