/*
 * Maps each key for request validation to the Chinese error message returned when that check
 * fails. Most keys are request field names, and some name a rule such as a format or length check.
 * Callers either read the message from a constant directly, or pass a key string to the static
 * getMsg(String), which scans the constants in declaration order and returns the message of the
 * first case-insensitive match.
 */
package com.calnelor.ucenter.app.common.enums;

import com.calnelor.zeus.basecommon.help.lang.StringHelp;

/**
 * 外部请求参数校验
 */
public enum RequsetCheckEnum {
    UID("UID", "UID不能为空"),
    OPERATOR("Operator", "Operator不能为空"), // 操作员
    DOTYPE("DoType", "DoType操作类型不能为空"),
    DATAVALUE("DataValue", "DataValue不能为空"),
    NAME("Name", "Name不能为空"),
    MOBILE("Mobile", "手机号不能为空"), // 手机号
    EMAIL("email", "邮箱不能为空"), // 邮箱
    PASSWORD("Password", "密码不能为空"), //密码
    ID("id", "id不能为空"),  //id
    OPERATEREASON("OperateReason", "操作原因不能为空"), //OperateReason
    LOGO("logo", "logo不能为空"), // LOGO
    TENANTID("TenantID", "TenantID不能为空"), // TenantID
    USERID("UserID", "UserID不能为空"), // UserID
    ROLEID("RoleID", "RoleID不能为空"), // RoleID
    STATUS("status", "status不能为空"), // status
    GROUPID("groupId", "groupId不能为空"), // groupId
    COMPANYID("companyId", "companyId不能为空"), // companyId
    OPERATORID("operatorId", "operatorId不能为空"), // operatorId
    GROUPDESC("groupDesc", "groupDesc不能为空"), // groupDesc
    ORGID("orgId", "组织id不能为空"), // orgId
    ORGNAME("orgName", "组织名称不能为空"), // orgName
    ORGTYPE("orgType", "组织类型不能为空"), // orgType
    ORGPARENTID("orgParentId", "上级组织不能为空"), // orgParentId
    ORGDESC("orgDesc", "组织备注不能为空"), // orgDesc
    UNCREDITCODE("uncreditCode", "统一信用代码不能为空"), // uncreditCode
    ORGSTATUS("orgStatus", "组织状态不能为空"), // orgStatus
    ORGADDR("orgAddr", "注册地址不能为空"), // orgAddr
    TAXPAVETYPE("taxpaveType", "纳税人类型不能为空"), // taxpaveType
    ORGCODE("orgCode", "组织代码不能为空"), // orgCode

    LOGINTYPE("LoginType", "LoginType不能为空"),
    LOGTYPE("LogType", "LogType不能为空"),
    /**
     * Shares the code "LogType" with LOGTYPE above. Because lookup by code stops at the first
     * match, getMsg("LogType") always yields LOGTYPE's empty-value message. This format-error
     * message is reachable only through the constant itself.
     */
    LOGTYPEEOOR("LogType", "LogType格式錯誤"),
    VALIDECODE("validCode", "validCode不能为空"),
    ISADMIN("isAdmin", "isAdmin不能为空"),

