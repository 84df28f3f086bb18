/*
 * Sends an email verification code and later checks a code the user enters, both through
 * EmailClient. sendEmailCode returns the message id from the send response, and checkEmailAuthCode
 * needs that id back together with the same email and the entered code. Each step passes the
 * response to the inherited execute method first, then fails with a RuntimeException when the
 * response code is not Success or the result is unusable.
 */
package com.calnelor.ucenter.app.business.message;

import com.calnelor.ucenter.app.client.message.EmailClient;
import com.calnelor.ucenter.app.client.message.entity.AuthCodeResp;
import com.calnelor.ucenter.app.client.message.entity.SmsValidateResp;
import com.calnelor.ucenter.app.client.message.entity.email.EmailAuthCodeReq;
import com.calnelor.ucenter.app.client.message.entity.email.EmailValidateReq;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.controller.BaseUtils;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EmailSendBusiness extends BaseUtils {
    private static final Logger log = LoggerFactory.getLogger(EmailSendBusiness.class);

    /**
     * The same fixed template code goes with every send request.
     */
    private static final String templateCode = "EMAIL001";

    @Resource
    private EmailClient emailClient;

    /**
     * @return java.lang.String
     * @Title sendEmailCode
     * @Description 发送邮箱验证码
     * @Parmas [email, tenantId]
     **/
    public String sendEmailCode(String email, Long tenantId)
    {
        EmailAuthCodeReq emailAuthCodeReq = new EmailAuthCodeReq();
        emailAuthCodeReq.setEmail(email);
        emailAuthCodeReq.setTenantId(tenantId);
        emailAuthCodeReq.setTemplateCode(templateCode);
        AuthCodeResp response = emailClient.sendAuthCode(emailAuthCodeReq);
        // execute runs on the raw response before the code checks below.
        super.execute(response);
        // A failure code throws with the service's own description when it has one, otherwise with
        // a fixed message.
        if (response.getCode() != UCenterAppConstant.ErrorCode.Success) {
            throw new RuntimeException(StringUtils.isNotEmpty(response.getDesc()) ? response.getDesc() : "发送邮件验证码失败。");
        }
        // A success response without a message id still counts as a failure, because the caller
        // cannot run the check step without it.
        if (StringUtils.isBlank(response.getMsgId())) {
            throw new RuntimeException("发送邮件验证码失败");
        }
        // Returned so the caller can pass it to checkEmailAuthCode as msgId.
        return response.getMsgId();
    }

    /**
     * @return void
     * @Title checkEmailAuthCode
     * @Description 验证邮箱验证码
     * @Parmas [email, msgId, validCode]
     **/
    public void checkEmailAuthCode(String email, String msgId, String validCode) {
        EmailValidateReq emailValidateReq = new EmailValidateReq();
        emailValidateReq.setEmail(email);
        emailValidateReq.setMsgId(msgId);
        emailValidateReq.setCode(validCode);
        // The email, message id and code go to the service exactly as given, with no trimming or
        // format checks here.
        SmsValidateResp response = emailClient.validate(emailValidateReq);
        super.execute(response);
        if (response.getCode() != UCenterAppConstant.ErrorCode.Success) {
            throw new RuntimeException(StringUtils.isNotEmpty(response.getDesc()) ? response.getDesc() : "邮箱验证码验证失败，请重新发送验证码");
        }
        // A successful call whose check flag is false means the code did not match, and it throws
        // as well.
        if (!response.isCheck()) {
            throw new RuntimeException("邮箱验证码验证失败，请重新发送验证码");
        }
    }
}
