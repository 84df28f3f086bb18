/*
 * Org-structure lookup keys; checkParamFlag is a Boolean, so it can be null as well as true or
 * false.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetOrgStructDetailRequest {
    private Long orgStructId;
    private Long tenantId;
    private Long parentId;
    private Long companyId;
    private String orgName;
    private String orgCode;
    private Boolean checkParamFlag;
}
