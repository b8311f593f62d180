/*
 * Builds a fresh map of device, app, user, location and network parameters each time provideParams
 * is called. Fixed entries come first, then optional ones that are added only when they are
 * present, valid or permitted. addIfPresent drops empty strings, so unknown values are left out
 * rather than sent blank. The Wi-Fi, cell and device-id lookups run last, in that order, inside
 * one catch-all block, so a failure in one skips the rest while keeping every entry already added.
 */
package com.garrorix.highgarden.core.analytics.tracker;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.util.ArrayMap;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.util.Optional;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.util.ChannelNameProvider;

import java.util.Map;

public class DeviceInfoProvider implements ApiContext.ParamsProvider {

    private final DeviceIdProvider deviceIdProvider;
    private final Context context;
    private final LocationSource locationSource;
    private final UserSession userSession;
    private final ChannelNameProvider channelNameProvider;
    private final CityManager cityManager;
    private final HybridManager hybridManager;

    public DeviceInfoProvider(Context context, DeviceIdProvider deviceIdProvider, LocationSource locationSource,
                              UserSession userSession, ChannelNameProvider channelNameProvider, CityManager cityManager,
                              HybridManager hybridManager) {
        this.deviceIdProvider = deviceIdProvider;
        this.context = context;
        this.locationSource = locationSource;
        this.userSession = userSession;
        this.channelNameProvider = channelNameProvider;
        this.cityManager = cityManager;
        this.hybridManager = hybridManager;
    }


    /**
     * Skips the entry when either the key or the value is empty, so a -1 cell value turned into ""
     * is never put.
     */
    private static void addIfPresent(Map<String, Object> parameters, String key, String value) {
        if (!StringUtils.isEmpty(value) && !StringUtils.isEmpty(key)) {
            parameters.put(key, value);
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. The check passes if either the calling process or
     * this app holds the permission.
     */
    private static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == 0;
    }

    @Override
    public Map<String, Object> provideParams() {
        Map<String, Object> deviceParams = new ArrayMap<>();

        Optional<String> optionDeviceId = deviceIdProvider.getDeviceIdOptional();
        if (optionDeviceId.isPresent()) {
            deviceParams.put("enjoy_device_id", optionDeviceId.get());
        }
        deviceParams.put("android_mixed_device", new DeviceUtils(context).getDeviceId());
        deviceParams.put("android_apk_market", channelNameProvider.getChannelName());
        deviceParams.put("os", "Android");
        deviceParams.put("os_version", Build.VERSION.RELEASE);
        addIfPresent(deviceParams, "device_model", Build.MODEL);
        addIfPresent(deviceParams, "device_brand", Build.BRAND);

        // user_id is added only for a logged-in user.
        if (userSession.isLoggedIn()) {
            deviceParams.put("user_id", userSession.getUser().getUserId());
        }
        deviceParams.put("android_api_level", Build.VERSION.SDK_INT);

        CityLocation cityLocation = locationSource.getLocation();
        double latitude = cityLocation.getLatitude();
        double longitude = cityLocation.getLongitude();
        // Latitude is kept only inside [-90, 90], not NaN and not exactly 0, so a latitude of 0.0
        // or 95.0 is left out. Each coordinate is checked on its own, so one can be present
        // without the other.
        if (latitude >= -90 && latitude <= 90 && !Double.isNaN(latitude) && latitude != 0) {
            deviceParams.put("latitude", latitude);
        }
        if (longitude >= -180 && longitude <= 180 && !Double.isNaN(longitude) && longitude != 0) {
            deviceParams.put("longitude", longitude);
        }
        deviceParams.put("location_city_id", cityLocation.getCityId());
        deviceParams.put("selected_city_id", cityManager.getCurrentCity().getCityId());
        deviceParams.put("hybrid_version", hybridManager.readVersion());
        // Order matters here. If addWifiInfo throws, neither the cell info nor the device ids are
        // added, while entries put before the exception stay in the map.
        try {
            addWifiInfo(deviceParams);
            addCellInfo(deviceParams);
            addDeviceIds(deviceParams);
        } catch (Exception ignored) {

        }
        return deviceParams;
    }

    private void addDeviceIds(Map<String, Object> parameters) {
        // imei needs READ_PHONE_STATE, but android_id is put without any permission check.
        if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            parameters.put("imei", new DeviceUtils(context).getImei());
        }
        parameters.put("android_id", android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
    }

    private void addWifiInfo(Map<String, Object> parameters) {
        // Without ACCESS_WIFI_STATE, or with no Wi-Fi manager or no connection info, no ssid or
        // bssid is added.
        if (hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    addIfPresent(parameters, "ssid", wifiInfo.getSSID());
                    addIfPresent(parameters, "bssid", wifiInfo.getBSSID());
                }
            }
        }
    }

    private void addCellInfo(Map<String, Object> parameters) {
        if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            // The manager is used without a null check. A null manager throws, provideParams
            // catches the exception, and addDeviceIds is then skipped.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Cell fields are read only when the SIM is ready; otherwise this method adds nothing.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                String mcc = null;
                String mnc = null;

                // -1 marks a value that was not read. It later becomes an empty string, which
                // addIfPresent drops.
                int lac = -1;
                int cid = -1;

                int phoneType = telephonyManager.getPhoneType();
                String networkOperator = telephonyManager.getNetworkOperator();

                // Phone types other than CDMA and GSM leave all four values unset, so none of them
                // are added.
                if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
                    if (cdmaCellLocation != null) {
                        cid = cdmaCellLocation.getBaseStationId();
                        lac = cdmaCellLocation.getNetworkId();
                        // For CDMA the MCC is still the first three characters of the operator
                        // code, but the MNC comes from the system id. An operator code shorter
                        // than 3 characters throws here too.
                        mcc = networkOperator.substring(0, 3);
                        mnc = String.valueOf(cdmaCellLocation.getSystemId());
                    }
                } else if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                    if (gsmCellLocation != null) {
                        cid = gsmCellLocation.getCid();
                        lac = gsmCellLocation.getLac();
                        mcc = networkOperator.substring(0, 3);
                        // The MNC is the rest of the operator code after the MCC: "31026" gives "310"
                        // and "26". A code shorter than 3 characters throws.
                        mnc = networkOperator.substring(3);
                    }
                }

                // Example: on a GSM phone with lac 4096 and cid -1, lacString is "4096" and
                // cidString is "", so only lac is added.
                String lacString = lac == -1 ? "" : String.valueOf(lac);
                String cidString = cid == -1 ? "" : String.valueOf(cid);

                addIfPresent(parameters, "mcc", mcc);
                addIfPresent(parameters, "mnc", mnc);
                addIfPresent(parameters, "lac", lacString);
                addIfPresent(parameters, "cid", cidString);
            }
        }
    }

}
