package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetRoleListByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetRoleUserRelListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleUserRelListResponse;
import com.calnelor.ucenter.client.model.MsGetUserListByRoleIdRequest;
import com.calnelor.ucenter.client.model.MsGetUserListByRoleIdResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelExtRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelExtResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Declares five POST endpoints for links between roles and users: a raw relation list, users for a
 * role, roles for a user, and two operate calls. One operate call works on the relation and the
 * other on users under a role. Every endpoint binds its request from the JSON body and answers
 * with JSON, and the Swagger annotations group them under one tag.
 */
@Api(value = "roleuserrel", description = "the roleuserrel API")
public interface RoleUserRelApi {

    /**
     * The next two endpoints query the same link from opposite ends, while this one lists the
     * relation records themselves.
     */
    @ApiOperation(value = "获取角色用户关系列表", notes = "", response = MsGetRoleUserRelListResponse.class, tags={ "roleuserrel", })
    @RequestMapping(value = "/roleuserrel/getRoleUserRelList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetRoleUserRelListResponse getRoleUserRelList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetRoleUserRelListRequest request);

    /**
     * Looks up in the role-to-user direction, with the role key travelling in the POST body.
     */
    @ApiOperation(value = "根据角色获取用户列表", notes = "", response = MsGetUserListByRoleIdResponse.class, tags={ "roleuserrel", })
    @RequestMapping(value = "/roleuserrel/getUserListByRoleId",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetUserListByRoleIdResponse getUserListByRoleId(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetUserListByRoleIdRequest request);

    /**
     * The reverse of the previous lookup: it starts from a user and lists roles.
     */
    @ApiOperation(value = "根据用户获取角色列表", notes = "", response = MsGetRoleListByUserIdResponse.class, tags={ "roleuserrel", })
    @RequestMapping(value = "/roleuserrel/getRoleListByUserId",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetRoleListByUserIdResponse getRoleListByUserId(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetRoleListByUserIdRequest request);

    /**
     * Changes relation records through one path, so the body decides which change is made.
     */
    @ApiOperation(value = "操作角色用户关系", notes = "", response = MsOperateRoleUserRelResponse.class, tags={ "roleuserrel", })
    @RequestMapping(value = "/roleuserrel/operateRoleUserRel",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateRoleUserRelResponse operateRoleUserRel(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateRoleUserRelRequest request);

    /**
     * Its description says it operates the user relations under a role, as opposed to the relation
     * call above. It has its own request and response types.
     */
    @ApiOperation(value = "操作角色下的用户关系", notes = "", response = MsOperateRoleUserRelExtResponse.class, tags={ "roleuserrel", })
    @RequestMapping(value = "/roleuserrel/operateRoleUserRelExt",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateRoleUserRelExtResponse operateRoleUserRelExt(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateRoleUserRelExtRequest request);
}
