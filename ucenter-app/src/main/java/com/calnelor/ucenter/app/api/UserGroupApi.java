/*
 * Declares the REST contract for user groups: create, detail, list and modify, plus adding,
 * removing and listing the roles and users linked to a group. The Spring mapping annotations on
 * each method fix its path, HTTP verb and JSON output, and the Swagger annotations describe the
 * operation for generated API docs. Every path after add and list ends in a {userGroupId} segment,
 * which binds to the Long parameter of the same name. Every method returns CommonObjectResponse
 * except detail, which returns UserGroupDetailResponse. Bodies arrive as JSON through
 * @RequestBody, which Spring treats as required by default, so a call that has no body is rejected
 * before it reaches the handler.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetRoleListByUserGroupRequest;
import com.calnelor.ucenter.app.model.GetUserListByUserGroupRequest;
import com.calnelor.ucenter.app.model.UserGroupDetailResponse;
import com.calnelor.ucenter.app.model.UserGroupListRequest;
import com.calnelor.ucenter.app.model.UserGroupRelRoleRequest;
import com.calnelor.ucenter.app.model.UserGroupRelUserRequest;
import com.calnelor.ucenter.app.model.UserGroupRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "userGroup", description = "the userGroup API")
public interface UserGroupApi {

    /**
     * Creation takes the same UserGroupRequest as modify. For modify, the group id comes only from
     * the path.
     */
    @ApiOperation(value = "用户组新增", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })

    @RequestMapping(value = "/userGroup/add",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse add(@ApiParam(value = "request" ,required=true  ) @RequestBody UserGroupRequest userGroupRequest
);


    @ApiOperation(value = "获取用户组详情", notes = "", response = UserGroupDetailResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = UserGroupDetailResponse.class) })
    
    @RequestMapping(value = "/userGroup/detail/{userGroupId}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    UserGroupDetailResponse detail(@ApiParam(value = "用户组id",required=true ) @PathVariable("userGroupId") Long userGroupId);


    /**
     * Listing uses POST with a JSON body, so filters travel in the body rather than in query
     * parameters.
     */
    @ApiOperation(value = "获取用户组列表", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(value = "/userGroup/list",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse list(@ApiParam(value = "request" ,required=true ) @RequestBody UserGroupListRequest request);


    /**
     * A PUT whose path gives the target id and whose body carries the new field values. For PUT
     * /userGroup/modify/7, the id 7 comes from the path, and the body is read into the same
     * UserGroupRequest type that add accepts.
     */
    @ApiOperation(value = "用户组修改", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(value = "/userGroup/modify/{userGroupId}",
        produces = { "application/json" }, 
        method = RequestMethod.PUT)
    CommonObjectResponse modify(@ApiParam(value = "用户组id",required=true ) @PathVariable("userGroupId") Long userGroupId,@ApiParam(value = "request" ,required=true ) @RequestBody UserGroupRequest userGroupRequest);


    /**
     * Removes role links from the group: the path names role and the body is
     * UserGroupRelRoleRequest. The ids to remove are carried as a body on a DELETE request.
     */
    @ApiOperation(value = "用户组关联用户删除", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })

    @RequestMapping(value = "/userGroup/role/delete/{userGroupId}",
        produces = { "application/json" },
        method = RequestMethod.DELETE)
    CommonObjectResponse roleDelete(@ApiParam(value = "用户组id",required=true ) @PathVariable("userGroupId") Long userGroupId ,@ApiParam(value = "request" ,required=true ) @RequestBody UserGroupRelRoleRequest userGroupRelRoleRequest);


    /**
     * Queries the group's roles by POST with a GetRoleListByUserGroupRequest body. The group id
     * comes from the path.
     */
    @ApiOperation(value = "根据用户组id查询关联人员", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(value = "/userGroup/roles/{userGroupId}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse roleList(@ApiParam(value = "用户组id",required=true ) @PathVariable("userGroupId") Long userGroupId, @ApiParam(value = "request" ,required=true ) @RequestBody GetRoleListByUserGroupRequest request);


    /**
     * Adds role links to the group. It uses the same request type as roleDelete, so one payload
     * shape serves both add and remove.
     */
    @ApiOperation(value = "用户组关联用户保存", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })

    @RequestMapping(value = "/userGroup/role/add/{userGroupId}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse roleSave(@ApiParam(value = "用户组id",required=true ) @PathVariable("userGroupId") Long userGroupId,@ApiParam(value = "request" ,required=true ) @RequestBody UserGroupRelRoleRequest request);


    /**
     * Removes user links, mirroring roleDelete with UserGroupRelUserRequest as the DELETE body.
     */
    @ApiOperation(value = "用户组关联用户删除", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })

    @RequestMapping(value = "/userGroup/user/delete/{userGroupId}",
        produces = { "application/json" },
        method = RequestMethod.DELETE)
    CommonObjectResponse userDelete(@ApiParam(value = "用户组id",required=true ) @PathVariable("userGroupId") Long userGroupId       ,@ApiParam(value = "request" ,required=true ) @RequestBody UserGroupRelUserRequest userGroupRelUserRequest);


    /**
     * Queries the group's users by POST, with GetUserListByUserGroupRequest in the body and the
     * group id in the path.
     */
    @ApiOperation(value = "根据用户组id查询关联人员", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })
    
    @RequestMapping(value = "/userGroup/users/{userGroupId}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse userList(@ApiParam(value = "用户组id",required=true ) @PathVariable("userGroupId") Long userGroupId, @ApiParam(value = "request" ,required=true ) @RequestBody GetUserListByUserGroupRequest request);


    /**
     * Adds user links to the group. It shares UserGroupRelUserRequest with userDelete.
     */
    @ApiOperation(value = "用户组关联用户保存", notes = "", response = CommonObjectResponse.class, tags={ "userGroup", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class) })

    @RequestMapping(value = "/userGroup/user/add/{userGroupId}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    CommonObjectResponse userSave(@ApiParam(value = "用户组id",required=true ) @PathVariable("userGroupId") Long userGroupId,@ApiParam(value = "request" ,required=true ) @RequestBody UserGroupRelUserRequest userGroupRelUserRequest);
}
