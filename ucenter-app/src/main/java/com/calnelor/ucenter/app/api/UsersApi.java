/*
 * Declares the HTTP contract of the user endpoints. Each method pairs a Spring request mapping
 * with Swagger documentation, and every method but the last also carries an @Authorization code
 * string. Most paths share the /users prefix, and several mappings reuse the same path, told apart
 * only by HTTP verb. Changing one mapping's path or verb can therefore collide with or shadow
 * another. The interface holds no state; an implementing controller supplies the bodies, and the
 * documented 200 reply types are the declared return types.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.tenantsecurity.annotation.Authorization;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetBusinessAuthorityResponse;
import com.calnelor.ucenter.app.model.GetRoleByUserRequest;
import com.calnelor.ucenter.app.model.GetUserDetailResponse;
import com.calnelor.ucenter.app.model.GetUserDetailsByDefitionsRequest;
import com.calnelor.ucenter.app.model.GetUserListRequest;
import com.calnelor.ucenter.app.model.RoleSaveAndDeleteRequest;
import com.calnelor.ucenter.app.model.SysUserRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户管理接口
 */
@Api(value = "user", description = "the users API")
public interface UsersApi {

    @Authorization("xforce:enterprise:GetUserlist")
    @ApiOperation(value = "(当前登录租户下)获取用户列表", notes = "", response = CommonObjectResponse.class, tags={ "user" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users",
        produces = { "application/json" }, name="(当前登录租户下)获取用户列表",
        method = RequestMethod.GET)
    CommonObjectResponse list(@ApiParam(value = "request", required = true) GetUserListRequest request);

    /**
     * POST /users creates a user from a JSON body; it shares its path with list, and only the verb
     * selects this method. The same SysUserRequest model is also the body of modify.
     */
    @Authorization("xforce:ucenter:CreatUserid")
    @ApiOperation(value = "(当前登录租户下)用户新增", notes = "", response = CommonObjectResponse.class, tags={ "user" })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users",
        produces = { "application/json" },name="(当前登录租户下)用户新增",
        method = RequestMethod.POST)
    CommonObjectResponse add(@ApiParam(value = "request", required = true)  @RequestBody SysUserRequest request);

    /**
     * PUT /users/{userId}: the target id arrives in the path, separate from the JSON body. A
     * segment that cannot convert to Long, such as /users/abc, fails type conversion before the
     * method is reached.
     */
    @Authorization("xforce:ucenter:ModifyCurrentUser")
    @ApiOperation(value = "用户修改", notes = "", response = CommonObjectResponse.class, tags={ "user" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users/{userId}",
        produces = { "application/json" },name="用户修改",
        method = RequestMethod.PUT)
    CommonObjectResponse modify(@ApiParam(value = "用户id",required=true) @PathVariable("userId") Long userId, @ApiParam(value = "request", required = true)  @RequestBody SysUserRequest request);

    /**
     * GET /users/{userId} shares its template shape with /users/tenants and /users/details. Spring
     * prefers the literal paths, so those two requests go to tenantList and
     * getUserDetailsByDefitions, not here.
     */
    @Authorization("xforce:ucenter:GetUsersDetailsByUserid")
    @ApiOperation(value = "获取用户详情", notes = "", response = GetUserDetailResponse.class, tags={ "user" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = GetUserDetailResponse.class) })
    @RequestMapping(value = "/users/{userId}",
        produces = { "application/json" },name="获取用户详情",
        method = RequestMethod.GET)
    GetUserDetailResponse detail(@ApiParam(value = "用户id",required=true) @PathVariable("userId") Long userId);

