/*
 * Enumerates three caller kinds, each pairing a code string with its TokenKeys token key and a
 * username key; accessors return these fixed per-constant values.
 */
package com.calnelor.tenantsecurity.domain;

public enum UserType {
    USER("1", TokenKeys.USER_TOKEN_KEY,"xforce-saas-username"),
    STAFF("2", TokenKeys.STAFF_TOKEN_KEY,"x-operator-username"),
    /**
     * APPID has no username key, so usernameKey() returns null for it and callers must allow for
     * that.
     */
    APPID("3", TokenKeys.APP_TOKEN_KEY,null);



    private String value;
    private String tokenKey;
    private String usernameKey;

    UserType(String value,String tokeyKey,String usernameKey) {
        this.value = value;
        this.tokenKey = tokeyKey;
        this.usernameKey = usernameKey;
    }

    public String value() {
        return value;
    }

    public String tokenKey(){
        return tokenKey;
    }

    public String usernameKey(){
        return usernameKey;
    }
}
