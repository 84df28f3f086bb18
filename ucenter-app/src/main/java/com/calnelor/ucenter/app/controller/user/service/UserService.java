/*
 * Builds request-validation results for user operations: each method copies chosen request fields
 * into a map keyed by RequsetCheckEnum constants, passes it to CheckRequestHelp.checkReqInfoIsNull
 * and returns that list. The modify check adds extra length entries only when a field is too long,
 * and the role check appends its own message after the helper runs. The methods share no state and
 * can be called in any order.
 */
package com.calnelor.ucenter.app.controller.user.service;

import com.google.common.collect.Maps;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.model.ActivateRequest;
import com.calnelor.ucenter.app.model.ChangeStatusRequest;
import com.calnelor.ucenter.app.model.RoleSaveAndDeleteRequest;
import com.calnelor.ucenter.app.model.SysUserRequest;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;

import freemarker.template.Configuration;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户service管理
 */
@Service
public class UserService {

    private static String activateLinkSmsCode = "SMS_150184943";
    private static String existedSmsCode = "SMS_150174855";
    private static String activateSmsCode = "SMS_150174853";

    @Autowired
    private Configuration configuration;

    /**
     * 用户激活/禁用状态改变
     * @param request
     * @return
     */
    public List<String> checkChangeActivateStatusRequest(ActivateRequest request) {
        HashMap<String,String> reqInfo = Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.USERID.toString(),request.getUserId());
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
    }

    /**
     * 用户修改
     * @param request
     * @return
     */
    public List<String> checkModifyUserRequest(SysUserRequest request) {
        HashMap<String,String> reqInfo = Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.ID.toString(),request.getRoleId());
        reqInfo.put(RequsetCheckEnum.USER_CODE_NOT_NULL.toString(),request.getUserCode()); //修改用户时，用户编码为必填项
        reqInfo.put(RequsetCheckEnum.USER_NAME_NOT_NULL.toString(),request.getUserName()); //修改用户时，用户名称为必填项
        // The isEmpty guard keeps a null code from reaching length(); the TOO_LONG entry is added
        // only past six characters, e.g. "ABC1234" (7) adds it while "ABC123" (6) does not.
        if (!StringUtils.isEmpty(request.getUserCode())&&request.getUserCode().length()>6){
            reqInfo.put(RequsetCheckEnum.USER_CODE_TOO_LONG.toString(),request.getUserCode()); //用户编码长度不能超过6位
        }
        // Same rule for the name with a limit of twenty: a 21-character name adds
        // USER_NAME_TOO_LONG, a 20-character one does not.
        if (!StringUtils.isEmpty(request.getUserName())&&request.getUserName().length()>20){
            reqInfo.put(RequsetCheckEnum.USER_NAME_TOO_LONG.toString(),request.getUserName()); //用户名称长度不能超过20位
        }
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
    }

    /**
     * 用户状态如启用和禁用
     * @param request
     * @return
     */
    public List<String> checkChangeStatusRequest(ChangeStatusRequest request) {
        HashMap<String,String> reqInfo = Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.USERID.toString(),request.getUserId());
        reqInfo.put(RequsetCheckEnum.STATUS.toString(),request.getStatus());
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);

    }

    /**
     * 用户角色添加/删除
     * @param request
     * @return
     */
    public List<String> checkRoleSaveAndDeleteRequest(RoleSaveAndDeleteRequest request) {
        HashMap<String,String> reqInfo = Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.ROLEID.toString(),request.getRoleId());
        reqInfo.put(RequsetCheckEnum.OPERATOR.toString(),request.getOperatorType());
        // The helper's list is kept so the operator-type message can be appended after the
        // required-field results.
        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
        // Runs only for a non-blank type, so a missing type is left to the OPERATOR entry above;
        // the comparison is exact and case-sensitive, so "I" and "D" pass while "i" or "X" add the
        // message.
        if (StringUtils.isNotBlank(request.getOperatorType())&&!("I".equals(request.getOperatorType()))&&!("D".equals(request.getOperatorType()))){
            errMaps.add("只能进行新增和删除操作");
        }
        return errMaps;
    }
}
