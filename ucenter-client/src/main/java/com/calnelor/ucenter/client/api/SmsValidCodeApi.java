/*
 * Declares one POST endpoint for operating on SMS verification codes, taking its request as a JSON
 * body and returning JSON, with Swagger annotations for the docs.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsOperateSmsValidCodeRequest;
import com.calnelor.ucenter.client.model.MsOperateSmsValidCodeResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "smsvalidcode", description = "the smsvalidcode API")
public interface SmsValidCodeApi {

    /**
     * One path serves every kind of operation, so the request body must carry which one to
     * perform.
     */
    @ApiOperation(value = "操作短信验证码", notes = "", response = MsOperateSmsValidCodeResponse.class, tags={ "smsvalidcode", })
    @RequestMapping(value = "/smsvalidcode/operateSmsValidCode",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateSmsValidCodeResponse operateSmsValidCode(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateSmsValidCodeRequest request);
}
