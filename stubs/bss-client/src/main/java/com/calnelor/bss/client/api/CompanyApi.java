// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.api;

import com.calnelor.bss.client.model.MsCheckCompanyRequest;
import com.calnelor.bss.client.model.MsCheckCompanyResponse;
import com.calnelor.bss.client.model.MsGetCompanyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyDetailResponse;
import com.calnelor.bss.client.model.MsGetCompanyListRequest;
import com.calnelor.bss.client.model.MsGetCompanyListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "company", description = "the company API")
public interface CompanyApi {
    @ApiOperation(value = "获取公司详情", notes = "", response = MsGetCompanyDetailResponse.class, tags={ "company", })
    @RequestMapping(value = "/company/getCompanyDetail",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetCompanyDetailResponse getCompanyDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetCompanyDetailRequest request);

    @ApiOperation(value = "获取公司列表", notes = "", response = MsGetCompanyListResponse.class, tags={ "company", })
    @RequestMapping(value = "/company/getCompanyList",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetCompanyListResponse getCompanyList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetCompanyListRequest request);

    @ApiOperation(value = "校验公司", notes = "", response = MsCheckCompanyResponse.class, tags={ "company", })
    @RequestMapping(value = "/company/checkCompany",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsCheckCompanyResponse checkCompany(@ApiParam(value = "request" ,required=true )  @RequestBody MsCheckCompanyRequest request);
}
