/*
 * One company as the company info response returns it. Times stay strings and numeric codes are
 * boxed, so any field may be null.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class CompanyModel {
    private Long companyId;
    private String companyName;
    private String companyCode;
    private String taxNum;
    private Integer taxpayerQualificationType;
    private String registLocationAddr;
    private String managerIdCardEndTime;
    private String businessEndTime;
    private Integer status;
    private Long groupId;
}
