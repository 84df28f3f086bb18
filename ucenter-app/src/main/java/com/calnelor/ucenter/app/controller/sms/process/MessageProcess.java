/*
 * Sends a verification code to an email address or mobile number that no account uses yet.
 * sendEmailPhoneValidCode first runs checkAccountNum, which rejects an empty value or one already
 * stored as an account's email or phone. It then picks the email or SMS sender by whether the
 * value contains '@', and returns the sender's message id as the result. Any exception on the way
 * is turned into an error response instead of being thrown.
 */
package com.calnelor.ucenter.app.controller.sms.process;

import com.google.common.base.Preconditions;
import com.calnelor.ucenter.app.business.message.EmailSendBusiness;
import com.calnelor.ucenter.app.business.message.SmsSendBusiness;
import com.calnelor.ucenter.app.business.ucenter.AccountBusiness;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.SmsSendRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailResponse;
import com.calnelor.ucenter.client.model.MsSysSassAccountDTO;
import com.calnelor.zeus.basecommon.help.other.RegExUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/***
 * 消息推送process
 */
@Service
public class MessageProcess extends BaseProcess {

  /**
   * Fixed tenant id passed to both senders, so every code goes out under this same tenant whoever
   * asks for it.
   */
  private static final Long defautlEmailPhoneTenantId = 11111111L;
  @Autowired
  private SmsSendBusiness smsSendBusiness;
  @Autowired
  private EmailSendBusiness emailSendBusiness;
  @Autowired
  private AccountBusiness accountBusiness;

  /***
   * 邮箱/手机验证码
   * @param smsSendRequest
   * @return
   */
  public CommonObjectResponse sendEmailPhoneValidCode(SmsSendRequest smsSendRequest) {
    CommonObjectResponse response = new CommonObjectResponse();
    try {
      String msgId = "";

      //校验是否存在
      checkAccountNum(smsSendRequest);

      if (smsSendRequest.getAccountNum().contains("@")) {
        Preconditions.checkArgument(RegExUtil.checkEmail(smsSendRequest.getAccountNum()), "邮箱格式不正确");
        msgId = emailSendBusiness.sendEmailCode(smsSendRequest.getAccountNum(), defautlEmailPhoneTenantId);
      } else {
        Preconditions.checkArgument(RegExUtil.checkMobile(smsSendRequest.getAccountNum()), "账号格式不正确");
        msgId = smsSendBusiness.sendSmsCode(smsSendRequest.getAccountNum(), defautlEmailPhoneTenantId);
      }

      response.setResult(msgId);
      return response;
    } catch (Exception ex) {
      ex.printStackTrace();
      // Index 1 of the current thread's stack trace is this method's own frame, so the error
      // response is labelled sendEmailPhoneValidCode. Both the Preconditions format failures and
      // the duplicate-account RuntimeException arrive here and pass on their message.
      return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
    }
  }

  /***
   * 校验账号/邮箱/手机号是否存在
   * @param smsSendRequest
   */
  private void checkAccountNum(SmsSendRequest smsSendRequest) {
    Preconditions.checkArgument(StringUtils.isNotEmpty(smsSendRequest.getAccountNum()), "账号不能为空");

    //校验账号是否存在
    MsGetAccountDetailRequest msRequest = new MsGetAccountDetailRequest();
    msRequest.setEmailOrPhone(smsSendRequest.getAccountNum());
    MsGetAccountDetailResponse accountDetailResp = accountBusiness.getAccountDetail(msRequest);
    MsSysSassAccountDTO accountDto = accountDetailResp.getResult();
    if (accountDto != null) {
      // One lookup matches on email or phone, so the returned account is compared field by field
      // with exact equality to tell which one clashes. A null account means the value is free and
      // the method returns normally.
      if (StringUtils.equals(accountDto.getEmail(), smsSendRequest.getAccountNum())) {
        throw new RuntimeException("企业账号-邮箱已经存在");
      }

      if (StringUtils.equals(accountDto.getTelPhone(), smsSendRequest.getAccountNum())) {
        throw new RuntimeException("企业账号-手机号已经存在");
      }
    }
  }
}
