package com.calnelor.ucenter.app.exception;

/**
 * A business failure: RestExceptionHandler answers it with its own code and message.
 */
public class UserCenterAppException extends RuntimeException {

    private final int code;

    public UserCenterAppException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
