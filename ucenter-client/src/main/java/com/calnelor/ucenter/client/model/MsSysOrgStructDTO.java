/*
 * Holds one org-structure node; parentId and companyId are Long ids, while enabledTime and
 * disabledTime are kept as Strings rather than date types.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysOrgStructDTO {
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
    private String enabledTime;
    private String disabledTime;
}
