package com.calnelor.zeus.basecommon.help.check;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the maker's zeus CheckRequestHelp.
 */
public class CheckRequestHelp {

    /**
     * The message (getMsg()) of each enum constant, named by a key, whose value is empty.
     */
    public static <E extends Enum<E>> List<String> checkReqInfoIsNull(Map<String, String> reqInfo, Class<E> enumType) {
        List<String> messages = new ArrayList<>();
        reqInfo.forEach((key, value) -> {
            if (StringUtils.isBlank(value)) {
                try {
                    messages.add(String.valueOf(enumType.getMethod("getMsg").invoke(Enum.valueOf(enumType, key))));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(key, e);
                }
            }
        });
        return messages;
    }
}
