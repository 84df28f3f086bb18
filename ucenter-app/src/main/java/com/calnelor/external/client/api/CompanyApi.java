/*
 * Declares the external company routes as a Swagger-documented Spring MVC interface. Each route is
 * a POST that binds one request object from the JSON body and answers in JSON. A controller
 * implementing the interface gets these mappings from its methods. The routes cover one company
 * looked up by id or tax number, company search, one company's service period, and the companies
 * that have a given function.
 */
package com.calnelor.external.client.api;

import com.calnelor.external.client.model.GetCompanyInfoRequest;
import com.calnelor.external.client.model.GetCompanyInfoResponse;
import com.calnelor.external.client.model.GetCompanyServiceInfoRequest;
import com.calnelor.external.client.model.GetCompanyServiceInfoResponse;
import com.calnelor.external.client.model.GetFuncCompanyListRequest;
import com.calnelor.external.client.model.GetFuncCompanyListResponse;
import com.calnelor.external.client.model.SearchCompanyListRequest;
import com.calnelor.external.client.model.SearchCompanyListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "company", description = "the external company API")
public interface CompanyApi {
    /**
     * dataType picks the key, COMPANYID or TAXNUM, and dataValue holds it. The reply carries one
     * CompanyModel in result.
     */
    @ApiOperation(value = "获取公司信息", notes = "", response = GetCompanyInfoResponse.class, tags={ "company", })
    @RequestMapping(value = "/company/getCompanyInfo",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetCompanyInfoResponse getCompanyInfo(@ApiParam(value = "request" ,required=true )  @RequestBody GetCompanyInfoRequest request);

    /**
     * Unlike getCompanyInfo, which returns a single company, this search replies with its own
     * response type.
     */
    @ApiOperation(value = "搜索公司列表", notes = "", response = SearchCompanyListResponse.class, tags={ "company", })
    @RequestMapping(value = "/company/searchCompanyList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    SearchCompanyListResponse searchCompanyList(@ApiParam(value = "request" ,required=true )  @RequestBody SearchCompanyListRequest request);

    /**
     * The request names one companyID. The response's CompanyServiceModel gives that company's
     * service start and end as strings.
     */
    @ApiOperation(value = "获取公司服务信息", notes = "", response = GetCompanyServiceInfoResponse.class, tags={ "company", })
    @RequestMapping(value = "/company/getCompanyServiceInfo",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetCompanyServiceInfoResponse getCompanyServiceInfo(@ApiParam(value = "request" ,required=true )  @RequestBody GetCompanyServiceInfoRequest request);

    /**
     * Lists the companies that have a given function, as the operation title states.
     */
    @ApiOperation(value = "获取带有某一功能的公司列表", notes = "", response = GetFuncCompanyListResponse.class, tags={ "company", })
    @RequestMapping(value = "/company/getFuncCompanyList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetFuncCompanyListResponse getFuncCompanyList(@ApiParam(value = "request" ,required=true )  @RequestBody GetFuncCompanyListRequest request);
}
