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
    private String businessStartTime;
    private String managerLocation;
    private String managerName;
    private String managerCardType;
    private String managerIdCard;
    private String managerIdCardStartTime;
    private String managerPhone;
    private String proxyManagerName;
    private String proxyManagerIdCard;
    private String cquota;
    private String squota;
    private String ceQuota;
    private String juQuota;
    private String accountNum;
    private String password;
    private Integer status;
}
