/*
 * Validates role add and modify requests by collecting each failed rule as an entry in a map keyed
 * by a RequsetCheckEnum name, then passing that map to CheckRequestHelp, whose list of strings is
 * returned to the caller. Both methods apply the same rules: role name presence, role code length
 * and format, description length and name length.
 */
package com.calnelor.ucenter.app.controller.role.service;

import com.google.common.collect.Maps;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.model.RoleAddRequest;
import com.calnelor.ucenter.app.model.RoleModifyRequest;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.other.RegExUtil;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class RoleService{
    /**
     * Every rule is checked, so one request can record several entries; for example a 7-character
     * code records ROLE_CODE_LENGTH and also ROLE_CODE_FORMAT if the regex rejects it.
     */
    public List<String> checkRoleAddRequest(RoleAddRequest request) {
        HashMap<String, String> reqInfo = Maps.newHashMap();
        // Unlike the other entries, this one always goes in and carries the real role name, which
        // can be null, so the null check is left to the helper.
        reqInfo.put(RequsetCheckEnum.ROLE_NAME_NULL.toString(), request.getRoleName());
        // A null role code skips both the length and the format checks, so the code is optional
        // while the name is not.
        if (request.getRoleCode() != null && request.getRoleCode().length() > 6) {
            reqInfo.put(RequsetCheckEnum.ROLE_CODE_LENGTH.toString(), "");
        }
        if (request.getRoleCode() != null&&! RegExUtil.checkRoleCode_6(request.getRoleCode())) {
            reqInfo.put(RequsetCheckEnum.ROLE_CODE_FORMAT.toString(), "");
        }
        if (StringUtils.isNotEmpty(request.getRoleDesc())&&request.getRoleDesc().length() > 50) {
            reqInfo.put(RequsetCheckEnum.ROLE_DESC_LENGTH.toString(), "");
        }
        if (StringUtils.isNotEmpty(request.getRoleName()) && request.getRoleName().length() > 20) {
            reqInfo.put(RequsetCheckEnum.ROLE_NAME_LENGTH.toString(), "");
        }
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
    }

    /**
     * Applies exactly the same rules and limits as checkRoleAddRequest, so a change to one should
     * be mirrored here.
     */
    public List<String> checkRoleModifyRequest(RoleModifyRequest request) {
        HashMap<String, String> reqInfo = Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.ROLE_NAME_NULL.toString(), request.getRoleName());
        if (request.getRoleCode() != null && request.getRoleCode().length() > 6) {
            reqInfo.put(RequsetCheckEnum.ROLE_CODE_LENGTH.toString(), "");
        }
        if (request.getRoleCode() != null&&! RegExUtil.checkRoleCode_6(request.getRoleCode())) {
            reqInfo.put(RequsetCheckEnum.ROLE_CODE_FORMAT.toString(), "");
        }
        if (StringUtils.isNotEmpty(request.getRoleDesc())&&request.getRoleDesc().length() > 50) {
            reqInfo.put(RequsetCheckEnum.ROLE_DESC_LENGTH.toString(), "");
        }
        if (StringUtils.isNotEmpty(request.getRoleName()) && request.getRoleName().length() > 20) {
            reqInfo.put(RequsetCheckEnum.ROLE_NAME_LENGTH.toString(), "");
        }
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
    }
}
