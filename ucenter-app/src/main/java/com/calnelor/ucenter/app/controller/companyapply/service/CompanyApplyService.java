/*
 * Runs local format checks on a company application before any remote lookup is made. Each failure
 * throws a RuntimeException carrying the message shown to the user.
 */
package com.calnelor.ucenter.app.controller.companyapply.service;

import com.calnelor.ucenter.app.common.constant.CheckUtils;
import com.calnelor.ucenter.app.model.CompanyApplySaveInfoRequest;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.help.other.RegExUtil;

import org.springframework.stereotype.Service;

@Service
public class CompanyApplyService {

    /**
     * 检验企业注册申请信息校验
     */
    public void checkSaveInfoRequest(CompanyApplySaveInfoRequest request){
        // 企业名称
        this.checkStringLength(request.getCompanyName(), 60, "企业名称最多只能60个字符，请重新输入");

        // 纳税识别号
        if(!StringHelp.safeIsEmpty(request.getTaxNum())){
            if(!CheckUtils.checkTaxNum(request.getTaxNum())){
                throw new RuntimeException("纳税识别号不正确，请重新输入");
            }
        }

        //账号
        if (request.getAccountNum().contains("@")) {
            if (!RegExUtil.checkEmail(request.getAccountNum())) {
                throw new RuntimeException("邮箱格式不正确，请重新输入");
            }

            checkStringLength(request.getAccountNum(), 60, "邮箱最多只能60个字符，请重新输入");
        } else {
            if (!RegExUtil.checkMobile(request.getAccountNum())) {
                throw new RuntimeException("手机号码不正确，请重新输入");
            }
        }

        // 检查密码格式(8~16位英文+数字)
        if (!RegExUtil.checkPassword_8_16(request.getPassword())) {
            throw new RuntimeException("密码格式不正确，密码格式为8到16位，英文+数字组合，请重新输入");
        }
    }

    /**
     * Strings that StringHelp treats as empty pass unchecked. Otherwise String.length() counts
     * UTF-16 units, so 61 characters against a limit of 60 throws.
     */
    private void checkStringLength(String str, int length,  String message) {
        if (StringHelp.safeIsEmpty(str)) {
            return;
        }

        // 位数校验
        if (str.length() > length) {
            throw new RuntimeException(message);
        }
    }
}
