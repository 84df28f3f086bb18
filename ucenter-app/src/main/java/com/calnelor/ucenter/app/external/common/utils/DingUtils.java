/*
 * Provides a static connection check that takes a user name and password and returns a boolean
 * without reading either argument.
 */
package com.calnelor.ucenter.app.external.common.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName: DingUtils
 */
public class DingUtils {

    static Logger logger = LoggerFactory.getLogger(DingUtils.class);

    // Always reports a successful connection.
    public static boolean connection(String userName, String password) {
        boolean result = true;
        return result;
    }

}
