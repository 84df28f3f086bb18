package com.calnelor.tenantsecurity.utils;

import java.util.UUID;

public class UUIDUtils {

    /**
     * A random UUID as 32 hex characters, without dashes.
     */
    public static String randomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
