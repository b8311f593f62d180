package com.garrorix.highgarden.util;

import com.garrorix.highgarden.lib.api.model.PrebookTight;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class PreservationHelper {

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances must be used from one thread
     * at a time.
     */
    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * is「date」today?
     *
     * @return true if date is today
     */
    public static boolean isToday(Date date) {
        // The calendar time is replaced by currentTimeMillis, so this compares against the current
        // instant in the default time zone.
        Date today = new GregorianCalendar()
                .getTime();
        today.setTime(System.currentTimeMillis());
        return isSameDay(date, today);
    }

    /**
     * from date to week day
     *
     * @return chinese week day
     */
    public static String getChineseWeekday(Date date) {
        // The weekday is taken in the default time zone.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return "一";
            case Calendar.TUESDAY:
                return "二";
            case Calendar.WEDNESDAY:
                return "三";
            case Calendar.THURSDAY:
                return "四";
            case Calendar.FRIDAY:
                return "五";
            case Calendar.SATURDAY:
                return "六";
        }
        // Sunday
        return "日";
    }

    /**
     * From "date:time,time;date:time"
     * To : PrebookTight list
     */
    public static List<PrebookTight> parseTightSlots(String slots) {
        List<PrebookTight> tightSlots = GarrorixCollections.newList();
        if (!Strings.isEmpty(slots)) {
            // A malformed group, with no colon or a non-numeric time, ends parsing and keeps the
            // slots gathered so far. "d1:1,2;d2:x" yields two entries.
            try {
                String[] tightSlotGroups = slots.split(";");
                for (String tightSlotGroup : tightSlotGroups) {
                    String date = tightSlotGroup.split(":")[0];
                    String[] times = tightSlotGroup.split(":")[1].split(",");
                    for (String time : times) {
                        PrebookTight tight = new PrebookTight();
                        tight.setTime(Integer.valueOf(time));
                        tight.setDate(date);
                        tightSlots.add(tight);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tightSlots;
    }

    /**
     * Expand time ranges
     * From comma separated ranges like "from~to" or single half hour indexes
     * To a list of HH:mm strings, with an empty string between the groups
     */
    public static List<String> expandTimeRanges(String timeRanges) {
        List<String> timeList = GarrorixCollections.newList();
        if (!Strings.isEmpty(timeRanges)) {
            // Each comma piece adds its times then "" as a separator. "18~20,24" gives 09:00,
            // 09:30, 10:00, "", 12:00. Non-numeric pieces throw NumberFormatException out of here.
            String[] setPrices = timeRanges.split(",");
            for (String price : setPrices) {
                timeList.addAll(expandRange(price));
                // add a seperate mark
                timeList.add("");
            }
            // delete the last seperate mark
            if (timeList.size() > 1) {
                // Only the trailing separator is dropped. An empty piece like in "18,,24" still
                // leaves two separators in a row.
                timeList.remove(timeList.size() - 1);
            }
        }
        return timeList;
    }

    /**
     * Expand a time range
     * From something like: "from~to" or a single half hour index
     * To a list of HH:mm strings for every half hour index in the range
     */
    private static List<String> expandRange(String timeRange) {
        List<String> result = GarrorixCollections.newList();
        if (!Strings.isEmpty(timeRange)) {
            String[] timeSplit = timeRange.split("~");
            // A piece without "~" is one index, and "from~to" is inclusive. When from is greater
            // than to, the range adds nothing.
            if (timeSplit.length == 1) {
                result.add(formatHalfHour(Integer.valueOf(timeSplit[0])));
            } else {
                int from = Integer.valueOf(timeSplit[0]);
                int to = Integer.valueOf(timeSplit[1]);
                for (int i = from; i <= to; i++) {
                    result.add(formatHalfHour(i));
                }

            }
        }
        return result;
    }

    /**
     * is the same day?
     *
     * @return is the same day
     */
    public static boolean isSameDay(Date date, Date date2) {
        // Compares calendar year, month and day in the default time zone and ignores time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar anotherCalendar = Calendar.getInstance();
        anotherCalendar.setTime(date2);
        return calendar.get(Calendar.YEAR) == anotherCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == anotherCalendar.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == anotherCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * From half hour param to HH:mm format
     *
     * @param ts half hour index
     * @return HH:mm string
     */
    public static String formatHalfHour(int ts) {
        // Counts half hours from midnight, so 19 gives "09:30" and 47 "23:30". Negatives give "",
        // and 48 and up give hours past 23, like "24:00".
        if (ts < 0) {
            return "";
        } else if (ts == 0) {
            return "00" + ":" + "00";
        }
        return String.format("%1$02d", ts / 2) + ":" + (ts % 2 == 1 ? "30" : "00");
    }

    /**
     * from HH:mm to ts
     * "09:30" -> 19
     *
     * @param time formated time
     * @return -1 - error format, 0 - "00:00", other integer - normal format
     */
    public static int toHalfHourIndex(String time) {
        if (Strings.isEmpty(time)) {
            return -1;
        }

        String[] timeSplit = time.split(":");
        if (timeSplit.length != 2) {
            return -1;
        }

        if (time.equals("00:00")) {
            return 0;
        }

        // Any nonzero minute counts as the half hour, so "09:15" and "09:45" both give 19. The
        // hour is not range checked, so "25:00" gives 50.
        try {
            int hour = Integer.valueOf(timeSplit[0]);
            int minute = Integer.valueOf(timeSplit[1]);
            return hour * 2 + (minute == 0 ? 0 : 1);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return -1;
    }

    /**
     * from HH:mm to int hour part
     */
    public static int parseHour(String time) {
        // Returns -1 for empty, non-numeric or wrongly shaped input. "09:" is -1 because split
        // drops the trailing empty part. "9:30" gives 9.
        if (Strings.isEmpty(time)) {
            return -1;
        }

        String[] timeSplit = time.split(":");
        if (timeSplit.length != 2) {
            return -1;
        }

        if (time.equals("00:00")) {
            return 0;
        }

        try {
            return Integer.valueOf(timeSplit[0]);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return -1;

    }

    /**
     * from HH:mm to int minute part
     */
    public static int parseMinute(String time) {
        // Same rules as parseHour, so "09:05" gives 5 and "09:" gives -1.
        if (Strings.isEmpty(time)) {
            return -1;
        }

        String[] timeSplit = time.split(":");
        if (timeSplit.length != 2) {
            return -1;
        }

        if (time.equals("00:00")) {
            return 0;
        }
        try {
            return Integer.valueOf(timeSplit[1]);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return -1;

    }
}
