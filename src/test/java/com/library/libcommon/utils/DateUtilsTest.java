/*
 * Plain JUnit tests that build one fixed local time and check each formatter's text and that the
 * text parses back to the same millis. They also check the order rules of compareDate and
 * compareDay.
 */
package com.library.libcommon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

/**
 * The date texts the pickers, lists and chat screens show and send.
 */
public class DateUtilsTest {

    @Test
    public void formatsAndParsesThePatternsTheScreensUse() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, milliseconds included, so parsing the seconds-level text gives
        // back exactly this millis.
        calendar.clear();
        // Months are zero-based, hence Calendar.MARCH for the 03 in the texts.
        calendar.set(2024, Calendar.MARCH, 5, 9, 7, 3);
        long millis = calendar.getTimeInMillis();

        assertEquals("2024-03-05 09:07:03", DateUtils.getMillon(millis));
        assertEquals("2024-03-05 09:07", DateUtils.getMm(millis));
        // getMMm drops the year: 2024-03-05 09:07 becomes 03-05 09:07.
        assertEquals("03-05 09:07", DateUtils.getMMm(millis));
        assertEquals("2024-03-05 09:07", DateUtils.date2Str(calendar, "yyyy-MM-dd HH:mm"));
        assertEquals(millis, DateUtils.str2Date("2024-03-05 09:07:03", "yyyy-MM-dd HH:mm:ss").getTime());
        // An empty text parses to null instead of throwing.
        assertNull(DateUtils.str2Date("", "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void endMayEqualButNotPrecedeStart() {
        // compareDate is true when the end is not before the start, so equal minutes pass.
        assertTrue(DateUtils.compareDate("2024-03-05 09:07", "2024-03-05 09:07"));
        assertTrue(DateUtils.compareDate("2024-03-05 09:07", "2024-03-06 08:00"));
        assertFalse(DateUtils.compareDate("2024-03-05 09:07", "2024-03-05 09:06"));
        // An empty start makes the comparison false.
        assertFalse(DateUtils.compareDate("", "2024-03-05 09:06"));

        assertTrue(DateUtils.compareDay("2024-03-04", "2024-03-05"));
        // compareDay is strict: the same day gives false, and only a later end day gives true.
        assertFalse(DateUtils.compareDay("2024-03-05", "2024-03-05"));
        assertFalse(DateUtils.compareDay("2024-03-06", "2024-03-05"));
    }
}
