// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.api;

import com.calnelor.bss.client.model.MsGetResourcesetIdListRequest;
import com.calnelor.bss.client.model.MsGetResourcesetIdListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "security", description = "the security API")
public interface SecurityApi {
    @ApiOperation(value = "获取公司的资源集id列表", notes = "", response = MsGetResourcesetIdListResponse.class, tags={ "security", })
    @RequestMapping(value = "/security/getResourcesetIdList",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetResourcesetIdListResponse getResourcesetIdList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetResourcesetIdListRequest request);
}
