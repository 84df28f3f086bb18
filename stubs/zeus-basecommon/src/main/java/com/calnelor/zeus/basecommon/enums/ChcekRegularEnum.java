package com.calnelor.zeus.basecommon.enums;

/**
 * Stand-in for the maker's zeus rules: each a pattern and the message when a value breaks it.
 */
public enum ChcekRegularEnum {
    PASSWORD6("^[A-Za-z0-9]{6,16}$", "密码包括6-16位大小写字母数字");

    private final String regex;
    private final String msg;

    ChcekRegularEnum(String regex, String msg) {
        this.regex = regex;
        this.msg = msg;
    }

    public String getRegex() {
        return regex;
    }

    public String getMsg() {
        return msg;
    }
}
