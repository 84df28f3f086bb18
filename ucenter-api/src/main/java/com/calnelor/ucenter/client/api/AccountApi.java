/*
 * Declares the account part of the HTTP contract as three POST endpoints. Each reads one request
 * object from the JSON body and returns one response object as application/json. The Spring
 * mappings fix the paths, and the Swagger annotations describe the same operations for generated
 * documentation. The interface holds no state and needs no call order, and an implementing class
 * supplies the behaviour.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailResponse;
import com.calnelor.ucenter.client.model.MsGetAccountListRequest;
import com.calnelor.ucenter.client.model.MsGetAccountListResponse;
import com.calnelor.ucenter.client.model.MsOperateAccountRequest;
import com.calnelor.ucenter.client.model.MsOperateAccountResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * This only groups the operations below under the account tag in the documentation. It does not
 * change routing, and because there is no class-level mapping, each path below is absolute.
 */
@Api(value = "account", description = "the account API")
public interface AccountApi {
    /**
     * The summary reads "get account information". Both the X-Access-Token and X-Operation-Token
     * schemes are declared, and only the 200 reply is documented, so error replies have no
     * described shape.
     */
    @ApiOperation(value = "获取账户信息", notes = "", response = MsGetAccountDetailResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "account", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetAccountDetailResponse.class) })
    @RequestMapping(value = "/account/getAccountDetail",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    MsGetAccountDetailResponse getAccountDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetAccountDetailRequest request)
            ;

    /**
     * The summary reads "get account list". As with the other methods, the request object is read
     * from the POST body, not from query parameters.
     */
    @ApiOperation(value = "获取账户列表", notes = "", response = MsGetAccountListResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "account", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetAccountListResponse.class) })
    @RequestMapping(value = "/account/getAccountList",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    MsGetAccountListResponse getAccountList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetAccountListRequest request)
            ;

    /**
     * The summary reads "operate account information". The bound path is /account/operateTenant
     * rather than a name matching operateAccount, so callers must use that exact path.
     */
    @ApiOperation(value = "操作账户信息", notes = "", response = MsOperateAccountResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "account", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsOperateAccountResponse.class) })
    @RequestMapping(value = "/account/operateTenant",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    MsOperateAccountResponse operateAccount(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateAccountRequest request)
            ;

}
