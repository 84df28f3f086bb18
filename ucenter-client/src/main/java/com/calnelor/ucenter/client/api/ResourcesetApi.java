package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetResourcesetDetailRequest;
import com.calnelor.ucenter.client.model.MsGetResourcesetDetailResponse;
import com.calnelor.ucenter.client.model.MsGetResourcesetListRequest;
import com.calnelor.ucenter.client.model.MsGetResourcesetListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "resourceset", description = "the resourceset API")
public interface ResourcesetApi {

    /**
     * Even the detail lookup is a POST, so its key travels in the body rather than the path.
     */
    @ApiOperation(value = "获取资源集信息", notes = "", response = MsGetResourcesetDetailResponse.class, tags={ "resourceset", })
    @RequestMapping(value = "/resourceset/getResourcesetDetail",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetResourcesetDetailResponse getResourcesetDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetResourcesetDetailRequest request);

    @ApiOperation(value = "获取资源集列表", notes = "", response = MsGetResourcesetListResponse.class, tags={ "resourceset", })
    @RequestMapping(value = "/resourceset/getResourcesetList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetResourcesetListResponse getResourcesetList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetResourcesetListRequest request);
}
