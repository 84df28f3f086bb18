// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import lombok.Data;

@Data
public class MsBssCompanyApplyDTO {
    private Long companyApplyId;
    private Long tenantId;
    private String tenantName;
    private Long orgStructId;
    private Long companyId;
    private String companyName;
    private String taxNum;
    private Integer taxpayerQualificationType;
    private String registLocationAddr;
    private String managerIdCardEndTime;
    private String businessEndTime;
    private String accountNum;
    private String password;
    private Integer status;
}
