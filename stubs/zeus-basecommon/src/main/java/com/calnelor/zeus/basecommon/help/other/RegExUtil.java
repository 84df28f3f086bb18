package com.calnelor.zeus.basecommon.help.other;

/**
 * Stand-in for the maker's zeus RegExUtil: whether a value has a given form; null never has.
 */
public class RegExUtil {

    public static boolean checkEmail(String value) {
        return matches(value, "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }

    /**
     * A mainland mobile number: 11 digits, starting 13 to 19.
     */
    public static boolean checkMobile(String value) {
        return matches(value, "^1[3-9]\\d{9}$");
    }

    public static boolean checkPassword_8_16(String value) {
        return matches(value, "^[A-Za-z0-9]{8,16}$");
    }

    public static boolean checkRoleCode_6(String value) {
        return matches(value, "^[A-Za-z0-9]{1,6}$");
    }

    /**
     * 15, 18 or 20 letters and digits.
     */
    public static boolean checkTaxNum(String value) {
        return matches(value, "^([A-Za-z0-9]{15}|[A-Za-z0-9]{18}|[A-Za-z0-9]{20})$");
    }

    private static boolean matches(String value, String regex) {
        return value != null && value.matches(regex);
    }
}
