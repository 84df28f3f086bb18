/*
 * Validates a password-change request and returns its error messages as strings, missing-value and
 * mismatch messages first, then pattern errors. The old password is recorded under the PASSWORD
 * name for CheckRequestHelp. The new password goes only to the PASSWORD6 pattern rule in
 * CheckRegularHelp. An equal old and new password, or a new password that differs from its repeat,
 * adds a further entry with an empty value to the same map, keyed by the matching RequsetCheckEnum
 * name.
 */
package com.calnelor.ucenter.app.controller.account.service;

import com.google.common.collect.Maps;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.model.AccountAlterPasswordRequest;
import com.calnelor.zeus.basecommon.enums.ChcekRegularEnum;
import com.calnelor.zeus.basecommon.help.check.CheckRegularHelp;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 放具体逻辑方法类
 */
@Service
public class AccountService {
    /**
     * 检测 修改密码时的 参数
     * @param request
     * @return
     */
    public List<String> checkAlterPasswordRequest(AccountAlterPasswordRequest request){
        HashMap<String,String> reqInfo= Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.PASSWORD.toString(),request.getOldPassword());
        //这里开始检测对应的password是否在检测范围内
        Map<ChcekRegularEnum,String> passwordErr= Maps.newHashMap();
        passwordErr.put(ChcekRegularEnum.PASSWORD6,request.getPassword());
        List<String> errs= CheckRegularHelp.checkIsWrong(passwordErr);
        // 这里进行旧密码和新密码是否一样...
        if(StringUtils.isNotEmpty(request.getOldPassword()) && request.getOldPassword().equals(request.getPassword())){
            reqInfo.put(RequsetCheckEnum.OLDPASSWORD_AND_NEWPASSWORD_SANME.toString(),"");
        }
        // 重新设置的密码不一样
        if(StringUtils.isNotEmpty(request.getPassword()) && !request.getPassword().equals(request.getRePassword())){
            reqInfo.put(RequsetCheckEnum.DIFFERENCEPASSWORD.toString(),"");
        }
        List<String> errMaps= CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
        // Appending the pattern errors last keeps the request-check messages first, so
        // alterPassword reports those before any pattern error.
        errMaps.addAll(errs);
        return errMaps;
    }
}
