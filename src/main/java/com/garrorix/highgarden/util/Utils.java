/*
 * Assorted static Android helpers: platform and time checks, relative-time and date formatting,
 * display measurements, MD5 and SHA-1 hex digests, and intents for browsing, dialing and
 * downloading an APK through DownloadManager. The methods are independent of each other, except
 * that getTextWidth relies on Strings.isEmpty and md5 formats its digest through toHexString.
 */
package com.garrorix.highgarden.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;

import java.io.Closeable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import timber.log.Timber;

/**
 * an assorted collection of utils
 */
public class Utils {


    private Utils() {
    }

    /**
     * @return whether target mobile version is API Level 21+
     */
    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * @return whether is in business hours
     */
    public static boolean isBusinessHours() {
        // Uses the device's default time zone, so business hours are judged in local time.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(System.currentTimeMillis());

        int dayOfWeek = gregorianCalendar.get(Calendar.DAY_OF_WEEK);

        // Sunday and Saturday
        if ((dayOfWeek == Calendar.SUNDAY) || (dayOfWeek == Calendar.SATURDAY)) {
            return false;
        }

        // 11:00 - 19:59
        int hourOfDay = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
        // Any minute of hours 11 through 19 passes, so 19:59 is inside and 20:00 is outside,
        // Monday to Friday only.
        return hourOfDay >= 11 && hourOfDay <= 19;
    }

    /**
     * describes a time in human readable language;
     * times within 30 minutes of now are described as "刚刚"
     *
     * @param time the time in milliseconds format
     * @return human readable time span
     */


    public static CharSequence getRelativeTime(long time) {
        long now = System.currentTimeMillis();

        // The absolute difference means times up to 30 minutes in the future also get the short
        // label; beyond that, DateUtils describes the span at minute resolution with a numeric
        // date that includes the year.
        if (Math.abs(time - now) <= 30 * 60 * 1000) {
            return "刚刚";
        }

        return DateUtils.getRelativeTimeSpanString(
                time, now,
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
        );
    }

    public static int getActionBarSize(Context context) {
        int actionbarSize;
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize}
        );
        // Falls back to 0 when the current theme does not define actionBarSize.
        actionbarSize = styledAttributes.getDimensionPixelSize(0, 0);
        return actionbarSize;
    }

    /**
     * 获取字符串的长度，ASCII字符计为0.5位，其他字符计为1位
     *
     * @param value 指定的字符串
     * @return 字符串的长度
     */
    public static int getTextWidth(String value) {
        double valueLength = 0;
        // Null or whitespace-only input yields 0.
        if (!Strings.isEmpty(value)) {
            for (char c : value.toCharArray()) {
                if (c >= ' ' && c <= '\u0080') {
                    valueLength += 0.5;
                } else {
                    valueLength++;
                }
            }
        }
        // Math.round rounds half up, so "abc" sums to 1.5 and returns 2, the same count
        // Strings.getWeightedLength gives for non-blank text.
        return (int) Math.round(valueLength * 10 / 10);
    }

    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri;
                if (!url.startsWith("http")) {
                    uri = Uri.parse("http://" + url);
                } else {
                    uri = Uri.parse(url);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets a non-Activity context, such as the application context, start the
                // viewer; any exception from startActivity is printed and swallowed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 100 milliseconds; the app needs the VIBRATE permission.
        vibrator.vibrate(100);
    }

    public static String md5(String input) {
        String result;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, whereas sha1 encodes as UTF-8.
            messageDigest.update(input.getBytes());
            result = toHexString(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the decimal String.hashCode is returned instead of a hex
            // digest.
            result = String.valueOf(input.hashCode());
        }
        return result;
    }

    public static String sha1(String input) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e, "");
            md = null;
        }
        byte[] bytes;
        bytes = null;
        try {
            bytes = md.digest(input.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        if (bytes != null) {

            for (byte b : bytes) {
                // Produces uppercase hex, while md5 produces lowercase through toHexString; %02X
                // on a byte prints its unsigned value, so -1 becomes FF.
                builder.append(String.format("%02X", b));
            }
        }

        return builder.toString();
    }

    private static String toHexString(byte[] bytes) {
        StringBuilder hexstr = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
            // "ffffffff"; a single digit such as "a" for 10 is padded below to "0a".
            String temp = Integer.toHexString(aByte & 0xFF);
            if (temp.length() == 1) {
                hexstr.append('0');
            }
            hexstr.append(temp);
        }
        return hexstr.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public static String formatDate(String format, long timeInMills) {
        // Builds a new formatter on each call, using the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date(timeInMills));
    }

    public static float dipToPx(float dip, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The scale is densityDpi over the 160 dpi baseline; at 480 dpi the factor is 3, so 16 dip
        // returns 48 px.
        float fpixels = metrics.densityDpi / 160f;
        return dip * fpixels;
    }

    public static void dial(Activity activity,String phoneNum) throws ActivityNotFoundException {
        if (!TextUtils.isEmpty(phoneNum)) {
            Uri uri = Uri.parse("tel:" + phoneNum);
            // ACTION_DIAL only opens the dialer with the number filled in; an
            // ActivityNotFoundException from startActivity reaches the caller, and an empty number
            // does nothing.
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            activity.startActivity(intent);
        }
    }

    public static void downloadApk(Context context,String apkUrl) {
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
            Cursor cursor = downloadManager.query(query);
            int downloadUrlIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI);
            // Only the first running download is compared; a new request is enqueued when nothing
            // is running or that first download has a different URL.
            if (!cursor.moveToFirst() || !cursor.getString(downloadUrlIndex).equals(apkUrl)) {
                // not downloading
                Uri uri = Uri.parse(apkUrl);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setTitle("Enjoy");
                request.setDescription("正在下载最新版");
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                // A timestamp in the file name keeps repeated downloads from colliding in the
                // public Downloads directory.
                String fileName = "Enjoy-" + System.currentTimeMillis() + ".apk";
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // start download.
                downloadManager.enqueue(request);
            }
        } catch (Exception e) {
            // Any exception from querying or enqueueing is printed and ignored.
            e.printStackTrace();
        }
    }
}
