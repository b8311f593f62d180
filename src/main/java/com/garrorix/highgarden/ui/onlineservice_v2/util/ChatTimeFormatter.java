/*
 * Compares year and day of year in the default time zone to pick a pattern. It then formats with a
 * new SimpleDateFormat on each call, so no formatter instance is shared between threads.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time label of a chat row: "HH:mm" for messages of today, "yyyy-MM-dd HH:mm" for older ones.
 */
public final class ChatTimeFormatter {

    private ChatTimeFormatter() {
    }

    public static String format(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The year is checked too, since day 45 of last year and day 45 of this year share the
        // same DAY_OF_YEAR.
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern = today ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
