/*
 * Exposes the MessageApi endpoint that sends a validation code by email or phone, handing the
 * request unchanged to MessageProcess and returning its response.
 */
package com.calnelor.ucenter.app.controller.sms;

import com.calnelor.tenantsecurity.annotation.SkipAuth;
import com.calnelor.ucenter.app.api.MessageApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.sms.process.MessageProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.SmsSendRequest;

import org.springframework.beans.factory.annotation.Autowired;

@ApiV1UCenter
public class MessageSendController implements MessageApi {
    @Autowired
    private MessageProcess messageProcess;

    @Override
    @SkipAuth
    public CommonObjectResponse sendEmailPhoneValidCode(SmsSendRequest smsSendRequest) {
        return messageProcess.sendEmailPhoneValidCode(smsSendRequest);
    }
}
