/*
 * Declares seven POST endpoints for user groups: detail and list lookups, a group operate call,
 * lists of a group's roles and users, and operate calls for the group-role and group-user links.
 * Each binds its request from the JSON body and produces JSON, and Swagger groups them under one
 * tag. The role and user list endpoints pair group-specific request types with the general
 * MsGetRoleListResponse and MsGetUserListResponse types.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetRoleListByUserGroupRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListResponse;
import com.calnelor.ucenter.client.model.MsGetUserGroupDetailRequest;
import com.calnelor.ucenter.client.model.MsGetUserGroupDetailResponse;
import com.calnelor.ucenter.client.model.MsGetUserGroupListRequest;
import com.calnelor.ucenter.client.model.MsGetUserGroupListResponse;
import com.calnelor.ucenter.client.model.MsGetUserListByUserGroupRequest;
import com.calnelor.ucenter.client.model.MsGetUserListResponse;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRelRoleRequest;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRelRoleResponse;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRelUserRequest;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRelUserResponse;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRequest;
import com.calnelor.ucenter.client.model.MsOperateUserGroupResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "usergroup", description = "the usergroup API")
public interface UserGroupApi {

    @ApiOperation(value = "获取用户组信息", notes = "", response = MsGetUserGroupDetailResponse.class, tags={ "usergroup", })
    @RequestMapping(value = "/usergroup/getUserGroupDetail",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetUserGroupDetailResponse getUserGroupDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetUserGroupDetailRequest request);

    /**
     * The list comes back wrapped in its response object, not as a bare array.
     */
    @ApiOperation(value = "获取用户组列表", notes = "", response = MsGetUserGroupListResponse.class, tags={ "usergroup", })
    @RequestMapping(value = "/usergroup/getUserGroupList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetUserGroupListResponse getUserGroupList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetUserGroupListRequest request);

    /**
     * Group changes of every kind share this path, so the request body says which change to make.
     */
    @ApiOperation(value = "操作用户组", notes = "", response = MsOperateUserGroupResponse.class, tags={ "usergroup", })
    @RequestMapping(value = "/usergroup/operateUserGroup",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateUserGroupResponse operateUserGroup(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateUserGroupRequest request);

    /**
     * The request is group-specific, but the response is the role list type that
     * RoleApi.getRoleList also returns. Changing MsGetRoleListResponse therefore changes both
     * outputs.
     */
    @ApiOperation(value = "获取用户组的角色列表", notes = "", response = MsGetRoleListResponse.class, tags={ "usergroup", })
    @RequestMapping(value = "/usergroup/getRoleList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetRoleListResponse getRoleList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetRoleListByUserGroupRequest request);

    /**
     * Same pattern for users: a group-specific request paired with the general user list response
     * type.
     */
    @ApiOperation(value = "获取用户组的用户列表", notes = "", response = MsGetUserListResponse.class, tags={ "usergroup", })
    @RequestMapping(value = "/usergroup/getUserList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetUserListResponse getUserList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetUserListByUserGroupRequest request);

    /**
     * Links between the group and roles change through this path, and the body decides what
     * happens to them.
     */
    @ApiOperation(value = "操作用户组角色关系", notes = "", response = MsOperateUserGroupRelRoleResponse.class, tags={ "usergroup", })
    @RequestMapping(value = "/usergroup/operateUserGroupRelRole",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateUserGroupRelRoleResponse operateUserGroupRelRole(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateUserGroupRelRoleRequest request);

    /**
     * Counterpart of the role-link call for users, with its own request and response types.
     */
    @ApiOperation(value = "操作用户组用户关系", notes = "", response = MsOperateUserGroupRelUserResponse.class, tags={ "usergroup", })
    @RequestMapping(value = "/usergroup/operateUserGroupRelUser",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateUserGroupRelUserResponse operateUserGroupRelUser(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateUserGroupRelUserRequest request);
}
