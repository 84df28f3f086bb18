/*
 * Lists the invoice types as short string codes and maps a code back to its constant, with checks
 * that group the types into normal and special kinds.
 */
package com.calnelor.ucenter.app.business.device;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum InvoiceType {
    NORMAL("c"),
    SPECIAL("s"),
    VEHICLE("v"),
    UNIVERSAL("t"),
    ELECTRONIC("ce"),
    NORMAL_ROLL("ju");
    private final String type;

    InvoiceType(String type) {
        this.type = type;
    }

    public String value() {
        return type;
    }

    /**
     * Matching is exact and case-sensitive; a null or unknown code matches nothing and throws, and
     * since the codes are distinct findFirst can match only one constant.
     */
    public static InvoiceType fromValue(String value) throws RuntimeException {
        return Stream.of(InvoiceType.values()).filter(t -> t.value().equals(value)).findFirst().orElseThrow(() -> new RuntimeException("不存在对应类型的票"));
    }

    /**
     * VEHICLE and UNIVERSAL fall in neither the normal nor the special group.
     */
    public boolean isNormal() {
        return equals(NORMAL) || equals(ELECTRONIC) || equals(NORMAL_ROLL);
    }

    public boolean isSpecial() {
        return equals(SPECIAL);
    }

    public static List<String> special() {
        return Arrays.asList(SPECIAL.value());
    }

    /**
     * Builds the same code list that DeviceQueryBusiness.getInvoiceType builds.
     */
    public static List<String> fromList() {
        return Stream.of(InvoiceType.values()).map(e -> e.value()).collect(Collectors.toList());
    }


}
