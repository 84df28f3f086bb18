package com.calnelor.zeus.basecommon.constdata;

/**
 * Stand-in for the maker's zeus constants.
 */
public class ConstData_Base {
    /**
     * The AES key (16 bytes) with which the front end encrypts passwords; see AESHelp.
     */
    public static final String PasswordKey = "ucenter-pwd-key1";
}
