package com.calnelor.zeus.basecommon.help.entity;

import com.calnelor.zeus.basecommon.utils.JsonUtils;

import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's zeus EntityHelp.
 */
public class EntityHelp {

    /**
     * The names of the properties of source whose values differ in target, joined by commas; empty
     * when none differs.
     */
    @SuppressWarnings("unchecked")
    public static String CompareObject(Object source, Object target) {
        Map<String, Object> left = JsonUtils.convert(source, Map.class);
        Map<String, Object> right = JsonUtils.convert(target, Map.class);
        return left.keySet().stream()
                .filter(key -> !Objects.equals(String.valueOf(left.get(key)), String.valueOf(right.get(key))))
                .collect(Collectors.joining(","));
    }
}
