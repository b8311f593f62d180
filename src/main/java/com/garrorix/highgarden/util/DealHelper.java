/*
 * Static helpers that turn a GarrorixDeal's millisecond times, cent price, refund type and
 * extension into sale checks and display text, plus a local sale notification. Many build on
 * getRemainTime: isExpired and getRemainingDays use it directly, and isNewDeal derives the server
 * clock from it for buildTitle's NEW badge. Null handling differs per method: some return a
 * default for a null deal, while getRefundPolicy, getDisplayEntityName and getServerTime
 * dereference it directly.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.google.gson.Gson;
import com.garrorix.highgarden.lib.api.model.NotificationData;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DealHelper {
    
    private DealHelper() {}

    /**
     * @param garrorixDeal {@code GarrorixDeal}
     * @return 判断商品的妙杀时长是否有效, 有效时长为商品总在售时长大于当前剩余售卖时长
     */
    public static boolean hasValidSaleWindow(GarrorixDeal garrorixDeal) {
        if (garrorixDeal == null) {
            return false;
        }

        // For a sale running from 0 to 7 days, a remaining time of 8 days gives false and 3 days
        // gives true; equal values count as valid.
        return garrorixDeal.getSellEndTime() - garrorixDeal.getSellBeginTime() >= garrorixDeal.getRemainTime();
    }

    /**
     * 是否达到售卖结束时间
     *
     * @param garrorixDeal {@code GarrorixDeal}
     * @return true: 售卖时间到期
     */
    public static boolean isExpired(GarrorixDeal garrorixDeal) {
        // Zero remaining time already counts as expired, as does a null deal.
        return garrorixDeal == null || garrorixDeal.getRemainTime() <= 0;
    }

    /**
     * 获得剩余天数
     *
     * @param garrorixDeal {@code GarrorixDeal}
     * @return 剩余天数 (小于 0 返回 0)
     */
    public static int getRemainingDays(GarrorixDeal garrorixDeal) {
        if (isExpired(garrorixDeal) || garrorixDeal == null) {
            return 0;
        } else {
            // 8.64E07F is 86,400,000, the milliseconds in a day. The division is done in float and
            // rounded up, so 90,000,000 ms gives 1.04 and returns 2.
            return (int) Math.ceil(garrorixDeal.getRemainTime() / 8.64E07F);
        }
    }

    /**
     * 获取价格文本
     *
     * @param garrorixDeal {@code GarrorixDeal}
     * @return String 商品价格文本
     */
    public static String getPriceText(GarrorixDeal garrorixDeal) {
        StringBuilder stringBuilder = new StringBuilder();

        // A null deal gives an empty string; otherwise the deal extension must be non-null. For
        // price 1999 the result is "19.99 元/" followed by the entity name.
        if (garrorixDeal == null) {
            return "";
        }

        stringBuilder.append(formatPrice(garrorixDeal.getPrice()))
                .append(" 元")
                .append("/")
                .append(garrorixDeal.getDealExtension().getEntityName());

        return stringBuilder.toString();
    }

    /**
     * Formats a price given in cents.
     *
     * @param price price in cent
     * @return price in yuan
     */
    public static String formatPrice(float price) {
        float priceInYuan = price / 100;
        String priceStr;
        // Whole yuan print without decimals: 2000 gives "20", while 1999 gives "19.99" because
        // %.2f rounds the float's inexact 19.99.
        if (priceInYuan == ((int) priceInYuan)) {
            priceStr = String.format("%d", (int) priceInYuan);
        } else {
            priceStr = String.format("%.2f", priceInYuan);
        }
        return priceStr;
    }

    /**
     * 获得时间格式化字符串
     *
     * @param remainTime 毫秒
     * @return String 时间格式化后的字符 x 天 x 小时 x 分 x 秒
     */
    public static String formatDuration(long remainTime) {
        StringBuilder stringBuilder = new StringBuilder();

        // Each unit subtracts what the larger unit already covers: 90,061,000 ms is 25 whole
        // hours, 1501 minutes and 90,061 seconds, giving "1 天 1 小时 1 分 1 秒".
        final int day = (int) TimeUnit.MILLISECONDS.toDays(remainTime);
        final long hours = TimeUnit.MILLISECONDS.toHours(remainTime) - day * 24;
        final long min = TimeUnit.MILLISECONDS.toMinutes(remainTime)
                            - TimeUnit.MILLISECONDS.toHours(remainTime) * 60;
        final long sec = TimeUnit.MILLISECONDS.toSeconds(remainTime)
                            - TimeUnit.MILLISECONDS.toMinutes(remainTime) * 60;

        stringBuilder.append(day).append(" 天 ")
                     .append(hours).append(" 小时 ")
                     .append(min).append(" 分 ")
                     .append(sec).append(" 秒");
        return stringBuilder.toString();
    }

    /**
     * 获取商品的退款政策
     *
     * @param garrorixDeal {@code GarrorixDeal}
     * @return 退款政策文字
     */
    public static String getRefundPolicy(GarrorixDeal garrorixDeal) {
        String text;
        // Type 0 shows the refund deadline as a yyyy-MM-dd date, 1 and 2 give fixed texts, and any
        // other value gives an empty string.
        switch (garrorixDeal.getRefundType()) {
            case 0: {
                String deadline = Utils.formatDate("yyyy-MM-dd", garrorixDeal.getRefundDeadline());
                text = deadline + " 前可退";
            }
            break;
            case 1: {
                text = "不支持退款";
            }
            break;
            case 2:
                text = "支持随时退款";
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    /**
     * 拼接标题
     *
     * @param garrorixDeal {@code GarrorixDeal}
     * @return Spanned 富文本
     */
    public static Spanned buildTitle(GarrorixDeal garrorixDeal) {
        // Returns null rather than empty text, so callers must handle a null Spanned.
        if (garrorixDeal == null || Strings.isEmpty(garrorixDeal.getName())) {
            return null;
        }

        boolean newDeal = isNewDeal(garrorixDeal);

        String title = String.format("<font color='%s',size=%s>%s</font>", "#2c3038", "18pt", garrorixDeal.getName());
        if (newDeal) {
            // The badge is appended after two spaces only for deals shelved within the last day of
            // server time.
            title += "  " + String.format("<i><font color='%s',size=%s>%s</font>", "#ff5a00", "12pt", "NEW ");
        }
        return Html.fromHtml(title);
    }

    /**
     * 获得系统时间
     *
     * @param garrorixDeal {@code GarrorixDeal}
     * @return long 系统时间
     */
    public static long getServerTime(GarrorixDeal garrorixDeal) {
        //服务器时间
        return garrorixDeal.getSellEndTime() - garrorixDeal.getRemainTime();
    }

    /**
     * 判断是否 new 上架的商品
     *
     * @param garrorixDeal {@code GarrorixDeal}
     * @return boolean true：新上架
     */
    public static boolean isNewDeal(GarrorixDeal garrorixDeal) {

        if (garrorixDeal != null) {
            // Server time is derived as sell end minus remaining time, so the device clock plays
            // no part.
            final long serverTime = getServerTime(garrorixDeal);

            long shelvingTime = garrorixDeal.getShelvingTime();
            // Both bounds are exclusive and the window is 86,400,000 ms, one day. A deal shelved
            // at 1,000,000 is new at server time 50,000,000, but not at 90,000,000, which is past
            // 87,400,000.
            if (shelvingTime < serverTime && serverTime < shelvingTime + 86400000L)  {
                return true;
            }
        }
        return false;
    }

    /**
     * 获得商品类型名字
     *
     * @param garrorixDeal {@code GarrorixDeal}
     * @return 商品类型
     */
    public static String getDisplayEntityName(GarrorixDeal garrorixDeal) {
        String shownEntityName = garrorixDeal.getDealExtension().getShownEntityName();
        // An empty shown name falls back to the entity name; the deal and its extension must be
        // non-null.
        return Strings.isEmpty(shownEntityName) ? garrorixDeal.getDealExtension().getEntityName() : shownEntityName;
    }

    /**
     *
     * 设置定时任务
     *
     * @param context {@code Context}
     * @param deal {@code GarrorixDeal}
     */
    public static void scheduleSaleNotification(Context context, GarrorixDeal deal) {
        // A null deal does nothing. For a non-null deal the product id is first passed to
        // JPushInterface, and only liked deals go on to build a local notification.
        if (deal != null) {
            long id = deal.getProductId();

            JPushInterface.a(context, id);

            // add local notification
            if (deal.isLiked()) {
                Timber.a("##### add local Notification ####");
                JPushLocalNotification notification = new JPushLocalNotification();

                notification.c(id);

                notification.a(id);

                notification.b(deal.getSellBeginTime());

                // The payload is a NotificationData with a fixed title, content naming the deal's
                // short name, the product id and type 4. It is serialized to JSON with a fresh
                // Gson and attached before the notification is handed to JPushInterface.
                NotificationData notificationData = new NotificationData();
                notificationData.setTitle("开售提示");
                notificationData.setContent(String.format("你喜欢的礼遇「%s」开售了，如有需要请前往购买。Enjoy~", deal.getDealExtension().getShortName()));
                notificationData.setProductId(id);

                notificationData.setNotificationType(4);

                notification.a(new Gson().toJson(notificationData, NotificationData.class));

                JPushInterface.a(context, notification);
            }
        }
    }
}
