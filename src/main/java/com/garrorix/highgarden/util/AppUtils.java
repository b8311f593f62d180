/*
 * Static helpers used across the app: date text for a timestamp, SHA-1 and MD5 hex digests, dp/sp
 * to pixel conversion, and recursive file deletion. Others download update packages through the
 * system download manager, build version and duration text, group digits for card and phone
 * numbers, and check codes and phone numbers against patterns. The only state the methods share is
 * the three public static date formatters, which formatRelativeTime reads and any caller may also
 * use or reassign. Several helpers catch failures and return an empty string, null or false, or
 * just print the error.
 */
package com.garrorix.highgarden.util;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.garrorix.android.common.util.StringUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Shared formatters that formatRelativeTime picks between: month-day with time for dates in
     * the current year, full date for other years, and time only for today. They use the device's
     * default locale and time zone.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * 获取时间差文本
     *
     * @param timestamp 时间
     * @return 时间差文本
     */
    public static String formatRelativeTime(long timestamp) {
        // Chooses text by how long ago timestamp was. Under 30 minutes, including any future
        // timestamp because the interval is then negative, gives the fixed just-now text. 30 to 59
        // minutes gives whole minutes, e.g. 45 min gives '45 分钟前'. 1 to 11 hours gives whole
        // hours, e.g. 3.5 h gives '3 小时前'. From 12 hours on it falls through to calendar text.
        Date now = new Date(System.currentTimeMillis());
        Date target = new Date(timestamp);
        long interval = now.getTime() - target.getTime();

        if (interval < DateUtils.DAY_IN_MILLIS) {
            if (interval < DateUtils.MINUTE_IN_MILLIS * 30) {
                return "刚刚";
            } else if (interval < DateUtils.HOUR_IN_MILLIS) {
                return String.format("%d 分钟前", interval / DateUtils.MINUTE_IN_MILLIS);
            } else if (interval < DateUtils.HOUR_IN_MILLIS * 12) {
                return String.format("%d 小时前", interval / DateUtils.HOUR_IN_MILLIS);
            }
        }

        // show specific time
        if (isSameDay(now, target)) {
            // Calendar text: a date that is today gives the time only, a date in the current year
            // gives month-day and time, and anything else gives the full date. An interval of 12
            // to 23 hours that is still today lands in the first case.
            return "今天 " + timeFormat.format(target);
        } else if (isSameYear(now, target)) {
            return dateTimeFormat.format(target);
        }
        return dateFormat.format(target);
    }

    /**
     * 获取ActionBar高度
     */
    public static int getActionBarHeight(Context context) {
        // Resolves the theme's actionBarSize attribute to whole pixels, or 0 when the theme does
        // not define it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int result = typedArray.getDimensionPixelSize(0, 0);
        return result;
    }

    /**
     * Returns an SHA-1 hash of the specified string.
     */
    public static String sha1(final String s) {
        // Getting an SHA-1 digester can NEVER fail. Every implementation of the Java platform is required to support SHA-1.
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException ignored) {
        }
        byte[] result = null;
        try {
            // The UTF-8 bytes are hashed, so the digest does not depend on the device's default
            // charset. An encoding failure leaves result null, which yields an empty string.
            result = digest.digest(s.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException ignored) {
        }

        StringBuilder sb = new StringBuilder();
        if (result == null) {
            return sb.toString();
        }
        // Each byte becomes two uppercase hex digits with a leading zero where needed, so a full
        // SHA-1 result is always 40 characters.
        for (byte b : result) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }


    /**
     * 静默关闭Closeable对象
     *
     * @param closeable 关闭对象
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is a no-op, and any exception thrown by close is discarded, so the
        // caller never sees a failure from this call.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception igone) {
        }
    }

    /**
     * 格式化日期
     *
     * @param dateFormat 日期格式
     * @param timeStamp  时间戳
     * @return 日期
     */
    public static String formatDate(String dateFormat, long timeStamp) {
        // Builds a new formatter on every call from the given pattern, using the default locale
        // and time zone. An invalid pattern makes the constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date(timeStamp));
    }

    /**
     * dp to pixel
     *
     * @param resources resources
     * @param dp        dimension in dp
     * @return dimension in px
     */
    public static float dpToPx(Resources resources, float dp) {
        // Scales by display density, e.g. 16 dp at density 2.0 gives 32.0 px. The result is not
        // rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * sp to pixel
     *
     * @param resources resources
     * @param sp        dimension in sp
     * @return dimension in px
     */
    public static float spToPx(Resources resources, float sp) {
        // Also applies the user's font scale, e.g. 14 sp at density 2.0 and font scale 1.15 gives
        // 32.2 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    /**
     * download new update
     */
    public static void downloadUpdate(Context context, String downloadUrl) {
        try {
            // Queries the downloads that are currently running. It enqueues a new one only when
            // the first running download's URI differs from downloadUrl, so a repeat call while
            // that same file is first in the list does not start a second copy.
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
            Cursor cursor = dm.query(query);
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI);

            // not in downloading
            boolean isDownloading = cursor.moveToFirst() && cursor.getString(columnIndex).equals(downloadUrl);
            if (!isDownloading) {
                // donwload
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                request.setTitle("Enjoy");
                request.setDescription("正在下载最新版");
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                // The current time in the name gives each enqueued package its own file in the
                // public Downloads folder.
                String filename = "Enjoy-" + System.currentTimeMillis() + ".apk";
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                dm.enqueue(request);
            }
        } catch (Exception e) {
            // Any failure here, such as a malformed URL, is printed and otherwise ignored, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     *
     * @param file 文件
     */
    public static void deleteFile(File file) {
        // The success flag from deleteRecursively is discarded.
        deleteRecursively(file);
    }

    /**
     * 格式化毫秒数为字符串
     **/
    public static String formatDuration(long millis) {
        // Splits millis into whole days, then the remaining hours, minutes and seconds; leftover
        // milliseconds are dropped. E.g. 90061000 ms gives '1 天 1 小时 1 分 1 秒', and 61000 ms gives
        // '1 分 1 秒' because zero days and hours are left out.
        int days = (int) TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) - (days * 24);
        // Each unit subtracts the total of the next larger unit so only the remainder is kept,
        // e.g. 3723000 ms is 62 total minutes minus 1 h × 60, giving 2 minutes.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - (TimeUnit.MILLISECONDS.toHours(millis) * 60);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - (TimeUnit.MILLISECONDS.toMinutes(millis) * 60);
        StringBuilder timeString = new StringBuilder();
        if (days > 0) {
            timeString.append(days).append(" 天 ");
        }
        if (hours > 0) {
            timeString.append(hours).append(" 小时 ");
        }
        // Minutes and seconds are always written, even when zero.
        timeString.append(minutes).append(" 分 ");
        timeString.append(seconds).append(" 秒");
        return timeString.toString();
    }

    /**
     * 是否有效的验证码
     *
     * @param code 验证码
     * @return 是否有效
     */
    public static boolean isAlphanumericCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return false;
        }

        // Accepts 4 to 10 ASCII letters or digits and nothing else. The ^ and $ anchors make
        // find() act as a full match, so 'ab12' passes while 'ab-12' and 'abc' fail.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]{4,10}$");
        Matcher matcher = pattern.matcher(code);
        return matcher.find();
    }

    /**
     * judge whether external storage is mounted.
     *
     * @return whether external storage is mounted.
     */
    public static boolean isExternalStorageMounted() {
        // True only for the read-write mounted state; media mounted read-only counts as not
        // mounted.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 删除文件或者所有文件
     *
     * @param file 文件
     * @return 是否删除成功
     */
    public static boolean deleteRecursively(File file) {
        // Returns false for null or a path that does not exist. A plain file is deleted directly,
        // and a directory goes to deleteDirectoryContents.
        if (file != null && file.exists()) {
            return file.isDirectory() ? deleteDirectoryContents(file) : file.delete();
        }
        return false;
    }

    /**
     * Depth-first delete that removes every child before the directory itself, since a non-empty
     * directory cannot be deleted. A plain file skips the loop and is deleted straight away. The
     * first child that fails stops the walk and returns false, leaving the remaining children and
     * the directory in place.
     */
    private static boolean deleteDirectoryContents(File directory) {
        if (directory != null && directory.isDirectory()) {
            for (String child : directory.list()) {
                if (!deleteDirectoryContents(new File(directory, child))) {
                    return false;
                }
            }
        }
        return directory != null && directory.delete();
    }


    /**
     * 是否同一天
     *
     * @param oneDate     date1
     * @param anotherDate date2
     * @return 是否同一天
     */
    public static boolean isSameDay(Date oneDate, Date anotherDate) {
        // Compares year, month and day of month in the default time zone, so two instants a minute
        // apart across local midnight count as different days.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(oneDate);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(anotherDate);

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 是否同一年
     *
     * @param oneDate     date1
     * @param anotherDate date2
     * @return 是否同一年
     */
    public static boolean isSameYear(Date oneDate, Date anotherDate) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(oneDate);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(anotherDate);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    /**
     * 格式化版本号
     *
     * @param versionCode 原版本号
     * @return "1.2.3" 格式
     */
    public static String formatVersionCode(int versionCode) {
        // Reads the code as major*10000 + minor*1000 + build*100 and ignores the last two digits,
        // e.g. 21300 gives '2.1.3' and 10250 gives '1.0.2'. A zero or negative code gives an empty
        // string.
        StringBuilder versionString = new StringBuilder();
        if (versionCode > 0) {
            int major = versionCode / 10000;
            int minor = (versionCode - (major * 10000)) / 1000;
            int build = (versionCode - (major * 10000) - (minor * 1000)) / 100;

            if (major < 0 || minor < 0 || build < 0) {
                versionString.append("最新");
            } else {
                versionString.append(major).append(".")
                        .append(minor).append(".")
                        .append(build);
            }
        }

        return versionString.toString();
    }

    /**
     * 计算文件md5
     *
     * @param file 文件
     * @return md5
     */
    public static String md5(File file) {
        String value = null;
        // Returns null for a path that does not exist or is a directory. Any read or digest
        // failure is printed and also yields null.
        if (!file.exists() || !file.isFile()) {
            return null;
        }

        MessageDigest digest;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 1 KB chunks and feeds only the len bytes actually read, so the final
            // partial chunk adds no stale buffer bytes.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            // The digest is read as a positive number and printed in lowercase hex. Leading zero
            // digits are dropped, so the result can be shorter than 32 characters.
            BigInteger bi = new BigInteger(1, digest.digest());
            value = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取字符串资源，为了减少代码量
     *
     * @param context 上下文
     * @param id      id
     * @param args    参数
     * @return string
     */
    public static String getString(Context context, int id, Object... args) {
        // args fill the string resource's format placeholders in the String.format way.
        return context.getResources().getString(id, args);
    }

    /**
     * 检查是否安装微信
     * 微信包名：com.tencent.mm
     */
    public static boolean isWeixinInstalled(Context context) {
        boolean isWeixinInstalled = true;
        try {
            // Throws NameNotFoundException when the package is absent. The catch then sets the
            // result to false and shows a short toast as a side effect.
            context.getApplicationContext().getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            isWeixinInstalled = false;
            Toast.makeText(context, com.garrorix.highgarden.core.R.string.share_uninstall_weixin_content, Toast.LENGTH_SHORT).show();
        }
        return isWeixinInstalled;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context){
        int statusBarHeight = 0;
        // Looks up the framework's status_bar_height dimension by name; 0 when no such identifier
        // exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Same lookup for navigation_bar_height, but getDimensionPixelOffset truncates the size
        // instead of rounding it; 0 when no such identifier exists.
        return resourceId > 0 ? resources.getDimensionPixelOffset(resourceId) : 0;
    }

    public static void showSettingsSnackbar(View rootView, final String message, final Context context) {
        // Shows a long snackbar with a white action. The action opens this app's details page in
        // system settings, chosen by the 'package:' URI built from the context's package name.
        Snackbar snackbar = Snackbar
                .make(rootView, message, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE)
                .setAction("开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // On a device without that settings screen, only a warning is logged
                            // and the tap does nothing else.
                            timber.log.Timber.w(e, "application detail page not founded.");
                        }
                    }
                });

        snackbar.show();

    }

    public static String groupWithSeparator(String source, String separator) {
        if (StringUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Copies source in chunks of four characters with separator between chunks, e.g.
        // '1234567890' with '-' gives '1234-5678-90'.
        for (int i = 0; i < source.length(); i = i + 4) {
            if (i != 0 && i % 4 == 0) {
                sb.append(separator);
            }
            int len = source.length();
            int num;
            // A full chunk ends at i + 4; otherwise the chunk runs to the end of source, because i
            // + len - i equals len.
            if ((len - i) > 4) {
                num = i + 4;
            } else {
                num = i + len - i;
            }
            sb.append(source.substring(i, num));
        }
        return sb.toString();
    }

    public static StringBuilder formatPhoneNumber(String number) {
        // Drops every non-digit, then groups the digits. At least 8 digits are split 3-4-rest,
        // e.g. '138-1234-5678' gives '138 1234 5678'. 3 to 7 digits are split 3-rest, e.g. '12345'
        // gives '123 45'. Fewer digits are kept as they are, and no digits give an empty builder.
        String str = number.replaceAll("[^\\d]", "");
        StringBuilder sb = new StringBuilder();

        if (!StringUtils.isEmpty(str)) {
            if (str.length() >= 8) {
                sb.append(str.substring(0, 3)).append(" ")
                        .append(str.substring(3, 7)).append(" ")
                        .append(str.substring(7));

            } else if (str.length() >= 3) {
                sb.append(str.substring(0, 3)).append(" ")
                        .append(str.substring(3));
            } else {
                sb.append(str);
            }
        }

        return sb;
    }

    public static File getCacheFile(Context context, String filename) {
        // Uses the external cache directory only when the write-external-storage permission is
        // granted, otherwise the app's internal cache. Only the File object is built; nothing is
        // created on disk.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return new File(context.getExternalCacheDir(), filename);
        } else {
            return new File(context.getCacheDir(), filename);
        }
    }

    /**
     * True when the input passes either the mobile pattern or the landline pattern.
     */
    public static boolean isValidContact(String contact) {
        return isMobileNumber(contact) || isLandlineNumber(contact);
    }

    public static boolean isMobileNumber(String mobiles) {
        // Matches exactly 11 digits that start with one of the listed 13, 14, 15 or 18 prefixes,
        // e.g. '13812345678' passes. Spaces or a country code make it fail.
        String pattern = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}$";
        Pattern regex = Pattern.compile(pattern);
        return StringUtils.isEmpty(mobiles) == false && regex.matcher(mobiles).matches();
    }

    public static boolean isLandlineNumber(String phoneNumber) {
        // Takes an optional 3–4 digit area code, with or without a hyphen, then a 7–8 digit
        // number. An optional 1–5 digit extension may follow after a hyphen or the escaped
        // separator character, e.g. both '010-12345678' and '12345678' pass.
        Pattern pattern = Pattern.compile("^((\\d{3,4}\\-)|(\\d{3,4})|)\\d{7,8}(|([-\\u8f6c]\\d{1,5}))$");

        return !StringUtils.isEmpty(phoneNumber) && pattern.matcher(phoneNumber).matches();
    }

}
