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
        source = source.trim() + saltValue;
        String result = Hashing.sha256().hashBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
        return result;
    }

    public static void main(String[] args) {
        String s = encode("123456");
        System.out.println(s);
    }
}
