/*
 * Declares five account operations as Spring MVC request mappings on one interface. Each is a POST
 * under /account that reads one JSON request object from the body and returns its own response
 * type. The Swagger annotations only describe the endpoints in generated API docs: they group them
 * under the "account" tag and list two header schemes, X-Access-Token and X-Operation-Token, but
 * do not enforce them. The interface holds no behaviour or shared state, and its methods need no
 * call order.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetAccountCompanyListRequest;
import com.calnelor.ucenter.client.model.MsGetAccountCompanyListResponse;
import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailResponse;
import com.calnelor.ucenter.client.model.MsGetAccountListRequest;
import com.calnelor.ucenter.client.model.MsGetAccountListResponse;
import com.calnelor.ucenter.client.model.MsOperateAccountRequest;
import com.calnelor.ucenter.client.model.MsOperateAccountResponse;
import com.calnelor.ucenter.client.model.MsSetAccountPasswordRequest;
import com.calnelor.ucenter.client.model.MsSetAccountPasswordResponse;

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
 * The value "account" labels this API in Swagger output, and description is free text; neither
 * affects routing.
 */
@Api(value = "account", description = "the account API")
public interface AccountApi {
    @ApiOperation(value = "获取账户信息", notes = "", response = MsGetAccountDetailResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "account", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetAccountDetailResponse.class) })
    @RequestMapping(value = "/account/getAccountDetail",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetAccountDetailResponse getAccountDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetAccountDetailRequest request);

    /**
     * Lists accounts. The path takes no query parameters, so any filtering or paging input has to
     * travel inside MsGetAccountListRequest.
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
    MsGetAccountListResponse getAccountList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetAccountListRequest request);

    /**
     * Lists companies. The path segment is getCompanyList without the Account prefix that the
     * model type names carry, so clients must use the path exactly as written.
     */
    @ApiOperation(value = "获取公司列表", notes = "", response = MsGetAccountCompanyListResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "account", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetAccountCompanyListResponse.class) })
    @RequestMapping(value = "/account/getCompanyList",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetAccountCompanyListResponse getCompanyList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetAccountCompanyListRequest request);

    /**
     * The method is named operateAccount but is mapped to /account/operateTenant, and callers
     * reach it by that path. Renaming the Java method leaves the wire contract unchanged, whereas
     * editing the path string breaks existing callers.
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
    MsOperateAccountResponse operateAccount(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateAccountRequest request);

    /**
     * Sets an account password. Like the others, it is a JSON POST, so the password sits in the
     * request body rather than in the URL.
     */
    @ApiOperation(value = "设置账户密码", notes = "", response = MsSetAccountPasswordResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "account", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsSetAccountPasswordResponse.class) })
    @RequestMapping(value = "/account/setAccountPassword",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsSetAccountPasswordResponse setAccountPassword(@ApiParam(value = "request" ,required=true )  @RequestBody MsSetAccountPasswordRequest request);

}
