/*
 * Reads display, identity and network facts through system services of the Context given at
 * construction. getDeviceId merges telephony identifiers and ANDROID_ID into a single SHA-1
 * string; the other methods return raw platform values.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Random;

public class DeviceUtils {

    private Context context;

    public DeviceUtils(Context context) {
        this.context = context;
    }

    /**
     * 获取当前屏幕密度
     */
    public float getScreenDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    /**
     * 获取手机唯一标志
     *
     * @return 设备 id、SIM 序列号与 ANDROID_ID 拼接后的 sha1
     */
    public String getDeviceId() {
        String deviceId;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Pieces are appended in a fixed order (device id, SIM serial, then ANDROID_ID), skipping
        // any that are empty, so the same device yields the same string while those values stay
        // unchanged.
        final StringBuilder builder = new StringBuilder();
        if (tm != null) {
            if (!TextUtils.isEmpty(tm.getDeviceId())) {
                builder.append(tm.getDeviceId());
            }

            if (!TextUtils.isEmpty(tm.getSimSerialNumber())) {
                builder.append(tm.getSimSerialNumber());
            }
        }

        final String changerId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(changerId)) {
            builder.append(changerId);
        }

        deviceId = builder.toString();
        // When every piece is empty, a random double is used instead, so the result then differs
        // on each call.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = String.valueOf(new Random().nextDouble());
        }

        // The hash is checked for null before it is returned.
        String hashedId = Utils.sha1(deviceId);
        Preconditions.checkNotNull(hashedId, "deviceId is null");
        return hashedId;
    }

    public Point getScreenSize() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point result = new Point();
        // getSize fills the Point with the default display's width in x and height in y.
        display.getSize(result);
        return result;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getMacAddress() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getMacAddress();
    }

    public String getImei() {
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = mTelephonyMgr.getDeviceId();
        // A null or empty IMEI is reported as "0000".
        return TextUtils.isEmpty(imei) ? "0000" : imei;
    }
}
