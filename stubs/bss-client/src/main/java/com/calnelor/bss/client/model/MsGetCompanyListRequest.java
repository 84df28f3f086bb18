// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsGetCompanyListRequest {
    private List<Long> companyIds;
    private Long tenantId;
    private String companyName;
    private String taxNum;
    private Integer status;
    private Integer traditionAuthenFlag;
    private Integer inspectionServiceFlag;
    private Integer speedInspectionChannelFlag;
    private Integer row;
}
