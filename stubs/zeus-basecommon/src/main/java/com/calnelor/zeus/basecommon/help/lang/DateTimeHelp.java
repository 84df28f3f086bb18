/*
 * Date helpers: current time, Calendar year shifts, Timestamp parsing, SimpleDateFormat
 * formatting.
 */
package com.calnelor.zeus.basecommon.help.lang;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the maker's zeus DateTimeHelp.
 */
public class DateTimeHelp {

    public static Date getNowDate() {
        return new Date();
    }

    public static Date addYears(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss".
     */
    public static Timestamp toTimestamp(String value) {
        return Timestamp.valueOf(value);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
