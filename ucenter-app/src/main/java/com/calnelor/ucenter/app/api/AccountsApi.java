/*
 * Declares one read-only JSON endpoint that returns account information as a
 * GetAccountInfoResponse, with its Swagger documentation and a permission code attached as
 * annotations.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.tenantsecurity.annotation.Authorization;
import com.calnelor.ucenter.app.model.GetAccountInfoResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "account", description = "the accounts API")
public interface AccountsApi {

    /**
     * Takes no arguments, so neither the URL nor the query string chooses the account. The
     * permission code uses the xforce:ucenter prefix, while most codes in the sibling interfaces
     * use xforce:enterprise.
     */
    @Authorization(value = "xforce:ucenter:GetCurrentAccountInfo")
    @ApiOperation(value = "账号信息", notes = "", response = GetAccountInfoResponse.class, tags={ "account", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "responses", response = GetAccountInfoResponse.class)
    })
    @RequestMapping(name = "账号信息",
        value = "/accounts",
        produces = "application/json", 
        method = RequestMethod.GET)
    GetAccountInfoResponse getAccountInfo();

}
