package com.calnelor.zeus.basecommon.help.entity;

import com.calnelor.zeus.basecommon.utils.JsonUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's zeus ModelCopier: a copy into a new object of the target type carries
 * each property that both types have, by name. The flags of the longer forms don't change a copy
 * into a new object.
 */
public class ModelCopier {

    public static <T> T CopyModel(Object source, Class<T> type) {
        return JsonUtils.convert(source, type);
    }

    public static <T> T CopyModel(Object source, Class<T> type, boolean flag) {
        return CopyModel(source, type);
    }

    public static <T> T CopyModel(Object source, Class<T> type, boolean flag, boolean otherFlag) {
        return CopyModel(source, type);
    }

    public static <T> T CopyModelNew(Object source, Class<T> type) {
        return CopyModel(source, type);
    }

    public static <T> List<T> CopyList(List<?> sources, Class<T> type) {
        return sources == null ? null : sources.stream().map(s -> CopyModel(s, type)).collect(Collectors.toList());
    }

    public static <T> List<T> CopyList(List<?> sources, Class<T> type, boolean flag) {
        return CopyList(sources, type);
    }
}
