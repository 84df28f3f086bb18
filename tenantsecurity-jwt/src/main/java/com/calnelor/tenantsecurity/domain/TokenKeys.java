/*
 * Names the three token keys, one per caller kind, that UserType refers to.
 */
package com.calnelor.tenantsecurity.domain;

public interface TokenKeys {
    String USER_TOKEN_KEY = "xforce-saas-token";
    String STAFF_TOKEN_KEY = "x-operator-token";
    String APP_TOKEN_KEY = "x-app-token";
}
