/*
 * Feign client for the same message service as EmailClient, posting SMS code requests: a send
 * carrying tenant, mobile and template, then a validate whose response reports the check result.
 */
package com.calnelor.ucenter.app.client.message;

import com.calnelor.ucenter.app.client.message.entity.AuthCodeResp;
import com.calnelor.ucenter.app.client.message.entity.SmsValidateResp;
import com.calnelor.ucenter.app.client.message.entity.sms.SmsCodeReq;
import com.calnelor.ucenter.app.client.message.entity.sms.SmsValidateReq;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Name and URL both come from server.message-host-port; the distinct contextId lets two clients
 * with that name coexist.
 */
@FeignClient(name = "${server.message-host-port}", contextId = "smsClient", url = "${server.message-host-port}")
public interface SmsClient {
    /**
     * 发送验证码
     */
    @PostMapping(value = "/sms-auth-code/send")
    AuthCodeResp sendAuthCode(@RequestBody SmsCodeReq req);

    /**
     * 验证验证码
     */
    @PostMapping(value = "/sms-auth-code/validate")
    SmsValidateResp validate(@RequestBody SmsValidateReq req);
}
