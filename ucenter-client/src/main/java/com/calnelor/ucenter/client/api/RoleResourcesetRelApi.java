/*
 * Declares three POST endpoints for role and resource-set relations: one reads a single relation,
 * one lists them and one changes them. All three take a JSON request body and produce JSON, so a
 * caller needs only the path and the request type to invoke one. Swagger annotations put them
 * under one tag in the docs.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelDetailRequest;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelDetailResponse;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelListResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRelResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "roleresourcesetrel", description = "the roleresourcesetrel API")
public interface RoleResourcesetRelApi {

    /**
     * The detail lookup is a POST, so its keys go in the request body. Spring rejects a missing
     * body before the method runs.
     */
    @ApiOperation(value = "获取角色资源集关系信息", notes = "", response = MsGetRoleResourcesetRelDetailResponse.class, tags={ "roleresourcesetrel", })
    @RequestMapping(value = "/roleresourcesetrel/getRoleResourcesetRelDetail",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetRoleResourcesetRelDetailResponse getRoleResourcesetRelDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetRoleResourcesetRelDetailRequest request);

    /**
     * Returns the list wrapped in its response type instead of a bare array.
     */
    @ApiOperation(value = "获取角色资源集关系列表", notes = "", response = MsGetRoleResourcesetRelListResponse.class, tags={ "roleresourcesetrel", })
    @RequestMapping(value = "/roleresourcesetrel/getRoleResourcesetRelList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetRoleResourcesetRelListResponse getRoleResourcesetRelList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetRoleResourcesetRelListRequest request);

    /**
     * Changes of any kind share this path, so the request body must say which change to make.
     */
    @ApiOperation(value = "操作角色资源集关系", notes = "", response = MsOperateRoleResourcesetRelResponse.class, tags={ "roleresourcesetrel", })
    @RequestMapping(value = "/roleresourcesetrel/operateRoleResourcesetRel",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateRoleResourcesetRelResponse operateRoleResourcesetRel(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateRoleResourcesetRelRequest request);
}
