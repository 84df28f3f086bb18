/*
 * A read-only view of a company's id, tax number, org code and name. Company implements it, and
 * IAuthorizedUser's company sets hold it.
 */
package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 公司信息 Company
 */
@ApiModel(description = "公司信息")
public interface ICompany {

    @ApiModelProperty("公司id")
    long getCompanyId();

    @ApiModelProperty("税号")
    String getTaxNum();

    @ApiModelProperty("组织代码")
    String getOrgCode();

    @ApiModelProperty("公司名称")
    String getCompanyName();
}
