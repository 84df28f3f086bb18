/*
 * Declares a single JSON GET endpoint, /userOrgCompanys, that returns a user's organization and
 * company information in a CommonObjectResponse, per its Swagger label.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.ucenter.app.model.CommonObjectResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "userOrgCompany", description = "the userOrgCompany API")
public interface UserOrgCompanyApi {

    @ApiOperation(value = "获取用户组织和公司信息", notes = "", response = CommonObjectResponse.class, tags={ "userOrgCompany", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(value = "/userOrgCompanys",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    CommonObjectResponse list();
}
