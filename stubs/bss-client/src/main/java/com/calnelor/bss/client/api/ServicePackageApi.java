// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.api;

import com.calnelor.bss.client.model.MsGetServicePackageListRequest;
import com.calnelor.bss.client.model.MsGetServicePackageListResponse;
import com.calnelor.bss.client.model.MsGetServicePackageListTenantIdRequest;
import com.calnelor.bss.client.model.MsGetServicePackageListTenantIdResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "servicepackage", description = "the servicepackage API")
public interface ServicePackageApi {
    @ApiOperation(value = "获取服务包列表", notes = "", response = MsGetServicePackageListResponse.class, tags={ "servicepackage", })
    @RequestMapping(value = "/servicepackage/getServicePackageList",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetServicePackageListResponse getServicePackageList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetServicePackageListRequest request);

    @ApiOperation(value = "获取租户的服务包列表", notes = "", response = MsGetServicePackageListTenantIdResponse.class, tags={ "servicepackage", })
    @RequestMapping(value = "/servicepackage/getServicePackageListByTenantId",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetServicePackageListTenantIdResponse getServicePackageListByTenantId(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetServicePackageListTenantIdRequest request);
}
