/*
 * Maps request field names to the messages reported when those fields are blank. Each constant
 * pairs a code with a message. The static getMsg finds a message from a code. The process classes
 * key their check maps by constant name, such as "DATATYPE", and pass this enum class to
 * CheckRequestHelp.
 */
package com.calnelor.ucenter.app.external.common.enums;

import com.calnelor.zeus.basecommon.help.lang.StringHelp;

/**
 * @ClassName: RequsetCheckEnum
 * @Description:请求参数非空检测枚举
 */

public enum RequsetCheckEnum {
    RID("RId","RId不能为空"),
    APPID("AppID","AppID不能为空"),
    UID("UID","UID不能为空"),
    UserID("UserID","UID不能为空"),
    OPERATOR("Operator","Operator不能为空"),
    DOTYPE("DoType","DoType操作类型不能为空"),
    DATATYPE("DataType","DataType不能为空"),
    DATAVALUE("DataValue","DataValue不能为空"),
    NAME("Name","Name不能为空"),
    MOBILE("Mobile","手机号不能为空"),
    EMAIL("email","邮箱不能为空"),
    PASSWORD("Password","密码不能为空"),
    ID("id","id不能为空"),
    OPERATEREASON("OperateReason","操作原因不能为空"),
    LOGO("logo","logo不能为空"),
    TENANTID("TenantID","TenantID不能为空"),
    STATUS("status","status不能为空"),
    GROUPID("groupId","groupId不能为空"),
    COMPANYID("companyId","companyId不能为空"),
    SELLERCOMPANYID("sellerCompanyId","sellerCompanyId不能为空"),
    PURCHASERCOMPANYID("purchaserCompanyId","purchaserCompanyId不能为空"),
    OPERATORID("operatorId","operatorId不能为空"),
    RESOURCESETID("ResourcesetId","ResourcesetId不能为空"),
    SERVICEPACKAGID("ServicePackageID","ServicePackageID不能为空"),
    SERVICEPACKAGENAME("ServicePackageName","ServicePackageName不能为空"),
    TIMESTAMP("timestamp","时间戳不能为空"),
    ;

    /**
     * Field name matched without regard to case by the static getMsg.
     */
    private String code;
    private String msg;

    RequsetCheckEnum(String code, String msg){
        this.code = code;
        this.msg = msg;
    }

    public String getCode(){
        return code;
    }

    public String getMsg(){
        return msg;
    }

    /**
     * Scans the constants in declaration order and returns the first message whose code matches
     * without regard to case, so "rid" finds RID's message. Returns an empty string, not null,
     * when no code matches.
     */
    public static String getMsg(String code){
        for(RequsetCheckEnum typeEnum:RequsetCheckEnum.values()){
            if(StringHelp.ignoreCaseEquals(typeEnum.getCode(),code)){
                return typeEnum.getMsg();
            }
        }
        return "";
    }
}
