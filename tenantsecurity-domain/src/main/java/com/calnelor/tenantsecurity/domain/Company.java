/*
 * A mutable bean that implements ICompany. Its setters fill four protected fields and its
 * overridden getters return them unchanged. The Swagger annotations describe each field in the API
 * docs.
 */
package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 公司信息 Company
 */
public class Company implements ICompany {

    /**
     * This field is a primitive long, so it reads 0 until it is set, while the String fields read
     * null.
     */
    @ApiModelProperty("公司id")
    protected long companyId ;
    @ApiModelProperty("税号")
    protected String taxNum;
    @ApiModelProperty("组织代码")
    protected String orgCode;
    @ApiModelProperty("公司名称")
    protected String companyName;

    @Override
    public long getCompanyId() {
        return companyId;
    }
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }
    @Override
    public String getTaxNum() {
        return taxNum;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
    @Override
    public String getOrgCode() {
        return orgCode;
    }

    @Override
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

}
