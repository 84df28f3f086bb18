/*
 * Declares the external org routes, a list query and a single-org lookup. Both are POSTs that bind
 * one request object from the JSON body and reply in JSON.
 */
package com.calnelor.external.client.api;

import com.calnelor.external.client.model.GetOrgInfoRequest;
import com.calnelor.external.client.model.GetOrgInfoResponse;
import com.calnelor.external.client.model.GetOrgListRequest;
import com.calnelor.external.client.model.GetOrgListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "org", description = "the external org API")
public interface OrgApi {
    /**
     * Returns a list of organisations, while getOrgInfo below returns one.
     */
    @ApiOperation(value = "获取组织列表", notes = "", response = GetOrgListResponse.class, tags={ "org", })
    @RequestMapping(value = "/org/getOrgList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetOrgListResponse getOrgList(@ApiParam(value = "request" ,required=true )  @RequestBody GetOrgListRequest request);

    /**
     * Single-org lookup under the same /org prefix as the list query.
     */
    @ApiOperation(value = "获取组织信息", notes = "", response = GetOrgInfoResponse.class, tags={ "org", })
    @RequestMapping(value = "/org/getOrgInfo",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetOrgInfoResponse getOrgInfo(@ApiParam(value = "request" ,required=true )  @RequestBody GetOrgInfoRequest request);
}
