package com.calnelor.tenantsecurity.domain;

/**
 * Holds the user of the request that the current thread serves.
 */
public class UserInfoHolder {

    private static final ThreadLocal<IAuthorizedUser> CONTEXT = new ThreadLocal<>();

    public static void put(IAuthorizedUser user) {
        CONTEXT.set(user);
    }

    public static IAuthorizedUser get() {
        return CONTEXT.get();
    }

    public static void clearContext() {
        CONTEXT.remove();
    }
}
