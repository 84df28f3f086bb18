/*
 * Accepts a tax number only when, after trimming, it is non-empty, exactly 15, 18 or 20 characters
 * long and made solely of ASCII letters and digits.
 */
package com.calnelor.ucenter.app.common.constant;

import com.calnelor.zeus.basecommon.help.lang.StringHelp;

import org.apache.commons.lang3.StringUtils;

public class CheckUtils {
    //校验税号
    public static boolean checkTaxNum(String param){
        // Trimming runs before the checks, so an 18-character number with surrounding spaces
        // passes, while one containing a hyphen fails the regex.
        param = StringUtils.isNotEmpty(param) ? param.trim() : param;
        if(StringHelp.safeIsEmpty(param)){
            return false;
        } else if(param.length() != 15 && param.length() != 18 && param.length() != 20){
            return false;
        } else{
            String regex = "^[A-Za-z0-9]+$";
            if(!param.matches(regex)){
                return false;
            }
        }
        return true;
    }
}
