// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import lombok.Data;

@Data
public class MsGetServicePackageListRequest {
    private Long tenantId;
    private Long companyId;
    private Integer status;
    private Boolean returnResourcesetIds;
    private Boolean pagingFlag;
}
