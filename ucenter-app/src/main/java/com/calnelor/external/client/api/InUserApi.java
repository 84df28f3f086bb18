/*
 * Declares the one external inuser route, a POST that binds its request from the JSON body. Its
 * title calls it 集团用户信息, the users of a corporate group.
 */
package com.calnelor.external.client.api;

import com.calnelor.external.client.model.GetInUserInfoRequest;
import com.calnelor.external.client.model.GetInUserInfoResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "inuser", description = "the external inuser API")
public interface InUserApi {
    /**
     * The /inuser path keeps it apart from the /user routes of UserApi.
     */
    @ApiOperation(value = "获取集团用户信息", notes = "", response = GetInUserInfoResponse.class, tags={ "inuser", })
    @RequestMapping(value = "/inuser/getInUserInfo",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetInUserInfoResponse getInUserInfo(@ApiParam(value = "request" ,required=true )  @RequestBody GetInUserInfoRequest request);
}
