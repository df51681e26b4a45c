/*
 * Turns a date into the text bounds of its calendar month for queries, using the default time
 * zone; only the day changes, and the time part is fixed text.
 */
package com.garsalix.anpeibao.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 月份的起止时间，作为查询的开始、结束时间（"yyyy-MM-dd HH:mm:ss"）。
 */
public class TimeUtils {

    /** The first moment of date's month, e.g. "2026-12-01 00:00:00". */
    public static String monthFirstDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()) + " 00:00:00";
    }

    /** The last moment of date's month, e.g. "2026-12-31 23:59:59". */
    public static String monthEndDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // getActualMaximum follows the month's real length, so a February in a leap year ends on
        // day 29.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()) + " 23:59:59";
    }
}