    /**
     * From here the codes are snake_case field names from the company registration form, covering
     * the company, its legal representative and an optional proxy representative.
     */
    COMPANYNAME("companyName", "请填写企业名称"),
    TAX_NUM("tax_num", "请填写统一社会信用代码"),
    REGIST_LOCATION_AREA("regist_location_area", "企业注册省份不能为空"),
    REGIST_LOCATION_CITY("regist_location_city", "企业注册城市不能为空"),
    REGIST_LOCATION_ADDR("regist_location_addr", "请填写企业注册地址"),
    LOCATION_AREA("location_area", "公司经营所在省份不能为空"),
    LOCATION_CITY("location_city", "公司经营所在省份不能为空"),
    LOCATION_ADDR("location_addr", "企业注册省份不能为空"),
    BUSINESS_START_TIME("business_start_time", "企业营业期限开始时间不能为空"),
    BUSINESS_END_TIME("business_end_time", "企业营业期限结束时间不能为空"),
    BUSINESS_SCOPE("business_scope", "请填写企业经营范围"),
    BUSINESS_LICENSE("business_license", "请上传营业执照证件"),
    MANAGER_LOCATION("manager_location", "请选择法人归属地"),
    MANAGER_NAME("manager_name", "请填写法人姓名"),
    MANAGER_ID_CARD("manager_id_card", "法人证件号不能为空"),
    MANAGER_ID_CARD_START_TIME("manager_id_card_start_time", "法人证件开始时间不能为空"),
    MANAGER_ID_CARD_END_TIME("manager_id_card_end_time", "法人证件结束时间不能为空"),
    MANAGER_CARD_TYPE("manager_card_type", "法人证件类型不能为空"),
    MANAGER_PHONE("manager_phone", "请填写法人联系方式"),
    MANAGER_ID_CARD_FRONT_PHOTO("manager_id_card_front_photo", "法人证件正面照不能为空"),
    MANAGER_ID_CARD_BACK_PHOTO("manager_id_card_back_photo", "法人证件背面照不能为空"),
    PLAT_MANAGER_STATUS("plat_manager_status", "平台管理员类型不能为空"),
    PROXY_MANAGER_NAME("proxy_manager_name", "代表人姓名不能为空"),
    PROXY_MANAGER_ID_CARD("proxy_manager_id_card", "代表人证件号不能为空"),
    PROXY_MANAGER_ID_CARD_START_TIME("proxy_manager_id_card_start_time", "代表人证件开始时间不能为空"),
    PROXY_MANAGER_ID_CARD_END_TIME("proxy_manager_id_card_end_time", "代表人证件结束时间不能为空"),
    PROXY_MANAGER_PHONE("proxy_manager_phone", "请填写代表人联系方式"),
    PROXY_MANAGER_ID_CARD_FRONT_PHOTO("proxy_manager_id_card_front_photo", "代表人证件正面照不能为空"),
    PROXY_MANAGER_ID_CARD_BACK_PHOTO("proxy_manager_id_card_back_photo", "代表人证件背面照不能为空"),
    COMPANY_INFO("COMPANY_INFO", "公司信息不能为空"),
    COMPANY_APPLY_ID("COMPANY_APPLY_ID", "公司申请id不能为空"),
    /**
     * From here most codes name a failed rule rather than a field, so a caller passes the rule
     * key, for example "role_code_length", to get the matching message.
     */
    DIFFERENCEPASSWORD("DIFFERENCEPASSWORD", "两次密码不一致"),
    PWDNORULE("PWDNORULE", "密码包括6-16位大小写字母数字"),
    EMAILNORULE("EMAILNORULE", "邮箱格式不合法"),
    MOBILENORULE("MOBILENORULE", "手机号码格式不合法"),
    ROLE_CODE_NULL("role_code_null", "角色代码不能为空"),
    ROLE_CODE_LENGTH("role_code_length", "角色代码长度应小于6位"),
    ROLE_DESC_LENGTH("role_desc_length", "角色描述长度超过50位"),
    ROLE_NAME_NULL("role_name_null", "角色名称不能为空"),
    ROLE_NAME_LENGTH("role_name_length", "角色名称长度不能超过20位"),
    MoBILE_EMAIL_NOT_NULL("mobile_mail_not_null", "手机号或者邮箱格式不正确"),
    OLDPASSWORD_AND_NEWPASSWORD_SANME("oldpassword_and_newpassword_sanme", "新密码不能与旧密码一致") ,
    ROLE_CODE_FORMAT("role_code_format", "角色代码格式不正确"),
    REGEX_IDCARD("REGEX_IDCARD","身份证格式错误，请检查。"),
    REGEX_WORK_TEL("REGEX_WORK_TEL","座机格式错误，请检查。"),
    USER_CODE_NOT_NULL("user_code_not_null", "用户代码userCode不能为空。"),
    USER_NAME_NOT_NULL("user_name_not_null", "用户名称不能为空。"),
    USER_CODE_TOO_LONG("user_code_too_long", "用户代码超过6位数字。"),
    USER_NAME_TOO_LONG("user_name_too_long", "用户名称超过20位字符");


    /**
     * code is the key matched case-insensitively by the static lookup, and msg is the text handed
     * back. Both are set only in the constructor.
     */
    private String code;
    private String msg;

    RequsetCheckEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Does a linear scan over values() on every call, comparing with StringHelp.ignoreCaseEquals.
     * For example, getMsg("mobile") matches MOBILE, whose code is "Mobile", and returns "手机号不能为空".
     * When two constants share a code, declaration order decides which message is returned.
     */
    public static String getMsg(String code) {
        for (RequsetCheckEnum typeEnum : RequsetCheckEnum.values()) {
            if (StringHelp.ignoreCaseEquals(typeEnum.getCode(), code)) {
                return typeEnum.getMsg();
            }
        }
        // Every constant has a non-empty message, so an empty result reliably means no constant
        // matched the code. Callers get "" rather than null for an unknown key.
        return "";
    }
}
