// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.api;

import com.calnelor.bss.client.model.MsGetCooListRequest;
import com.calnelor.bss.client.model.MsGetCooListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "companycoordinationrule", description = "the companycoordinationrule API")
public interface CompanyCoordinationRuleApi {
    @ApiOperation(value = "获取协同规则列表", notes = "", response = MsGetCooListResponse.class, tags={ "companycoordinationrule", })
    @RequestMapping(value = "/companycoordinationrule/getCooList",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetCooListResponse getCooList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetCooListRequest request);
}
