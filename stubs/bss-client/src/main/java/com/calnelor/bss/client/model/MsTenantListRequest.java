// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsTenantListRequest {
    private Boolean queryCompanysFlag;
    private List<Long> tenantIds;
    private String tenantName;
    private Integer status;
    private Integer row;
}
