/*
 * Collects device facts: a hashed device id, screen density and size, model, Wi-Fi MAC address and
 * IMEI. getDeviceId returns the stored id when the preference holds one. Otherwise it hashes IMEI,
 * ICCID and Android ID together, and stores the result only when READ_PHONE_STATE is granted.
 * getDeviceIdSuffix builds on that id. The permission-gated getters return null when permission is
 * missing.
 */
package com.garrorix.highgarden.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.garrorix.android.base.storage.prefs.StringPreference;
import com.garrorix.android.base.utils.Charsets;
import com.garrorix.android.common.util.Preconditions;

import java.util.Random;

/**
 * 设备相关信息
 */
public class DeviceInfo {


    private final Context context;
    private final StringPreference mixedDeviceIdPref;

    public DeviceInfo(Context context, SharedPreferences sharedPreferences) {
        this.context = Preconditions.checkNotNull(context);
        // Holds the stored id under "android_mixed_device_id", with default "".
        this.mixedDeviceIdPref = new StringPreference(sharedPreferences, "android_mixed_device_id", "");
    }


    /**
     * 拼接 IMEI、ICCID 和 Android ID 后取 sha1；
     * 三者都为空时使用随机数
     */
    private static String buildDeviceId(Context context, String imei, String iccid) {
        // Parts are joined without separators in the order IMEI, ICCID, Android ID, and empty ones
        // are skipped. With only an Android ID present, just that value is hashed.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(imei)) {
            builder.append(imei);
        }

        if (!TextUtils.isEmpty(iccid)) {
            builder.append(iccid);
        }
        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (!TextUtils.isEmpty(androidId)) {
            builder.append(androidId);
        }
        String name = builder.toString();
        if (TextUtils.isEmpty(name)) {
            // With the random fallback, the id changes on every call. Only a value stored by
            // getDeviceId stays stable.
            name = String.valueOf((new Random()).nextDouble());
        }
        return AppUtils.sha1(name);
    }

    public float getScreenDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // density is the scale against a 160 dpi baseline, for example 2.0 on a 320 dpi screen.
        return metrics.density;
    }

    /**
     * 混合的 device id，有读取手机状态权限时保存到 SharedPreferences 中
     */
    public String getDeviceId() {
        String result;
        // A stored id is returned even if the permission was later revoked.
        if (mixedDeviceIdPref.isSet()) {
            result = mixedDeviceIdPref.get();
        } else {
            if (checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager mobile = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = mobile.getDeviceId();
                String iccid = mobile.getSimSerialNumber();
                String deviceId = buildDeviceId(this.context, imei, iccid);
                // The value is read back after storing, so the result is whatever the preference
                // holds.
                mixedDeviceIdPref.set(deviceId);
                result = mixedDeviceIdPref.get();
            } else {
                // Without permission nothing is stored, so the id is rebuilt from the Android ID
                // on every call.
                result = buildDeviceId(this.context, null, null);
            }
        }
        return result;
    }

    public Point getScreenSize() {
        WindowManager manager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * WIFI的MAC地址
     *
     * @see {@link android.Manifest.permission#ACCESS_WIFI_STATE}
     */
    public String getWifiMacAddress() {
        // Returns null when the permission is missing or WifiManager reports no connection info.
        if (checkPermission("android.permission.ACCESS_WIFI_STATE")) {
            WifiManager wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            if (wifiInfo != null) {
                return wifiInfo.getMacAddress();
            }
            return null;
        }
        return null;
    }

    /**
     * 获取IMEI
     *
     * @see {@link android.Manifest.permission#READ_PHONE_STATE}
     */
    public String getImei() {
        // Returns null without READ_PHONE_STATE. With it, the result is whatever
        // TelephonyManager.getDeviceId gives.
        if (checkPermission(Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager mobile = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return mobile.getDeviceId();
        }
        return null;
    }


    /**
     * One digit from "0" to "9": the hash of the encoded id modulo 10, e.g. a hash of 12345 gives
     * "5". It stays fixed only while getDeviceId returns a stored id.
     */
    public String getDeviceIdSuffix() {
        String deviceId = this.getDeviceId();
        int abs = Math.abs(Charsets.encode(deviceId).hashCode()) % 10;
        return String.valueOf(abs);
    }


    /**
     * 检查权限
     */
    private boolean checkPermission(String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED, and any other result counts as not granted.
        return android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) == 0;
    }

}
