/*
 * Declares one GET endpoint that sends a verification code to an email address or phone number and
 * returns a CommonObjectResponse.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.SmsSendRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "Message", description = "the menus API")
public interface MessageApi {

    @ApiOperation(value = "发送邮箱或者手机号验证码", notes = "", response = CommonObjectResponse.class, tags={ "Message", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "发送邮箱或者手机号验证码" ,
        value = "/message/email-phone/valid-code",
        produces = "application/json", 
        method = RequestMethod.GET)
    CommonObjectResponse sendEmailPhoneValidCode(@ApiParam(value = "request" ,required=true )  SmsSendRequest smsSendRequest);

}
