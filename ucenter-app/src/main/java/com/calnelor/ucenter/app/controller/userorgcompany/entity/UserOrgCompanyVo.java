/*
 * Lombok-generated accessors carry a tenant id together with one company's name and tax number and
 * one organization's code and name.
 */
package com.calnelor.ucenter.app.controller.userorgcompany.entity;

import lombok.Data;

@Data
public class UserOrgCompanyVo {
    private Long tenantId;
    private String companyName;
    private String taxNum;
    private String orgCode;
    private String orgName;
}
