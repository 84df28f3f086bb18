/*
 * Carries the filters for an org-structure list query; every field is a boxed type, so any filter
 * left unset stays null.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsGetOrgStructListRequest {
    private Long tenantId;
    private Long userId;
    private Integer status;
    private Boolean queryBelongToCountFlag;
    private Long excludeCurrAndSubsByOrgStructId;
    private Long excludeCompanyId;
    private String orgCodeName;
    private List<String> parentIdsList;
}
