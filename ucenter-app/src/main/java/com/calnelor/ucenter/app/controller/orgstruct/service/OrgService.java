/*
 * Validates organisation-structure and company-application requests, and maps or normalises their
 * data for client calls. Each validator puts the required field values into a map keyed by
 * RequsetCheckEnum names and passes it to CheckRequestHelp.checkReqInfoIsNull. Several then add
 * format and length messages to the returned list, which is the method's result. The mapping
 * methods copy only non-empty request fields onto client DTOs, or rewrite the company model in
 * place. The class holds no fields, so calls share no state and need no order.
 */
package com.calnelor.ucenter.app.controller.orgstruct.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calnelor.ucenter.app.common.commonUtils.FormatDateUtils;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.common.constant.CheckUtils;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.model.OrgAddRequest;
import com.calnelor.ucenter.app.model.OrgChangeStatusRequest;
import com.calnelor.ucenter.app.model.OrgCheckNameRequest;
import com.calnelor.ucenter.app.model.OrgCompanyApplyModel;
import com.calnelor.ucenter.app.model.OrgModifyRequest;
import com.calnelor.ucenter.app.model.OrgMoveNodeRequest;
import com.calnelor.ucenter.app.model.OrgTreeRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeRequest;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTO;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class OrgService {

    // <editor-fold desc="组织接口参数检查">

    public List<String> checkOrgDetialRequest(Long orgId){
        HashMap<String,String> reqInfo= Maps.newHashMap();
        // A null orgId goes through StringHelp.safeToString, so the required-field check reports
        // it instead of this line throwing.
        reqInfo.put(RequsetCheckEnum.ID.toString(),StringHelp.safeToString(orgId));
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
    }

    public List<String> checkOrgAddRequest(OrgAddRequest request){
        HashMap<String,String> reqInfo= Maps.newHashMap();
        // orgType is always required. The name becomes required only further down, for a non-empty
        // type other than Company; with an empty type, only the type itself is reported missing.
        reqInfo.put(RequsetCheckEnum.ORGTYPE.toString(), request.getOrgType());
        if(StringUtils.isNotEmpty(request.getOrgType())){
            // 公司的时候，名称可以不用填
            if(!request.getOrgType().equals(BssAppConstant.OrgType.Company)){
                reqInfo.put(RequsetCheckEnum.ORGNAME.toString(),request.getOrgName());
            }
        }
        reqInfo.put(RequsetCheckEnum.ORGPARENTID.toString(),request.getParentId());
        // The required-field messages come first in the list, and checkOrgParam adds format errors
        // after them.
        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);

        checkOrgParam(request.getParentId(),request.getOrgCode(),request.getOrgName(),request.getOrgDesc(),errMaps);

        return errMaps;
    }

    /**
     * True when any character of the set occurs anywhere in param. For example, "A.01" gives true
     * because '.' is in the set, and "A-01" gives false because the ASCII hyphen is not. Callers
     * check that the value is non-empty first.
     */
    public static boolean checkSpecialChar(String param) {
        // The brackets and the backslash are escaped because the string is placed inside a regex
        // character class, where they would otherwise end the class or escape the next character.
        String all = "`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……&*——+|{}【】‘；：”“’。，、？\\\\";
        return Pattern.matches("(?s).*[" + all + "]+.*", param);
    }

    /**
     * Checks the values only and adds messages to errMaps in this order: parent, code,
     * description, name. An empty value is skipped entirely, so missing fields are reported only
     * by the required-field check.
     */
    private void checkOrgParam(String parentId, String orgCode, String orgName, String orgDesc, List<String> errMaps) {
        if(StringUtils.isNotEmpty(parentId)){
            // isNumber accepts an optional minus sign followed by digits, so "12" passes and "12a"
            // adds parentIdParamNotRight.
            if(!isNumber(parentId)){
                errMaps.add(UCenterAppConstant.ErrorCodeMsg.parentIdParamNotRight);
            }
        }
        if (StringUtils.isNotEmpty(orgCode)) {
            if (checkSpecialChar(orgCode)) {
                errMaps.add("组织代码" + (UCenterAppConstant.ErrorCodeMsg.CONTAINS_SPECIAL_CHAR));
            }
            // String.length counts UTF-16 units, so a Chinese character counts as one. A
            // 7-character code such as "ABC1234" is rejected.
            if (orgCode.length() > 6) {
                errMaps.add("组织代码请输入小于等于6位字符");
            }
        }
        if (StringUtils.isNotEmpty(orgDesc)) {
            if (checkSpecialChar(orgDesc)) {
                errMaps.add("组织备注" + (UCenterAppConstant.ErrorCodeMsg.CONTAINS_SPECIAL_CHAR));
            }
            if (orgDesc.length() > 100) {
                errMaps.add("组织备注最大长度为100字符");
            }
        }
        if (StringUtils.isNotEmpty(orgName)) {
            if (checkSpecialChar(orgName)) {
                errMaps.add("组织名称" + (UCenterAppConstant.ErrorCodeMsg.CONTAINS_SPECIAL_CHAR));
            }
            if (orgName.length() > 50) {
                errMaps.add("组织名称最大长度为50字符");
            }
        }
    }

    public List<String> checkOrgModifyRequest(Long orgId,OrgModifyRequest request){
        HashMap<String,String> reqInfo= Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.ORGID.toString(),StringHelp.safeToString(orgId));
        // Unlike add, modify always requires the name, whatever the organisation type.
        reqInfo.put(RequsetCheckEnum.ORGNAME.toString(),request.getOrgName());
        reqInfo.put(RequsetCheckEnum.ORGPARENTID.toString(),request.getParentId());

        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);

        // 修改时不校验组织代码
        checkOrgParam(request.getParentId(),null,request.getOrgName(),request.getOrgDesc(),errMaps);

        return errMaps;
    }

    /**
     * Only the orgId is checked. The request body is not read.
     */
    public List<String> checkGrouChangeStatusRequest(Long orgId,OrgChangeStatusRequest request){
        HashMap<String,String> reqInfo= Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.ID.toString(),StringHelp.safeToString(orgId));
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
    }
    public List<String> checkOrgNameRequest(OrgCheckNameRequest request){
        HashMap<String,String> reqInfo= Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.NAME.toString(),request.getOrgName());
        reqInfo.put(RequsetCheckEnum.ORGPARENTID.toString(),request.getParentId());
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
    }
    public List<String> checkOrgMoveNodeRequest(OrgMoveNodeRequest request){
        HashMap<String,String> reqInfo= Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.ORGID.toString(),request.getOrgStructId());
        reqInfo.put(RequsetCheckEnum.ORGPARENTID.toString(),request.getParentId());
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo,RequsetCheckEnum.class);
    }
    // </editor-fold>

    // <editor-fold desc="Model映射">
    public void constractModifyRequest(MsSysOrgStructDTO msBssOrgOperate, OrgModifyRequest request){

        if(StringUtils.isNotEmpty(request.getOrgName())){
            msBssOrgOperate.setOrgName(request.getOrgName());
        }
        if(StringUtils.isNotEmpty(request.getOrgCode())){
            msBssOrgOperate.setOrgCode(request.getOrgCode());
        }
        if(StringUtils.isNotEmpty(request.getOrgDesc())){
            msBssOrgOperate.setOrgDesc(request.getOrgDesc());
        }
        if(StringUtils.isNotEmpty(request.getParentId())){
            msBssOrgOperate.setParentId(StringHelp.safeStringToLong(request.getParentId()));
        }
        if(StringUtils.isNotEmpty(request.getStatus())){
            msBssOrgOperate.setStatus(StringHelp.safeStringToInt(request.getStatus()));
        }
    }

    public void constractOrgTreeRequest (MsGetOrgStructTreeRequest msRequest, OrgTreeRequest request ){
        // The status is set only when one was sent. Otherwise the tree request keeps whatever
        // status it already holds.
        if(StringUtils.isNotEmpty(request.getStatus())){
            msRequest.setStatus(StringHelp.safeStringToInt(request.getStatus()));
        }

    }

    /**
     * Returns a single COMPANY_INFO message for a null request. Otherwise it returns the
     * required-field messages followed by length and format messages.
     */
    public List<String> checkOrgAddRequestCompanyApply(OrgCompanyApplyModel request) {
        HashMap<String, String> reqInfo = Maps.newHashMap();
        List<String> errMaps = Lists.newArrayList();
        if(request == null){
            errMaps.add(RequsetCheckEnum.COMPANY_INFO.getMsg());
            return errMaps;
        }
        reqInfo.put(RequsetCheckEnum.COMPANYNAME.toString(), request.getCompanyName());
        reqInfo.put(RequsetCheckEnum.TAX_NUM.toString(),request.getTaxNum());
        reqInfo.put(RequsetCheckEnum.MANAGER_LOCATION.toString(),request.getManagerLocation());
        reqInfo.put(RequsetCheckEnum.MANAGER_NAME.toString(),request.getManagerName());
        reqInfo.put(RequsetCheckEnum.MANAGER_ID_CARD.toString(),request.getManagerIdCard());
        reqInfo.put(RequsetCheckEnum.MANAGER_ID_CARD_START_TIME.toString(),request.getManagerIdCardStartTime());
        reqInfo.put(RequsetCheckEnum.MANAGER_CARD_TYPE.toString(),request.getManagerCardType());
        reqInfo.put(RequsetCheckEnum.MANAGER_PHONE.toString(),request.getManagerPhone());

        // This replaces the empty list created above with the helper's result, and the later
        // checks add to that list.
        errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);

        // 长度检验
        checkStringLength(errMaps, request.getCompanyName(), 60,"企业名称不超过60个字");

        if (StringUtils.isNotEmpty(request.getRegistLocationAddr())) {
            checkStringLength(errMaps, request.getRegistLocationAddr(), 100,"企业注册地址不超过100个字");
        }

        // The tax number is checked with CheckUtils.checkTaxNum only when present, because its
        // absence is already reported as missing.
        if(!StringHelp.safeIsEmpty(request.getTaxNum())){
            if(!CheckUtils.checkTaxNum(request.getTaxNum())){
                errMaps.add("请填写有效的统一社会信用代码");
            }
        }


        checkStringLength(errMaps, request.getManagerName(), 10,"姓名不超过10个字");


        // Proxy fields are optional. They are checked only when filled in, and they use the same
        // 10-character name limit as the manager.
        if (StringUtils.isNotEmpty(request.getProxyManagerName())) {
            checkStringLength(errMaps, request.getProxyManagerName(), 10,"姓名不超过10个字");
        }

        if(!StringHelp.safeIsEmpty(request.getManagerIdCard())){
            if(!regexCertificates(request.getManagerIdCard())){
                errMaps.add("请填写法人有效的身份证号");
            }
        }

        if(!StringHelp.safeIsEmpty(request.getProxyManagerIdCard())){
            if(!regexCertificates(request.getProxyManagerIdCard())){
                errMaps.add("请填写代理人有效的身份证号");
            }
        }
        return errMaps;
    }

    /**
     * Accepts 1 to 32 characters made of letters, digits, '.' and '-'. For example, "AB-12.34"
     * passes, while "AB 12" fails because of the space. A blank value returns false.
     */
    public static boolean regexCertificates(String managerIdCard) {
        if(StringUtils.isBlank(managerIdCard)){
            return false;
        }
        Pattern p = Pattern.compile("^[0-9a-zA-Z.-]{1,32}$");
        Matcher m = p.matcher(managerIdCard);
        return m.matches();
    }

    /**
     * An empty or null string adds nothing. Otherwise the message is added only when the length is
     * strictly greater than the limit, so exactly 60 characters passes a limit of 60.
     */
    private void checkStringLength(List<String> errMaps, String str, int length,String message) {
        if(StringHelp.safeIsEmpty(str)){
            return;
        }
        if (str.length() > length) {
            errMaps.add(message);
        }
    }

    /**
     * Mutates the model in place before it is saved. Each date that is present is reformatted by
     * FormatDateUtils.formatYYYYMMDD, and each missing value gets a default.
     */
    public void constractSaveCompanyApplyInfoRequest(OrgCompanyApplyModel companyApplyDetail) {
        if(StringUtils.isNotEmpty(companyApplyDetail.getBusinessStartTime())){
            companyApplyDetail.setBusinessStartTime(FormatDateUtils.formatYYYYMMDD(companyApplyDetail.getBusinessStartTime()));
        }
        if(StringUtils.isNotEmpty(companyApplyDetail.getBusinessEndTime())){
            companyApplyDetail.setBusinessEndTime(FormatDateUtils.formatYYYYMMDD(companyApplyDetail.getBusinessEndTime()));
        }
        if(StringUtils.isNotEmpty(companyApplyDetail.getManagerIdCardStartTime())){
            companyApplyDetail.setManagerIdCardStartTime(FormatDateUtils.formatYYYYMMDD(companyApplyDetail.getManagerIdCardStartTime()));
        }
        if(StringUtils.isNotEmpty(companyApplyDetail.getManagerIdCardEndTime())){
            companyApplyDetail.setManagerIdCardEndTime(FormatDateUtils.formatYYYYMMDD(companyApplyDetail.getManagerIdCardEndTime()));
        }
        // A missing taxpayer qualification type defaults to 0.
        if(companyApplyDetail.getTaxpayerQualificationType() == null){
            companyApplyDetail.setTaxpayerQualificationType(0);
        }

        // An empty quota becomes "0.00". Otherwise it is parsed as a double and written with two
        // decimals, for example "5" becomes "5.00" and "3.1" becomes "3.10". A non-numeric value
        // makes Double.valueOf throw NumberFormatException.
        companyApplyDetail.setCquota(StringUtils.isEmpty(companyApplyDetail.getCquota()) ? "0.00" : String.format("%.2f",Double.valueOf(companyApplyDetail.getCquota())));
        companyApplyDetail.setSquota(StringUtils.isEmpty(companyApplyDetail.getSquota()) ? "0.00" : String.format("%.2f",Double.valueOf(companyApplyDetail.getSquota())));
        companyApplyDetail.setCeQuota(StringUtils.isEmpty(companyApplyDetail.getCeQuota()) ? "0.00" : String.format("%.2f",Double.valueOf(companyApplyDetail.getCeQuota())));
        companyApplyDetail.setJuQuota(StringUtils.isEmpty(companyApplyDetail.getJuQuota()) ? "0.00" : String.format("%.2f",Double.valueOf(companyApplyDetail.getJuQuota())));

        // This runs after the formatting above, so an end time that arrived empty, or came back
        // empty from formatting, is stored as null rather than as an empty string.
        if(StringUtils.isEmpty(companyApplyDetail.getManagerIdCardEndTime())){
            companyApplyDetail.setManagerIdCardEndTime(null);
        }
        if(StringUtils.isEmpty(companyApplyDetail.getBusinessEndTime())){
            companyApplyDetail.setBusinessEndTime(null);
        }

    }

    /**
     * The anchors make find behave as a full match: "-12" and "0" pass, while "1.5", "+3" and ""
     * fail. Callers check for non-empty input before calling.
     */
    public boolean isNumber(String str) {
        // 正则判断字符串是否为整数（可带负号）
        Pattern pattern = Pattern.compile("^-?[0-9]\\d*$");
        return pattern.matcher(str).find();
    }

    // </editor-fold>
}
