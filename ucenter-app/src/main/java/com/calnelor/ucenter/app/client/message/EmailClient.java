/*
 * Feign client that posts email verification-code requests to the message service, first to send a
 * code and then to validate the code the user entered; the validate call returns the same
 * SmsValidateResp body the SMS client uses.
 */
package com.calnelor.ucenter.app.client.message;

import com.calnelor.ucenter.app.client.message.entity.AuthCodeResp;
import com.calnelor.ucenter.app.client.message.entity.SmsValidateResp;
import com.calnelor.ucenter.app.client.message.entity.email.EmailAuthCodeReq;
import com.calnelor.ucenter.app.client.message.entity.email.EmailValidateReq;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId keeps this client separate from SmsClient, which has the same name and URL property.
 */
@FeignClient(name = "${server.message-host-port}", contextId = "emailClient", url = "${server.message-host-port}")
public interface EmailClient {
    /**
     * 发送验证码
     */
    @PostMapping(value = "/email-auth-code/send")
    AuthCodeResp sendAuthCode(@RequestBody EmailAuthCodeReq req);

    /**
     * 验证验证码
     */
    @PostMapping(value = "/email-auth-code/validate")
    SmsValidateResp validate(@RequestBody EmailValidateReq req);
}
