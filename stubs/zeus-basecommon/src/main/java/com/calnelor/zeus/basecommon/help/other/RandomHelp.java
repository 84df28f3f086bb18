package com.calnelor.zeus.basecommon.help.other;

import java.security.SecureRandom;

/**
 * Stand-in for the maker's zeus RandomHelp.
 */
public class RandomHelp {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Random letters and digits of the given length.
     */
    public static String getStringRandom(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return text.toString();
    }
}
