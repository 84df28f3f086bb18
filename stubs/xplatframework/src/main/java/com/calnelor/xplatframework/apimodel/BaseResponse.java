package com.calnelor.xplatframework.apimodel;

/**
 * Stand-in for the maker's xplatframework response: a code and a message.
 */
public class BaseResponse {

    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
