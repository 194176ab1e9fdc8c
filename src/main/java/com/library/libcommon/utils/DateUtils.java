/*
 * Wraps SimpleDateFormat in both directions, parsing and formatting. A parse failure becomes null,
 * and the comparison helpers treat a null date as false. Times use the device's default time zone.
 */
package com.library.libcommon.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show and send them: "yyyy-MM-dd HH:mm:ss" for message times,
 * "yyyy-MM-dd HH:mm" for chosen times, "yyyy-MM-dd" for days.
 */
public class DateUtils {

    /**
     * Parses text in the given pattern; null when it does not fit.
     */
    public static Date str2Date(String text, String pattern) {
        try {
            // A new formatter is made on every call, because SimpleDateFormat is not thread-safe.
            // parse reads from the start of the text, so extra characters after a matching prefix
            // are ignored. A null text throws inside the try and so returns null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static String date2Str(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String date2Str(Calendar calendar, String pattern) {
        return date2Str(calendar.getTime(), pattern);
    }

    /**
     * True when end ("yyyy-MM-dd HH:mm") is not earlier than start; false also when either does
     * not parse.
     */
    public static boolean compareDate(String start, String end) {
        Date startDate = str2Date(start, "yyyy-MM-dd HH:mm");
        Date endDate = str2Date(end, "yyyy-MM-dd HH:mm");
        // Equal times give true, because the test is "not before".
        return startDate != null && endDate != null && !endDate.before(startDate);
    }

    /**
     * True when day ("yyyy-MM-dd") is earlier than other.
     */
    public static boolean compareDay(String day, String other) {
        Date dayDate = str2Date(day, "yyyy-MM-dd");
        Date otherDate = str2Date(other, "yyyy-MM-dd");
        // The same day gives false, because the test is strictly earlier.
        return dayDate != null && otherDate != null && dayDate.before(otherDate);
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getMillon(long millis) {
        return date2Str(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm".
     */
    public static String getMm(long millis) {
        return date2Str(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /**
     * Milliseconds as "MM-dd HH:mm", without the year.
     */
    public static String getMMm(long millis) {
        return date2Str(new Date(millis), "MM-dd HH:mm");
    }
}
