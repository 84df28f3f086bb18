/*
 * Pairs each checked field of an external request with a code and the message reported when that
 * field is missing; the external API tests expect these messages for a missing rid or appid, or a
 * missing user name and password.
 */
package com.calnelor.ucenter.app.external.common.enums;

/**
 * @ClassName: RequsetCheckEnumExt
 * @Description:账号登录请求参数非空检测枚举
 */
public enum RequsetCheckEnumExt {
    RID("RId","RId不能为空"),
    APPID("AppID","AppID不能为空"),
    /**
     * One entry covers the user name and the password together, so either one missing gives the
     * same message.
     */
    USERNAME_PASSWORD("UserNamePassword","用户名和密码不能为空"),
    ;

    private String code;
    private String msg;

    RequsetCheckEnumExt(String code, String msg){
        this.code = code;
        this.msg = msg;
    }

    public String getCode(){
        return code;
    }

    public String getMsg(){
        return msg;
    }
}
