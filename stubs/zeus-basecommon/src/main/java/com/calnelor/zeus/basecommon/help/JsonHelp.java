package com.calnelor.zeus.basecommon.help;

import com.calnelor.zeus.basecommon.utils.JsonUtils;

/**
 * Stand-in for the maker's zeus JsonHelp.
 */
public class JsonHelp {

    public static String toString(Object value) {
        return JsonUtils.toJson(value);
    }

    /**
     * Copies the properties of source that the target type has, by name, through their JSON form.
     */
    public static <T> T copy(Object source, Class<T> type) {
        return JsonUtils.convert(source, type);
    }
}
