package com.calnelor.ucenter.app.common.enums;

public enum SmsTypeEnum {
    RegisterType("注册",1),
    LoginType("验证码登录",2),
    AlterPwdType("修改密码",3),
    BindTel("绑定手机",4),
    BindEmail("绑定邮箱",5),
    NormalAccountPwdLogin("普通账号密码登陆",6),
    SuperAccountPwdLogin("超级账号密码登陆",7);

    /**
     * 类型
     */
    private String type;
    /**
     * 值
     */
    private int value;

    private SmsTypeEnum(String type, int value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String). Each defined value maps back to its constant. Every
     * other int returns null, so callers must check before use.
     */
    public static  SmsTypeEnum valueOf(int value){
        switch(value){
            case 1:
                return RegisterType;
            case 2:
                return LoginType;
            case 3:
                return AlterPwdType;
            case 4:
                return BindTel;
            case 5:
                return BindEmail;
            case 6:
                return NormalAccountPwdLogin;
            case 7:
                return SuperAccountPwdLogin;
            default:
                return null;
        }
    }
}
