/*
 * Same fields as OrgAddRequest except orgType, so this body carries no organization type.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class OrgModifyRequest {
    private String orgName;
    private String orgCode;
    private String orgDesc;
    private String parentId;
    private String status;
    private OrgCompanyApplyModel companyApply;
}
