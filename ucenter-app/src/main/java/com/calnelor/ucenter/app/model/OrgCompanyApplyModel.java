/*
 * Company application details nested in the organization add, modify and detail types: tax data,
 * registered address, business term, manager identity and contact, a proxy manager and four quota
 * values. Dates, card types and quotas are all kept as strings, so this type checks no format or
 * range.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class OrgCompanyApplyModel {
    private String companyName;
    private String taxNum;
    private Integer taxpayerQualificationType;
    private String registLocationAddr;
    private String businessStartTime;
    private String businessEndTime;
    private String managerLocation;
    private String managerName;
    private String managerCardType;
    private String managerIdCard;
    private String managerIdCardStartTime;
    private String managerIdCardEndTime;
    private String managerPhone;
    private String proxyManagerName;
    private String proxyManagerIdCard;
    private String cquota;
    private String squota;
    private String ceQuota;
    private String juQuota;
}
