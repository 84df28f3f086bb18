/*
 * Declares seven organisation-structure operations as Spring MVC POST mappings under /orgstruct,
 * each producing JSON: detail, list, tree, sub-list, a per-user list, and two operations that
 * return MsOperateOrgStructResponse. Six of them take one request object bound from the body with
 * @RequestBody, and the last takes no parameters at all. Swagger annotations tag all but the
 * per-user list as SysOrgStruct and document the same X-Access-Token and X-Operation-Token header
 * schemes without enforcing them. Java overloading lets the two operateOrgStruct methods share a
 * name because their parameter lists differ, and each maps to its own path.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetOrgStructDetailRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructDetailResponse;
import com.calnelor.ucenter.client.model.MsGetOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructListResponse;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeResponse;
import com.calnelor.ucenter.client.model.MsGetOrgSubListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgSubListResponse;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListResponse;
import com.calnelor.ucenter.client.model.MsOperateOrgStructRequest;
import com.calnelor.ucenter.client.model.MsOperateOrgStructResponse;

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
 * The value orgstruct is the API label, but each operation below sets its own tags, either
 * SysOrgStruct or SysUserOrgStruct.
 */
@Api(value = "orgstruct", description = "the orgstruct API")
public interface OrgstructApi {

    /**
     * Fetches one organisation-structure record. The Java method name matches the path segment
     * getOrgStructDetail, which is not true of every mapping in this interface.
     */
    @ApiOperation(value = "获取组织架构信息", notes = "", response = MsGetOrgStructDetailResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token"),
            @Authorization(value = "X-Operation-Token")
    }, tags = {"SysOrgStruct",})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "response", response = MsGetOrgStructDetailResponse.class)})
    @RequestMapping(value = "/orgstruct/getOrgStructDetail",
            produces = {"application/json"},
            method = RequestMethod.POST)
    MsGetOrgStructDetailResponse getOrgStructDetail(@ApiParam(value = "request", required = true) @RequestBody MsGetOrgStructDetailRequest request);

    /**
     * Flat list of organisation-structure records. It returns MsGetOrgStructListResponse, a
     * different type from the tree endpoint's response, so the two results cannot be swapped on
     * the client side.
     */
    @ApiOperation(value = "获取组织架构列表", notes = "", response = MsGetOrgStructListResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token"),
            @Authorization(value = "X-Operation-Token")
    }, tags = {"SysOrgStruct",})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "response", response = MsGetOrgStructListResponse.class)})
    @RequestMapping(value = "/orgstruct/getOrgStructList",
            produces = {"application/json"},
            method = RequestMethod.POST)
    MsGetOrgStructListResponse getOrgStructList(@ApiParam(value = "request", required = true) @RequestBody MsGetOrgStructListRequest request);

    /**
     * The path is /orgstruct/orgTree, not getOrgStructTree, so the Java name and the wire path
     * differ here. Clients and tests must call the path, and renaming the method does not move the
     * route.
     */
    @ApiOperation(value = "获取组织架构树", notes = "", response = MsGetOrgStructTreeResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token"),
            @Authorization(value = "X-Operation-Token")
    }, tags = {"SysOrgStruct",})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "response", response = MsGetOrgStructTreeResponse.class)})
    @RequestMapping(value = "/orgstruct/orgTree",
            produces = {"application/json"},
            method = RequestMethod.POST)
    MsGetOrgStructTreeResponse getOrgStructTree(@ApiParam(value = "request", required = true) @RequestBody MsGetOrgStructTreeRequest request);

    /**
     * The path is orgSubList. The only input is MsGetOrgSubListRequest, so whatever selects the
     * sub-collection has to be carried in that body.
     */
    @ApiOperation(value = "获取组织架构子集合", notes = "", response = MsGetOrgSubListResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token"),
            @Authorization(value = "X-Operation-Token")
    }, tags = {"SysOrgStruct",})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "response", response = MsGetOrgSubListResponse.class)})
    @RequestMapping(value = "/orgstruct/orgSubList",
            produces = {"application/json"},
            method = RequestMethod.POST)
    MsGetOrgSubListResponse getOrgSubList(@ApiParam(value = "request", required = true) @RequestBody MsGetOrgSubListRequest request);

    /**
     * This is the only operation here tagged SysUserOrgStruct, so generated docs show it apart
     * from the rest, although its path still sits under /orgstruct.
     */
    @ApiOperation(value = "获取用户组织架构列表", notes = "", response = MsGetUserOrgStructListResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token"),
            @Authorization(value = "X-Operation-Token")
    }, tags = {"SysUserOrgStruct",})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "response", response = MsGetUserOrgStructListResponse.class)})
    @RequestMapping(value = "/orgstruct/getUserOrgStructList",
            produces = {"application/json"},
            method = RequestMethod.POST)
    MsGetUserOrgStructListResponse getUserOrgStructList(@ApiParam(value = "request", required = true) @RequestBody MsGetUserOrgStructListRequest request);

    /**
     * Takes a request body and returns MsOperateOrgStructResponse. A caller passing an
     * MsOperateOrgStructRequest binds to this overload at compile time.
     */
    @ApiOperation(value = "操作组织架构", notes = "", response = MsOperateOrgStructResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token"),
            @Authorization(value = "X-Operation-Token")
    }, tags = {"SysOrgStruct",})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "response", response = MsOperateOrgStructResponse.class)})
    @RequestMapping(value = "/orgstruct/operateOrgStruct",
            produces = {"application/json"},
            method = RequestMethod.POST)
    MsOperateOrgStructResponse operateOrgStruct(@ApiParam(value = "request", required = true) @RequestBody MsOperateOrgStructRequest request);

    @ApiOperation(value = "操作组织架构", notes = "", response = MsOperateOrgStructResponse.class, authorizations = {
            @Authorization(value = "X-Access-Token"),
            @Authorization(value = "X-Operation-Token")
    }, tags = {"SysOrgStruct",})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "response", response = MsOperateOrgStructResponse.class)})
    @RequestMapping(value = "/orgstruct/batchUpdatePids",
            produces = {"application/json"},
            method = RequestMethod.POST)
    MsOperateOrgStructResponse operateOrgStruct();

}
