/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds.
 */
package com.garsalix.anpeibao.utils;

public class MusicUtils {
    /**
     * ms转换00:00:00格式
     */
    public static String getTime(int runTime) {
        // Integer division drops the milliseconds: 3725400 ms becomes 3725 s, which gives
        // 01:02:05. Hours are not capped, so 100 hours prints as 100:00:00.
        runTime /= 1000;
        String hour, minute, seconds;
        hour = runTime / 3600 + "";
        minute = runTime % 3600 / 60 + "";
        seconds = runTime % 60 + "";
        hour = hour.length() < 2 ? "0" + hour : hour;
        minute = minute.length() < 2 ? "0" + minute : minute;
        seconds = seconds.length() < 2 ? "0" + seconds : seconds;
        return hour + ":" + minute + ":" + seconds;
    }
}
