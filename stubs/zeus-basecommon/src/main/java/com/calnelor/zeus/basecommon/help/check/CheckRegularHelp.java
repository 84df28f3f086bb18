package com.calnelor.zeus.basecommon.help.check;

import com.calnelor.zeus.basecommon.enums.ChcekRegularEnum;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's zeus CheckRegularHelp.
 */
public class CheckRegularHelp {

    /**
     * The message of each rule whose value is missing or doesn't match it.
     */
    public static List<String> checkIsWrong(Map<ChcekRegularEnum, String> values) {
        return values.entrySet().stream()
                .filter(e -> e.getValue() == null || !e.getValue().matches(e.getKey().getRegex()))
                .map(e -> e.getKey().getMsg())
                .collect(Collectors.toList());
    }
}
