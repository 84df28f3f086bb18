/*
 * Returns three separate extended org-structure lists, currentOrgs, orgs and parentCompanyOrgs,
 * alongside the usual status code and message.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsGetUserOrgStructListResponse {
    private Integer code;
    private String message;
    private List<MsSysOrgStructDTOExt> currentOrgs;
    private List<MsSysOrgStructDTOExt> orgs;
    private List<MsSysOrgStructDTOExt> parentCompanyOrgs;
}
