// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import lombok.Data;

@Data
public class MsCompanyDtoExt {
    private Long companyId;
    private String companyName;
    private String companyCode;
    private String taxNum;
    private Integer taxpayerQualificationType;
    private String registLocationAddr;
    private String managerIdCardEndTime;
    private String businessEndTime;
    private Integer status;
}
