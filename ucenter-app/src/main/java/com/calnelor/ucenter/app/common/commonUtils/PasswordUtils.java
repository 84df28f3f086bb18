/*
 * Turns a password into a salted SHA-256 hex string.
 */
package com.calnelor.ucenter.app.common.commonUtils;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 密码加密
 **/
public class PasswordUtils {

    /**
     * 密码加密盐值
     */
    private static String saltValue = "<password-salt>";

    public static String encode(String source) {
        if (StringUtils.isBlank(source)) {
            return null;
        }
        // Trimming first makes leading or trailing spaces irrelevant, so " abc " and "abc" give
        // the same hash; blank input has already returned null.
        source = source.trim() + saltValue;
        // Guava's HashCode.toString yields 64 lowercase hex characters.
        return Hashing.sha256().hashBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static void main(String[] args) {
        System.out.println(encode("123456"));
    }
}
