/*
 * Handles a company registration application. saveInfo validates the request through checkParam,
 * builds an application DTO with status 1 and an encoded password, and inserts it through
 * CompanyApplyBusiness. checkParam runs local required-field and format checks first. It then asks
 * remote services whether the application, tenant name, company and login account are acceptable.
 * The verification code is checked last, so it is only checked once every earlier check has
 * passed. A failure in any of these steps becomes an exception whose message is turned into the
 * error response.
 */
package com.calnelor.ucenter.app.controller.companyapply.process;

import com.google.common.base.Preconditions;
import com.calnelor.bss.client.model.MsBssCompanyApplyDTO;
import com.calnelor.bss.client.model.MsCheckCompanyApplyRequest;
import com.calnelor.bss.client.model.MsCheckCompanyApplyResponse;
import com.calnelor.bss.client.model.MsCheckCompanyRequest;
import com.calnelor.bss.client.model.MsCheckCompanyResponse;
import com.calnelor.bss.client.model.MsDoBase;
import com.calnelor.bss.client.model.MsGetTenantDetailRequest;
import com.calnelor.bss.client.model.MsGetTenantDetailResponse;
import com.calnelor.bss.client.model.MsOperateCompanyApplyRequest;
import com.calnelor.bss.client.model.MsOperateCompanyApplyResponse;
import com.calnelor.ucenter.app.business.bss.CompanyApplyBusiness;
import com.calnelor.ucenter.app.business.bss.CompanyBusiness;
import com.calnelor.ucenter.app.business.bss.TenantBusiness;
import com.calnelor.ucenter.app.business.message.EmailSendBusiness;
import com.calnelor.ucenter.app.business.message.SmsSendBusiness;
import com.calnelor.ucenter.app.business.ucenter.AccountBusiness;
import com.calnelor.ucenter.app.common.commonUtils.PasswordUtils;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.controller.companyapply.service.CompanyApplyService;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.CompanyApplySaveInfoRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailResponse;
import com.calnelor.ucenter.client.model.MsSysSassAccountDTO;
import com.calnelor.zeus.basecommon.help.JsonHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyApplyProcess extends BaseProcess {
    @Autowired
    private CompanyApplyService companyApplyService;

    @Autowired
    private CompanyApplyBusiness companyApplyBusiness;

    @Autowired
    private CompanyBusiness companyBusiness;

    @Autowired
    private AccountBusiness accountBusiness;

    @Autowired
    private SmsSendBusiness smsSendBusiness;

    @Autowired
    private EmailSendBusiness emailSendBusiness;

    @Autowired
    private TenantBusiness tenantBusiness;

    /**
     * Exceptions from validation, copying or the insert are caught below, so a caller gets a
     * response object rather than an exception. The message of the failed Preconditions or
     * RuntimeException check becomes the error text.
     */
    public CommonObjectResponse saveInfo(CompanyApplySaveInfoRequest request) {
        CommonObjectResponse response = new CommonObjectResponse();
        try {
            this.checkParam(request);

            // 请求Model
            MsOperateCompanyApplyRequest msRequest = new MsOperateCompanyApplyRequest();

            // 申请信息
            MsBssCompanyApplyDTO dto = ModelCopier.CopyModel(request, MsBssCompanyApplyDTO.class, true, true);
            dto.setStatus(1);

            // 密码加密
            dto.setPassword(PasswordUtils.encode(request.getPassword()));
            msRequest.setCompanyApplyInfo(dto);

            // 保存申请信息
            MsOperateCompanyApplyResponse msResponse = companyApplyBusiness.operateCompanyApply(msRequest, MsDoBase.DoTypeEnum.I);
            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class);

            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Index 1 of the current thread's stack trace is the running method, so the error is
            // tagged with the name saveInfo.
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
    }

    /**
     * 基础校验
     * */
    private void checkParam(CompanyApplySaveInfoRequest request) {
        // Required fields are checked before any remote call. A missing one throws
        // IllegalArgumentException with the given message, which saveInfo turns into the error
        // response.
        Preconditions.checkArgument(StringUtils.isNotEmpty(request.getCompanyName()), "企业名称不能为空");
        Preconditions.checkArgument(StringUtils.isNotEmpty(request.getTaxNum()), "企业税号不能为空");
        Preconditions.checkArgument(StringUtils.isNotEmpty(request.getAccountNum()), "企业账号不能为空");
        Preconditions.checkArgument(StringUtils.isNotEmpty(request.getValidCode()), "验证码不能为空");
        Preconditions.checkArgument(StringUtils.isNotEmpty(request.getPassword()), "密码不能为空");

        // 基础校验
        companyApplyService.checkSaveInfoRequest(request);

        // 申请状态校验,校验该申请是否可以提交
        MsCheckCompanyApplyResponse msCheckCompanyApplyResponse = companyApplyBusiness.checkCompanyApply(JsonHelp.copy(request, MsCheckCompanyApplyRequest.class));
        // Any code other than Success rejects the request with the remote service's own message,
        // and the later checks are skipped.
        if (!msCheckCompanyApplyResponse.getCode().equals(BssAppConstant.ErrorCode.Success)) {
            throw new RuntimeException(msCheckCompanyApplyResponse.getMessage());
        }

        // 租户是否存在
        MsGetTenantDetailRequest tenantDetailRequest = new MsGetTenantDetailRequest();
        tenantDetailRequest.setTenantName(request.getCompanyName());
        MsGetTenantDetailResponse tenantDetailResp = tenantBusiness.getTenantDetail(tenantDetailRequest);
        // A tenant found with the same name as the company blocks the application. Only a null
        // result lets validation continue.
        if (tenantDetailResp.getResult() != null) {
            throw new RuntimeException("企业名称在租户中已经存在");
        }

        // 企业信息校验
        MsCheckCompanyRequest checkCompanyRequest = JsonHelp.copy(request, MsCheckCompanyRequest.class);
        MsCheckCompanyResponse msCheckCompanyResponse = companyBusiness.checCompany(checkCompanyRequest);
        if (!msCheckCompanyResponse.getCode().equals(BssAppConstant.ErrorCode.Success)) {
            throw new RuntimeException(msCheckCompanyResponse.getMessage());
        }

        // 登陆账号校验
        MsGetAccountDetailRequest msRequest = new MsGetAccountDetailRequest();
        msRequest.setEmailOrPhone(request.getAccountNum());
        MsGetAccountDetailResponse accountDetailResp = accountBusiness.getAccountDetail(msRequest);
        MsSysSassAccountDTO accountDto = accountDetailResp.getResult();
        // An existing account only blocks the request when its email or its phone exactly equals
        // the requested account number. An account returned with neither field equal passes this
        // check.
        if (accountDto != null) {
            if (StringUtils.equals(accountDto.getEmail(), request.getAccountNum())) {
                throw new RuntimeException("企业账号-邮箱已经存在");
            } else if (StringUtils.equals(accountDto.getTelPhone(), request.getAccountNum())) {
                throw new RuntimeException("企业账号-手机号已经存在");
            }
        }

        // 验证码校验
        if (!request.getAccountNum().contains("@")) {
            // 短信验证码校验
            smsSendBusiness.checkSmsCode(request.getAccountNum(), request.getMsgId(), request.getValidCode());
        } else {
            // 邮箱验证码校验
            emailSendBusiness.checkEmailAuthCode(request.getAccountNum(), request.getMsgId(), request.getValidCode());
        }
    }
}
