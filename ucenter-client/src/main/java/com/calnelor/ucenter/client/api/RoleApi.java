package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetRoleDetailRequest;
import com.calnelor.ucenter.client.model.MsGetRoleDetailResponse;
import com.calnelor.ucenter.client.model.MsGetRoleListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Declares three POST endpoints for roles: a detail lookup, a list query and an operate call. Each
 * one binds its request object from the JSON body and returns a typed response as JSON. The
 * Swagger annotations group all three under the role tag.
 */
@Api(value = "role", description = "the role API")
public interface RoleApi {

    @ApiOperation(value = "获取角色信息", notes = "", response = MsGetRoleDetailResponse.class, tags={ "role", })
    @RequestMapping(value = "/role/getRoleDetail",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetRoleDetailResponse getRoleDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetRoleDetailRequest request);

    /**
     * The list request carries its filters in the body, since no path or query parameters are
     * declared.
     */
    @ApiOperation(value = "获取角色列表", notes = "", response = MsGetRoleListResponse.class, tags={ "role", })
    @RequestMapping(value = "/role/getRoleList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetRoleListResponse getRoleList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetRoleListRequest request);

    /**
     * All role writes share this one endpoint, so the request body, not the URL or HTTP method,
     * decides what the operate call does.
     */
    @ApiOperation(value = "操作角色", notes = "", response = MsOperateRoleResponse.class, tags={ "role", })
    @RequestMapping(value = "/role/operateRole",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateRoleResponse operateRole(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateRoleRequest request);
}
