/*
 * Declares one GET endpoint that looks up company details by a value taken from the URL path and
 * returns them as a JSON GetCompanyDetailResponse.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.tenantsecurity.annotation.Authorization;
import com.calnelor.ucenter.app.model.GetCompanyDetailResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "companies", description = "the company API")
public interface CompanyApi {

    @Authorization(value = "xforce:enterprise:taxNumberGetCompayDeatails")
    @ApiOperation(value = "根据税号获取企业详情", notes = "", response = GetCompanyDetailResponse.class, tags={ "Company", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = GetCompanyDetailResponse.class)
    })
    @RequestMapping(name = "根据税号获取企业详情",
        value = "/companies/tex-num/{texNum}",
        produces = "application/json", 
        method = RequestMethod.GET)
    GetCompanyDetailResponse getCompanyDetail(@ApiParam(value = "request",required=true) @PathVariable String texNum);

}
