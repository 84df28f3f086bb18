/*
 * Declares the user part of the HTTP contract as five POST endpoints under /user. Each reads one
 * request object from the JSON body and returns one response object as application/json. The
 * Spring mappings fix the paths and the method, and the Swagger annotations document each
 * operation with two authorization schemes and a single 200 response. Lookup, search, listing,
 * modification and duplicate checking are separate calls with no shared state, and their behaviour
 * lives in an implementing class.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsCheckUserRequest;
import com.calnelor.ucenter.client.model.MsCheckUserResponse;
import com.calnelor.ucenter.client.model.MsGetUserDetailRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailResponse;
import com.calnelor.ucenter.client.model.MsGetUserDetailsByOptionsRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailsByOptionsResponse;
import com.calnelor.ucenter.client.model.MsGetUserListRequest;
import com.calnelor.ucenter.client.model.MsGetUserListResponse;
import com.calnelor.ucenter.client.model.MsOperateUserRequest;
import com.calnelor.ucenter.client.model.MsOperateUserResponse;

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
 * The tag only groups these operations in the documentation. The paths below carry their own /user
 * prefix because the interface has no class-level mapping.
 */
@Api(value = "user", description = "the user API")
public interface UserApi {
    @ApiOperation(value = "获取人员信息", notes = "", response = MsGetUserDetailResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "user", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetUserDetailResponse.class) })
    @RequestMapping(value = "/user/getUserDetail",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    MsGetUserDetailResponse getUserDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetUserDetailRequest request)
            ;

    /**
     * The summary reads "query user details by name, employee number, mobile number or email". The
     * criteria come from the request object, and the result uses its own response type, distinct
     * from the one getUserDetail returns.
     */
    @ApiOperation(value = "根据姓名/工号/手机号/邮箱查询人员详情", notes = "", response = MsGetUserDetailsByOptionsResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "user", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetUserDetailsByOptionsResponse.class) })
    @RequestMapping(value = "/user/getUserDetailsByOptions",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    MsGetUserDetailsByOptionsResponse getUserDetailsByOptions(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetUserDetailsByOptionsRequest request)
            ;


    /**
     * The summary reads "get user list". The list request is read from the POST body, not from
     * query parameters.
     */
    @ApiOperation(value = "获取人员列表", notes = "", response = MsGetUserListResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "user", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetUserListResponse.class) })
    @RequestMapping(value = "/user/getUserList",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    MsGetUserListResponse getUserList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetUserListRequest request)
            ;

    /**
     * The summary reads "user operation". A single endpoint and a single request type carry every
     * change, unlike the separate read endpoints above.
     */
    @ApiOperation(value = "人员操作", notes = "", response = MsOperateUserResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "user", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsOperateUserResponse.class) })
    @RequestMapping(value = "/user/operateUser",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    MsOperateUserResponse operateUser(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateUserRequest request)
            ;

    /**
     * The summary reads "check whether a user's name, mobile number or email is duplicated". It is
     * a separate call from operateUser, so a caller that wants the check done before an operation
     * must make this call first.
     */
    @ApiOperation(value = "校验人员姓名/手机号/邮箱是否重复", notes = "", response = MsCheckUserResponse.class, authorizations = {
        @Authorization(value = "X-Access-Token"),
        @Authorization(value = "X-Operation-Token")
    }, tags={ "user", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsCheckUserResponse.class) })
    @RequestMapping(value = "/user/checkUser",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    MsCheckUserResponse checkUser(@ApiParam(value = "request" ,required=true )  @RequestBody MsCheckUserRequest request)
            ;

}