    /**
     * Disable and enable are separate bodiless PUTs, /users/{userId}/disable and
     * /users/{userId}/enable. The last path segment alone decides which state change is requested.
     */
    @Authorization("xforce:ucenter:PutUereridDisable")
    @ApiOperation(value = "用户停用", notes = "", response = CommonObjectResponse.class, tags={ "user" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users/{userId}/disable",
        produces = { "application/json" },name="用户停用",
        method = RequestMethod.PUT)
    CommonObjectResponse disableUser(@ApiParam(value = "用户id",required=true) @PathVariable("userId") Long userId);

    @Authorization("xforce:ucenter:PutUsersEnable")
    @ApiOperation(value = "用户启用", notes = "", response = CommonObjectResponse.class, tags={ "user" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users/{userId}/enable",
        produces = { "application/json" },name="用户启用",
        method = RequestMethod.PUT)
    CommonObjectResponse enableUser(@ApiParam(value = "用户id",required=true) @PathVariable("userId") Long userId);

    /**
     * page and row are optional Strings, so they arrive as null when omitted, and any numeric
     * parsing or defaulting is left to the implementation.
     */
    @Authorization("xforce:ucenter:GetTenantList")
    @ApiOperation(value = "(当前登录租户下)获取租户列表", notes = "", response = CommonObjectResponse.class, tags={ "user" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users/tenants",
        produces = { "application/json" },name="(当前登录租户下)获取租户列表",
        method = RequestMethod.GET)
    CommonObjectResponse tenantList(@ApiParam(value = "当前页数") @RequestParam(value = "page", required = false)String page, @ApiParam(value = "每页显示行数") @RequestParam(value = "row", required = false) String row);

    /**
     * GET and PUT share /users/{userId}/roles. This read takes the user id from the path, plus
     * further criteria bound from query parameters into GetRoleByUserRequest.
     */
    @Authorization("xforce:ucenter:GetuUseridRolesList")
    @ApiOperation(value = "获取人员已有角色列表", notes = "", response = CommonObjectResponse.class, tags={ "user" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users/{userId}/roles",
        produces = { "application/json" },name="获取人员已有角色列表",
        method = RequestMethod.GET)
    CommonObjectResponse roleList(@ApiParam(value = "用户id",required=true) @PathVariable("userId") Long userId, @ApiParam(value = "request", required = true) GetRoleByUserRequest request);

    /**
     * A single PUT both saves and deletes user-role links, as its documented name says. Which of
     * the two happens is carried by the RoleSaveAndDeleteRequest body, not by the HTTP verb.
     */
    @Authorization("xforce:ucenter:SaveUrersRolesUers")
    @ApiOperation(value = "人员角色关联保存或删除", notes = "", response = CommonObjectResponse.class, tags={ "user" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users/{userId}/roles",
        produces = { "application/json" },name="人员角色关联保存或删除",
        method = RequestMethod.PUT)
    CommonObjectResponse roleSaveAndDelete(@ApiParam(value = "用户id",required=true) @PathVariable("userId") Long userId, @ApiParam(value = "request",required=true) @RequestBody RoleSaveAndDeleteRequest request);

    /**
     * Looks people up by employee number, email, phone or name, with the criteria bound from query
     * parameters. It is declared to return CommonObjectResponse rather than GetUserDetailResponse,
     * unlike detail.
     */
    @Authorization("xforce:ucenter:GetCurrentUsersDetails")
    @ApiOperation(value = "(当前登录租户下)通过人员工号/邮箱/手机号/人员名称查询人员详情", notes = "", response = CommonObjectResponse.class, tags={ "user"})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(value = "/users/details",
        produces = { "application/json"},name="(当前登录租户下)通过人员工号/邮箱/手机号/人员名称查询人员详情", 
        method = RequestMethod.GET)
    CommonObjectResponse getUserDetailsByDefitions(@ApiParam(value = "request",required=true) GetUserDetailsByDefitionsRequest request);

    @ApiOperation(value = "业务权限查询",response = GetBusinessAuthorityResponse.class,tags = {"user"})
    @ApiResponses(value = {@ApiResponse(code = 200,message = "response",response = GetBusinessAuthorityResponse.class)})
    @RequestMapping(value = "/user/getBusinessAuthority",produces = {"application/json"}, method = RequestMethod.POST)
    GetBusinessAuthorityResponse getBusinessAuthority();
}
