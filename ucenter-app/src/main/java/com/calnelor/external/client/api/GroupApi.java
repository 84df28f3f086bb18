/*
 * Declares the external routes for 集团, the corporate group named in the operation titles, not the
 * user groups of IGroup. One route fetches a single group and the other searches the group list,
 * each as a POST with a JSON body that answers in JSON.
 */
package com.calnelor.external.client.api;

import com.calnelor.external.client.model.GetGroupInfoRequest;
import com.calnelor.external.client.model.GetGroupInfoResponse;
import com.calnelor.external.client.model.SearchGroupListRequest;
import com.calnelor.external.client.model.SearchGroupListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "group", description = "the external group API")
public interface GroupApi {
    /**
     * Returns one group's details. searchGroupList, under the same /group prefix, returns a list.
     */
    @ApiOperation(value = "获取集团信息", notes = "", response = GetGroupInfoResponse.class, tags={ "group", })
    @RequestMapping(value = "/group/getGroupInfo",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetGroupInfoResponse getGroupInfo(@ApiParam(value = "request" ,required=true )  @RequestBody GetGroupInfoRequest request);

    /**
     * Only its path and request type set this search apart from getGroupInfo.
     */
    @ApiOperation(value = "搜索集团列表", notes = "", response = SearchGroupListResponse.class, tags={ "group", })
    @RequestMapping(value = "/group/searchGroupList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    SearchGroupListResponse searchGroupList(@ApiParam(value = "request" ,required=true )  @RequestBody SearchGroupListRequest request);
}
