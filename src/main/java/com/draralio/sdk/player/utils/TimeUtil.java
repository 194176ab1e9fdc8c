/*
 * Formats milliseconds as minutes:seconds, truncating: 125900 ms gives 02:05, and one hour shows
 * as 60:00.
 */
package com.draralio.sdk.player.utils;

import java.util.Locale;

public class TimeUtil {
    public static String formatTime(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
