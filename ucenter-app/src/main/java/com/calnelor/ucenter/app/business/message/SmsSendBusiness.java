/*
 * Sends an SMS verification code and checks the code a user enters, both through SmsClient.
 * sendSmsCode goes through doSend and returns the message id, which checkSmsCode needs back along
 * with the phone number and the entered code. Only the check path normalizes its inputs: it trims
 * the phone number and code, checks their format, and rejects a missing message id before it calls
 * the service. Every failure, whether local or from the service, is thrown as a RuntimeException.
 */
package com.calnelor.ucenter.app.business.message;

import com.calnelor.ucenter.app.client.message.SmsClient;
import com.calnelor.ucenter.app.client.message.entity.AuthCodeResp;
import com.calnelor.ucenter.app.client.message.entity.SmsValidateResp;
import com.calnelor.ucenter.app.client.message.entity.sms.SmsCodeReq;
import com.calnelor.ucenter.app.client.message.entity.sms.SmsValidateReq;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.xplatframework.utils.ValueUtil;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SmsSendBusiness extends BaseUtils {
    private static final Logger log = LoggerFactory.getLogger(SmsSendBusiness.class);

    private static final int EXPIRE_MINUTES = 30;

    private static final String PHONE_KEY = "phone";
    private static final String SMSCODE_KEY = "smscode";


    @Resource
    private SmsClient smsService;

    /**
     * @return java.lang.String
     * @Title sendSmsCode
     * @Description 发送短信验证码
     * @Parmas [phone, tenantId]
     **/
    public String sendSmsCode(String phone, Long tenantId) {
        String msgId = doSend(phone, tenantId);
        // doSend has already rejected failure codes, so this only catches a success response that
        // carries no message id.
        if (StringUtils.isBlank(msgId)) {
            throw new RuntimeException("发送验证码失败");
        }
        return msgId;
    }

    /**
     * @return void
     * @Title checkSmsCode
     * @Description 验证短信验证码
     * @Parmas [phone, msgId, validCode]
     **/
    public void checkSmsCode(String phone, String msgId, String validCode) {
        // This must run before ValueUtil.checkPhone so that the trimmed number is the one checked
        // and sent.
        phone = formatPhoneNumber(phone);
        if (!ValueUtil.checkPhone(phone)) {
            throw new RuntimeException("手机号码有误，无法登录。");
        }
        // A blank message id means no code was sent first, so the check stops before any remote
        // call.
        if (StringUtils.isBlank(msgId)) {
            throw new RuntimeException("请先发送验证码。");
        }
        // The code is trimmed and checked in the same way as the phone number before it goes into
        // the request.
        String smsCode = formatSmsCode(validCode);
        SmsValidateReq smsValidateReq = new SmsValidateReq();
        smsValidateReq.setMobile(phone);
        smsValidateReq.setMsgId(msgId);
        smsValidateReq.setCode(smsCode);
        SmsValidateResp response = smsService.validate(smsValidateReq);
        // As on the send path, execute sees the response before the code and check flag are
        // tested.
        super.execute(response);
        if (response.getCode() != UCenterAppConstant.ErrorCode.Success) {
            throw new RuntimeException(StringUtils.isNotEmpty(response.getDesc()) ? response.getDesc() : "手机验证码验证失败，请重新发送验证码");
        }
        if (!response.isCheck()) {
            throw new RuntimeException("手机号验证码验证失败，请重新发送验证码");
        }
    }

    /**
     * Blank input throws first; otherwise the trimmed value must be a 1 followed by exactly ten
     * digits, so " 12345678901 " passes as "12345678901", while "+8612345678901" or a ten-digit
     * number throws.
     */
    private String formatPhoneNumber(String phone) {
        if (StringUtils.isBlank(phone)) {
            throw new RuntimeException("手机号码不能为空");
        }
        phone = phone.trim();
        if (!phone.matches("1\\d{10}")) {
            throw new RuntimeException("手机号码格式错误");
        }
        return phone;
    }

    /**
     * Here the phone number goes to the service as given, with no trimming or format check.
     */
    private String doSend(String phone, Long tenantId) {
        log.info("phone=={}", phone);
        SmsCodeReq smsCodeReq = new SmsCodeReq();
        smsCodeReq.setMobile(phone);
        smsCodeReq.setTenantId(tenantId);
        AuthCodeResp response = smsService.sendAuthCode(smsCodeReq);
        super.execute(response);
        if (response.getCode() != UCenterAppConstant.ErrorCode.Success) {
            throw new RuntimeException(StringUtils.isNotEmpty(response.getDesc()) ? response.getDesc() : "发送验证码异常");
        }
        // May return null or blank on success; sendSmsCode rejects that case.
        return response.getMsgId();
    }

    /**
     * Blank input throws; otherwise the trimmed code must be exactly six digits, so " 012345 "
     * passes as "012345", while "12345" or "12a456" throws.
     */
    private String formatSmsCode(String smsCode) {
        if (StringUtils.isBlank(smsCode)) {
            throw new RuntimeException("短信验证码不能为空");
        }
        smsCode = smsCode.trim();
        if (!smsCode.matches("\\d{6}")) {
            throw new RuntimeException("短信验证码填写有误，请填写6位数字");
        }
        return smsCode;
    }


}
