/*
 * Pairs an integer status code with its description. Both are final and set only in the
 * constructor, with getters and no setters, so neither changes once the object is built.
 */
package com.calnelor.ucenter.app.common.constant;

/**
 * A status code with its description.
 */
public class BaseStatus {

    private final int code;
    private final String desc;

    public BaseStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
