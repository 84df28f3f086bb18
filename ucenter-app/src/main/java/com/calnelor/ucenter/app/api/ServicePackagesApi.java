/*
 * Declares a single JSON GET endpoint, /service-packages, that returns service packages with their
 * function sets in a ServicePackageListByGroupIdResponse; its label says they are looked up by
 * tenant id.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.tenantsecurity.annotation.Authorization;
import com.calnelor.ucenter.app.model.ServicePackageListByGroupIdResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "service-packages", description = "the service-packages API")
public interface ServicePackagesApi {

    /**
     * The method takes no parameters, so the request carries no tenant or group id, and which
     * packages come back is decided by the implementing class.
     */
    @Authorization(value = "xforce:enterprise:GetServicePackagesByTenantId")
    @ApiOperation(value = "根据租户id获取服务包与功能集", notes = "", response = ServicePackageListByGroupIdResponse.class, tags={ "ServicePackage", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = ServicePackageListByGroupIdResponse.class)})
    
    @RequestMapping(name="根据租户id获取服务包与功能集", value = "/service-packages",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ServicePackageListByGroupIdResponse servicePackageListByGroupId();

}
