// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.api;

import com.calnelor.bss.client.model.MsGetTenantDetailRequest;
import com.calnelor.bss.client.model.MsGetTenantDetailResponse;
import com.calnelor.bss.client.model.MsOperateTenantRequest;
import com.calnelor.bss.client.model.MsOperateTenantResponse;
import com.calnelor.bss.client.model.MsTenantListRequest;
import com.calnelor.bss.client.model.MsTenantListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "tenant", description = "the tenant API")
public interface TenantApi {
    @ApiOperation(value = "获取租户详情", notes = "", response = MsGetTenantDetailResponse.class, tags={ "tenant", })
    @RequestMapping(value = "/tenant/getTenantDetail",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetTenantDetailResponse getTenantDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetTenantDetailRequest request);

    @ApiOperation(value = "获取租户详情", notes = "", response = MsGetTenantDetailResponse.class, tags={ "tenant", })
    @RequestMapping(value = "/tenant/getGroupDetail",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetTenantDetailResponse getGroupDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetTenantDetailRequest request);

    @ApiOperation(value = "获取租户列表", notes = "", response = MsTenantListResponse.class, tags={ "tenant", })
    @RequestMapping(value = "/tenant/getTenantList",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsTenantListResponse getTenantList(@ApiParam(value = "request" ,required=true )  @RequestBody MsTenantListRequest request);

    @ApiOperation(value = "获取租户列表", notes = "", response = MsTenantListResponse.class, tags={ "tenant", })
    @RequestMapping(value = "/tenant/getGroupList",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsTenantListResponse getGroupList(@ApiParam(value = "request" ,required=true )  @RequestBody MsTenantListRequest request);

    @ApiOperation(value = "操作租户", notes = "", response = MsOperateTenantResponse.class, tags={ "tenant", })
    @RequestMapping(value = "/tenant/operateTenant",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsOperateTenantResponse operateTenant(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateTenantRequest request);
}
