/*
 * Declares the HTTP contract for role management: listing and creating roles, reading, modifying,
 * deleting, enabling and disabling one role, and listing, adding or removing the users linked to a
 * role. Each method pairs a Spring MVC route with Swagger documentation and an @Authorization code
 * string, and the class implementing the interface does the actual work. All routes sit under
 * /roles, and most address a single role through the {roleId} path segment, which arrives as a
 * plain String. Every route declares JSON output, so Spring answers 406 to a client whose Accept
 * header excludes application/json.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.tenantsecurity.annotation.Authorization;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetUserListByRoleIdRequest;
import com.calnelor.ucenter.app.model.RoleAddRequest;
import com.calnelor.ucenter.app.model.RoleDetailResponse;
import com.calnelor.ucenter.app.model.RoleListRequest;
import com.calnelor.ucenter.app.model.RoleModifyRequest;
import com.calnelor.ucenter.app.model.UserSaveAndDeleteRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Swagger groups the operations below under the "roles" API, and every operation also carries the
 * tag "role".
 */
@Api(value = "roles", description = "the roles API")
public interface RolesApi {

    @Authorization(value = "xforce:enterprise:GetRolesList")
    @ApiOperation(value = "(当前登录租户下)获取角色信息列表", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "responses", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="(当前登录租户下)获取角色信息列表",value = "/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    CommonObjectResponse list(@ApiParam(value = "request" ,required=true ) RoleListRequest request);
    

    /**
     * Shares the /roles path with list, and Spring tells the two apart only by HTTP method. The
     * new role arrives as a JSON body bound to RoleAddRequest.
     */
    @Authorization(value = "xforce:ucenter:CreatRoles")
    @ApiOperation(value = "(当前登录租户下)添加角色信息", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    @RequestMapping(name="(当前登录租户下)添加角色信息", value = "/roles",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse add(@ApiParam(value = "request" ,required=true ) @RequestBody RoleAddRequest request);


    /**
     * DELETE /roles/{roleId} reads no body. The same path also serves modify (PUT) and detail
     * (GET), so the HTTP method alone selects the operation.
     */
    @Authorization(value = "xforce:ucenter:DeleteRoles")
    @ApiOperation(value = "删除角色信息", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "responses", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="删除角色信息", value = "/roles/{roleId}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    CommonObjectResponse delete(@ApiParam(value = "角色id",required=true) @PathVariable("roleId") String roleId);


    /**
     * PUT /roles/{roleId} takes the changes as a RoleModifyRequest JSON body. The role to change
     * is named by the path segment.
     */
    @Authorization(value = "xforce:ucenter:ModifyRoles")
    @ApiOperation(value = "修改角色信息", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "responses", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="修改角色信息", value = "/roles/{roleId}",
        produces = { "application/json" }, 
        method = RequestMethod.PUT)
    CommonObjectResponse modify(@ApiParam(value = "角色id",required=true) @PathVariable("roleId") String roleId,@ApiParam(value = "request" ,required=true ) @RequestBody RoleModifyRequest request);
    
    /**
     * GET /roles/{roleId} is the only role route that returns RoleDetailResponse; the others
     * return CommonObjectResponse.
     */
    @Authorization(value = "xforce:ucenter:GetRolesDetails")
    @ApiOperation(value = "获取角色信息详情", notes = "", response = RoleDetailResponse.class, tags={ "role", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "responses", response = RoleDetailResponse.class) })
    
    @RequestMapping(name="获取角色信息详情", value = "/roles/{roleId}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    RoleDetailResponse detail(@ApiParam(value = "角色id",required=true) @PathVariable("roleId") String roleId);

    /**
     * Disabling is a PUT with no body. The target state comes from the /disable path suffix, not
     * from a request field.
     */
    @Authorization(value = "xforce:ucenter:ModifyRolesDisable")
    @ApiOperation(value = "改变角色信息状态-禁用", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "responses", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="改变角色信息状态-禁用", value = "/roles/{roleId}/disable",
        produces = { "application/json" }, 
        method = RequestMethod.PUT)
    CommonObjectResponse disableRole(@ApiParam(value = "角色id",required=true) @PathVariable("roleId") String roleId);

    /**
     * Counterpart of disableRole under the /enable suffix, with its own authorization code
     * distinct from the disable one.
     */
    @Authorization(value = "xforce:ucenter:ModifyRolesEnable")
    @ApiOperation(value = "改变角色信息状态-启用", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "responses", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="改变角色信息状态-启用", value = "/roles/{roleId}/enable",
        produces = { "application/json" }, 
        method = RequestMethod.PUT)
    CommonObjectResponse enableRole(@ApiParam(value = "角色id",required=true) @PathVariable("roleId") String roleId);

    /**
     * Batch removal of user links is a PUT to /users/batch-del, with the users to unlink sent in a
     * UserSaveAndDeleteRequest JSON body.
     */
    @Authorization(value = "xforce:ucenter:BatchDeleteRolesUser")
    @ApiOperation(value = "角色人员关联批量删除", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="角色人员关联批量删除", value = "/roles/{roleId}/users/batch-del",
        produces = { "application/json" }, 
        method = RequestMethod.PUT)
    CommonObjectResponse roleUsersBatchDelete(@ApiParam(value = "角色id",required=true) @PathVariable("roleId") String roleId,@ApiParam(value = "request" ,required=true ) @RequestBody UserSaveAndDeleteRequest request);

    /**
     * POST /roles/{roleId}/users/batch adds user links. It takes the same body type as
     * roleUsersBatchDelete, so the two differ only in path suffix and HTTP method.
     */
    @Authorization(value = "xforce:ucenter:BatchCreatRolesUsers")
    @ApiOperation(value = "角色人员关联批量新增", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="角色人员关联批量新增", value = "/roles/{roleId}/users/batch",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse roleUsersBatchInsert(@ApiParam(value = "角色id",required=true) @PathVariable("roleId") String roleId,@ApiParam(value = "request" ,required=true ) @RequestBody UserSaveAndDeleteRequest request);

    @Authorization(value = "xforce:ucenter:getRolesUserList")
    @ApiOperation(value = "get角色对应人员列表", notes = "", response = CommonObjectResponse.class, tags={ "role", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(name="get角色对应人员列表", value = "/roles/{roleId}/users",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    CommonObjectResponse userList(@ApiParam(value = "角色id",required=true) @PathVariable("roleId") String roleId,@ApiParam(value = "request" ,required=true ) GetUserListByRoleIdRequest request);
}
