/*
 * Full organization record returned through GetOrgInfoResponse: its place in the tree (structure,
 * tenant and parent ids), the linked company, names and codes, integer type, level, status and
 * audit status, and the nested company application.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class OrgModelDetail {
    private Long orgStructId;
    private Long tenantId;
    private Long parentId;
    private Long companyId;
    private String orgName;
    private String orgCode;
    private String orgDesc;
    private Integer orgType;
    private Integer orgLevel;
    private Integer status;
    private Integer auditStatus;
    /**
     * Enable and disable times are plain strings, so any date format is left to whoever fills or
     * reads them.
     */
    private String enabledTime;
    private String disabledTime;
    private String parentOrgName;
    private String companyName;
    private String companyCode;
    private String unCreditCode;
    private String orgAddr;
    private Integer taxpayerType;
    private OrgCompanyApplyModel companyApply;
}
