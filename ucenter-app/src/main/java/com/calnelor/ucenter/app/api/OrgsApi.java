/*
 * Declares the organization endpoints: enable and disable, detail, paged and dropdown lists,
 * create, name check, modify, move within the tree, the tree itself, and per-user organization
 * lists. Each method pairs a Spring MVC mapping with Swagger documentation and an @Authorization
 * permission code, and each produces JSON. Several methods share a URL and differ only by HTTP
 * method, and several literal paths sit beside the /orgs/{orgId} template, so adding or renaming a
 * path can change which method a request reaches. GET methods bind their request objects from
 * query parameters; POST and PUT methods that take an object read it from a JSON body.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.tenantsecurity.annotation.Authorization;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetOrgInfoResponse;
import com.calnelor.ucenter.app.model.GetOrgListRequest;
import com.calnelor.ucenter.app.model.GetOrgSelectListRequest;
import com.calnelor.ucenter.app.model.GetUserOrgAndCompanylistResponse;
import com.calnelor.ucenter.app.model.GetUserOrglistRequest;
import com.calnelor.ucenter.app.model.GetUserOrglistResponse;
import com.calnelor.ucenter.app.model.OrgAddRequest;
import com.calnelor.ucenter.app.model.OrgCheckNameRequest;
import com.calnelor.ucenter.app.model.OrgModifyRequest;
import com.calnelor.ucenter.app.model.OrgMoveNodeRequest;
import com.calnelor.ucenter.app.model.OrgTreeRequest;
import com.calnelor.ucenter.app.model.OrgTreeResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "orgs", description = "the orgs API")
public interface OrgsApi {

    /**
     * Disable and enable are separate PUTs on sub-paths of the same organization. They take no
     * body and each carries its own permission code.
     */
    @Authorization(value = "xforce:enterprise:ModifyOrgDisable")
    @ApiOperation(value = "组织机构修改状态 -禁用", notes = "", response = CommonObjectResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "组织机构修改状态 -禁用",
        value = "/orgs/{orgId}/disable",
        produces = "application/json", 
        method = RequestMethod.PUT)
    CommonObjectResponse disableOrg(@ApiParam(value = "组织id",required=true) @PathVariable("orgId") Long orgId);

    /**
     * Mirrors disableOrg. The target state comes from the /enable path segment, not from a request
     * field.
     */
    @Authorization(value = "xforce:enterprise:ModifyOrgEnable")
    @ApiOperation(value = "组织机构修改状态 -启用", notes = "", response = CommonObjectResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "组织机构修改状态 -启用",
        value = "/orgs/{orgId}/enable",
        produces = "application/json", 
        method = RequestMethod.PUT)
    CommonObjectResponse enableOrg(@ApiParam(value = "组织id",required=true) @PathVariable("orgId") Long orgId);

    /**
     * Shares /orgs/{orgId} with orgModify and is told apart only by GET versus PUT. Because orgId
     * is a Long, a non-numeric segment fails type conversion, while literal paths such as
     * /orgs/tree win over this template.
     */
    @Authorization(value = "xforce:enterprise:GetOrgDetails")
    @ApiOperation(value = "获取组织机构详情", notes = "", response = GetOrgInfoResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = GetOrgInfoResponse.class)
    })
    @RequestMapping(name = "获取组织机构详情",
        value = "/orgs/{orgId}",
        produces = "application/json", 
        method = RequestMethod.GET)
    GetOrgInfoResponse getOrgDetail(@ApiParam(value = "组织id",required=true) @PathVariable("orgId") Long orgId);

    @Authorization(value = "xforce:ucenter:GetOrgList")
    @ApiOperation(value = "(当前登录租户下)获取组织机构列表-分页", notes = "", response = CommonObjectResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "(当前登录租户下)获取组织机构列表-分页",
        value = "/orgs",
        produces = "application/json", 
        method = RequestMethod.GET)
    CommonObjectResponse getOrgList(@ApiParam(value = "request",required=true)     GetOrgListRequest request);

    /**
     * Binds its request from query parameters like getOrgList does. The literal /orgs/select is
     * matched ahead of the /orgs/{orgId} template, so it does not collide with getOrgDetail.
     */
    @Authorization(value = "xforce:ucenter:GetOrglistSelect")
    @ApiOperation(value = "(当前登录租户下)获取组织机构列表-分页下拉", notes = "", response = CommonObjectResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "(当前登录租户下)获取组织机构列表-分页下拉",
        value = "/orgs/select",
        produces = "application/json", 
        method = RequestMethod.GET)
    CommonObjectResponse getOrgSelectList(@ApiParam(value = "request",required=true)     GetOrgSelectListRequest request);

    /**
     * The path sits under /users/{userId} rather than /orgs. The user id comes from the path, and
     * the remaining fields of GetUserOrglistRequest come from query parameters.
     */
    @Authorization(value = "xforce:enterprise:GetUsersidOrg")
    @ApiOperation(value = "(当前登录租户下)获取用户关联的组织", notes = "", response = GetUserOrglistResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = GetUserOrglistResponse.class)
    })
    @RequestMapping(name = "(当前登录租户下)获取用户关联的组织",
        value = "/users/{userId}/orgs",
        produces = "application/json", 
        method = RequestMethod.GET)
    GetUserOrglistResponse getUserOrglist(@ApiParam(value = "用户id",required=true) @PathVariable("userId") Long userId,@ApiParam(value = "request",required=true)     GetUserOrglistRequest request);

    /**
     * A POST on /orgs with a JSON body. A body that cannot be read as JSON is rejected by Spring's
     * message conversion before the method runs.
     */
    @Authorization(value = "xforce:enterprise:CreatOrg")
    @ApiOperation(value = "(当前登录租户下)组织机构新增", notes = "", response = CommonObjectResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "(当前登录租户下)组织机构新增",
        value = "/orgs",
        produces = "application/json", 
        method = RequestMethod.POST)
    CommonObjectResponse orgAdd(@ApiParam(value = "request",required=true)  @RequestBody OrgAddRequest request);

    /**
     * A GET with query parameters. The result type is the generic CommonObjectResponse, so the
     * signature does not fix how the existence of the name is reported.
     */
    @Authorization(value = "xforce:enterprise:CheckOrgName")
    @ApiOperation(value = "(当前登录租户下)验证组织机构名称否存在", notes = "", response = CommonObjectResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "(当前登录租户下)验证组织机构名称否存在",
        value = "/orgs/check-name",
        produces = "application/json", 
        method = RequestMethod.GET)
    CommonObjectResponse orgCheckName(@ApiParam(value = "request",required=true)     OrgCheckNameRequest request);

    /**
     * A PUT to /orgs/{orgId}. The path names the organization, and the new values come from the
     * JSON body.
     */
    @Authorization(value = "xforce:enterprise:ModifyOrg")
    @ApiOperation(value = "组织机构修改", notes = "", response = CommonObjectResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "组织机构修改",
        value = "/orgs/{orgId}",
        produces = "application/json", 
        method = RequestMethod.PUT)
    CommonObjectResponse orgModify(@ApiParam(value = "组织id",required=true) @PathVariable("orgId") Long orgId, @ApiParam(value = "request",required=true)  @RequestBody OrgModifyRequest request);

    /**
     * No orgId appears in the path, so which node moves and where it goes can only be carried in
     * the OrgMoveNodeRequest body. The literal /orgs/move-node is matched ahead of the PUT
     * /orgs/{orgId} template.
     */
    @Authorization(value = "xforce:enterprise:moveOrgNode")
    @ApiOperation(value = "组织机构移动节点树", notes = "", response = CommonObjectResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "组织机构移动节点树",
        value = "/orgs/move-node",
        produces = "application/json", 
        method = RequestMethod.PUT)
    CommonObjectResponse orgMoveNode(@ApiParam(value = "request",required=true)  @RequestBody OrgMoveNodeRequest request);

    /**
     * Returns the typed OrgTreeResponse rather than the generic wrapper, and binds OrgTreeRequest
     * from query parameters.
     */
    @Authorization(value = "xforce:enterprise:GetOrgTree")
    @ApiOperation(value = "(当前登录租户下)组织机构树", notes = "", response = OrgTreeResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = OrgTreeResponse.class)
    })
    @RequestMapping(name = "(当前登录租户下)组织机构树",
        value = "/orgs/tree",
        produces = "application/json", 
        method = RequestMethod.GET)
    OrgTreeResponse orgTree(@ApiParam(value = "request",required=true)     OrgTreeRequest request);

    /**
     * The path starts with singular /user, not /users as in getUserOrglist. The method takes no
     * arguments, so no user id is passed in the URL or query.
     */
    @Authorization(value = "xforce:ucenter:GetUserOrgAndCompanyList")
    @ApiOperation(value = "(当前登录租户下)获取用户组织和公司相关列表", notes = "", response = GetUserOrgAndCompanylistResponse.class, tags={ "SysOrgStruct", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = GetUserOrgAndCompanylistResponse.class)
    })
    @RequestMapping(name = "(当前登录租户下)获取用户组织和公司相关列表",
        value = "/user/orgAndCompanyList",
        produces = "application/json", 
        method = RequestMethod.GET)
    GetUserOrgAndCompanylistResponse getUserOrgAndCompanyList();

}
