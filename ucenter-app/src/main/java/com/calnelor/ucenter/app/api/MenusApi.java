/*
 * Declares one GET endpoint that returns the menu resource code list. The result is wrapped in the
 * generic CommonObjectResponse, so the signature does not fix the payload type.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.tenantsecurity.annotation.Authorization;
import com.calnelor.ucenter.app.model.CommonObjectResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "menus", description = "the menus API")
public interface MenusApi {

    /**
     * Takes no parameters. The method name says the list is per user, but nothing in the signature
     * selects the user.
     */
    @Authorization(value = "xforce:enterprise:GetMenuResourceList")
    @ApiOperation(value = "获取菜单资源码列表", notes = "", response = CommonObjectResponse.class, tags={ "menu", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "获取菜单资源码列表",
        value = "/menus/resources",
        produces = "application/json", 
        method = RequestMethod.GET)
    CommonObjectResponse getMenuResourceListByUser();

}
