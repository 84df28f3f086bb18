package com.calnelor.xplatframework.utils;

/**
 * Stand-in for the maker's xplatframework ValueUtil.
 */
public class ValueUtil {

    /**
     * Whether the value is a mainland mobile number: 11 digits, starting 13 to 19.
     */
    public static boolean checkPhone(String value) {
        return value != null && value.matches("^1[3-9]\\d{9}$");
    }
}
