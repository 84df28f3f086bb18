package com.calnelor.zeus.basecommon.help.encryption;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Stand-in for the maker's zeus MD5Help.
 */
public class MD5Help {

    /**
     * The MD5 digest of the text's UTF-8 bytes, in lowercase hex.
     */
    public static String encode(String text) {
        return DigestUtils.md5Hex(text);
    }
}
