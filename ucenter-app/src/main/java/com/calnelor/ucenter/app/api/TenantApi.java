/*
 * Declares one endpoint for creating a tenant. POST /tenants reads a JSON body into
 * TenantAddRequest and answers with a CommonObjectResponse, documented through Swagger under the
 * Tenant tag.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.tenantsecurity.annotation.Authorization;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.TenantAddRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "tenants", description = "the tenant API")
public interface TenantApi {

    @Authorization(value = "xforce:enterprise:CreatTenant")
    @ApiOperation(value = "租户新增", notes = "", response = CommonObjectResponse.class, tags={ "Tenant", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="租户新增",value = "/tenants",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse tenantAdd(@ApiParam(value = "request" ,required=true ) @RequestBody TenantAddRequest requeste);

}
