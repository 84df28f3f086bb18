/*
 * Declares one POST endpoint that returns a list of company ids for a user, taking the tenant and
 * user ids from the JSON body; Swagger annotations document it.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetCompanyIdListRequest;
import com.calnelor.ucenter.client.model.MsGetCompanyIdListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "security", description = "the security API")
public interface SecurityApi {

    /**
     * Both ids are boxed Longs, so an omitted one arrives as null.
     */
    @ApiOperation(value = "获取用户的公司id列表", notes = "", response = MsGetCompanyIdListResponse.class, tags={ "security", })
    @RequestMapping(value = "/security/getCompanyIdList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetCompanyIdListResponse getCompanyIdList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetCompanyIdListRequest request);
}
