/*
 * Declares the one external coordination route, a JSON-body POST about the link between a seller
 * company and a purchaser company.
 */
package com.calnelor.external.client.api;

import com.calnelor.external.client.model.GetCoordinationInfoRequest;
import com.calnelor.external.client.model.GetCoordinationInfoResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "coordination", description = "the external coordination API")
public interface CoordinationApi {
    /**
     * Both company ids travel in GetCoordinationInfoRequest, beside the rid and appid it inherits
     * from BaseRequest.
     */
    @ApiOperation(value = "获取企业协同信息", notes = "", response = GetCoordinationInfoResponse.class, tags={ "coordination", })
    @RequestMapping(value = "/coordination/getCoordinationInfo",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetCoordinationInfoResponse getCoordinationInfo(@ApiParam(value = "request" ,required=true )  @RequestBody GetCoordinationInfoRequest request);
}
