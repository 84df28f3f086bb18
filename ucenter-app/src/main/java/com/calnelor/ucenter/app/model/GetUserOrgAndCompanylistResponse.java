/*
 * Response body for a user's org and company lookup that adds parent companies, subordinate orgs
 * and the user's current orgs to the BaseResponse fields.
 */
package com.calnelor.ucenter.app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.calnelor.tenantsecurity.domain.Org;
import com.calnelor.ucenter.app.controller.orgstruct.model.BssCompanyModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * Because of NON_NULL, unset collections are left out of the JSON, and unknown incoming properties
 * are ignored during deserialization.
 */
@ApiModel(description = "general Response object")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class GetUserOrgAndCompanylistResponse extends BaseResponse {

    /**
     * This is a Set, so entries that are equal under BssCompanyModel.equals appear only once.
     */
    @ApiModelProperty("最近的上一级公司集合")
    private Set<BssCompanyModel> parentCompanies;

    @ApiModelProperty("下级组织集合")
    private List<Org> orgs;

    @ApiModelProperty("所在组织集合")
    private List<Org> currentOrgs;
}
