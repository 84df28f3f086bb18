/*
 * Normalises a date or date-time string to midnight of that day by parsing and reformatting it
 * through DateTimeHelp.
 */
package com.calnelor.ucenter.app.common.commonUtils;

import com.calnelor.zeus.basecommon.help.lang.DateTimeHelp;

import java.sql.Timestamp;

/**
  * @Desc  日期格式化类
  *
 **/

public class FormatDateUtils {

    /**
     * 时间格式化为yyyy-MM-dd 00:00:00的格式
     * @return 2016-07-01 00:00:00
     */
    public static String formatYYYYMMDD(String timeStr){
        StringBuffer statusTimeBuf = new StringBuffer();
        statusTimeBuf.append(timeStr);
        // A 10-character date such as 2016-07-01 gets a midnight time appended, so the parser
        // receives 2016-07-01 00:00:00; a null timeStr throws NullPointerException here.
        if(timeStr.length() == 10){//2016-07-01
            statusTimeBuf.append(" 00:00:00");
        }
        Timestamp statusTimestamp = DateTimeHelp.toTimestamp(statusTimeBuf.toString());
        return   DateTimeHelp.format(statusTimestamp, "yyyy-MM-dd 00:00:00");
    }
}
