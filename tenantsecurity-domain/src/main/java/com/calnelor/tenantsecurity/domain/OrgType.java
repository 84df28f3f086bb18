package com.calnelor.tenantsecurity.domain;

import java.util.regex.Pattern;

/**
 * 组织类型, in the order of its codes: 0 集团, 1 公司, 2 其他组织. An org's parentIds path writes
 * each id followed by the separator of that org's type.
 */
public enum OrgType {
    GROUP("#"),
    COMPANY("$"),
    OTHER("|");

    private final String separator;

    OrgType(String separator) {
        this.separator = separator;
    }

    public String getSeparator() {
        return separator;
    }

    /**
     * Matches any one separator, so a parentIds path splits into its ids.
     */
    public static Pattern regexPattern() {
        StringBuilder chars = new StringBuilder("[");
        for (OrgType type : values()) {
            chars.append(Pattern.quote(type.separator));
        }
        return Pattern.compile(chars.append("]").toString());
    }
}
