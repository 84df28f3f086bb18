package com.calnelor.zeus.basecommon.help.lang;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the maker's zeus StringHelp: null-safe string helpers.
 */
public class StringHelp {

    public static boolean safeIsEmpty(Object value) {
        return StringUtils.isBlank(safeToString(value));
    }

    /**
     * An empty string for null, otherwise the value's text.
     */
    public static String safeToString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 0 for a null, empty or non-numeric value.
     */
    public static Long safeStringToLong(Object value) {
        try {
            return Long.parseLong(safeToString(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * 0 for a null, empty or non-numeric value.
     */
    public static Integer safeStringToInt(Object value) {
        try {
            return Integer.parseInt(safeToString(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The part after the last separator, or the whole value when it holds none.
     */
    public static String safeLastSplit(String value, String separator) {
        String text = safeToString(value);
        int index = text.lastIndexOf(separator);
        return index < 0 ? text : text.substring(index + separator.length());
    }

    public static boolean ignoreCaseEquals(String a, String b) {
        return StringUtils.equalsIgnoreCase(a, b);
    }
}
