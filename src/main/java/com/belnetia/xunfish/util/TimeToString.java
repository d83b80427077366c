/*
 * Formats the current time or a Unix timestamp in seconds into fixed patterns, using the device's
 * default time zone and a new formatter on each call.
 */
package com.belnetia.xunfish.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳与时间文字的转换，格式 yyyy-MM-dd HH:mm:ss
 */
public class TimeToString {

    /**
     * 当前时间
     */
    public String getDataTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 时间戳（秒）转时间
     */
    public String getStrTime(long time) {
        // Seconds are multiplied by 1000 in long arithmetic because Date takes milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000L));
    }

    /**
     * 时间戳（秒）转日期和分钟，如 2016-05-20 10:30
     */
    public String getStrTimeone(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000L));
    }

    /**
     * 时间戳（秒）转月日，如 05月20日
     */
    public String getStrTimetwo(long time) {
        return new SimpleDateFormat("MM月dd日").format(new Date(time * 1000L));
    }
}
