/*
 * Declares a single POST endpoint that takes an org-user relation query as a JSON body and returns
 * its list response as JSON; Swagger annotations document it.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetOrgUserRelListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgUserRelListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "orguserrel", description = "the orguserrel API")
public interface OrgUserRelApi {

    @ApiOperation(value = "获取组织用户关系列表", notes = "", response = MsGetOrgUserRelListResponse.class, tags={ "orguserrel", })
    @RequestMapping(value = "/orguserrel/getOrgUserRelList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetOrgUserRelListResponse getOrgUserRelList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetOrgUserRelListRequest request);
}
