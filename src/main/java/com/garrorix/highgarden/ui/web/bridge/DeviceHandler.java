/*
 * Answers the Device module's five fetch methods with device and app facts: a device id with
 * platform and version strings, the ENJOY device id once it exists, the base URL without a
 * trailing slash, a version header value and a three-way network status. accepts() and process()
 * list the same five method names; process() switches on the method alone, so the module is
 * checked only in accepts().
 */
package com.garrorix.highgarden.ui.web.bridge;

import android.os.Build;

import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.android.core.api.ResponseMeta.ResponseMetaBuilder;
import com.garrorix.highgarden.util.DeviceInfo;

import okhttp3.HttpUrl;

public class DeviceHandler extends BaseJsHandler {

    /**
     * Field names do not follow their types: enjoyDeviceManager is the DeviceIdProvider used for
     * the ENJOY id, while deviceIdProvider is the DeviceInfo that supplies "uuid".
     */
    private final DeviceIdProvider enjoyDeviceManager;
    private final DeviceInfo deviceIdProvider;
    private final HttpUrl baseUrl;
    private final NetworkStatus networkMonitor;

    public DeviceHandler(DeviceIdProvider enjoyDeviceManager,
                         DeviceInfo deviceIdProvider,
                         HttpUrl baseUrl,
                         NetworkStatus networkMonitor) {
        this.enjoyDeviceManager = enjoyDeviceManager;
        this.deviceIdProvider = deviceIdProvider;
        this.baseUrl = baseUrl;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public ApiResponse process(JsMessage message) {
        switch (message.getMethod()) {

            case "fetchDeviceInfo":
                return fetchDeviceInfo(message);

            case "fetchEnjoyDeviceID":
                return fetchEnjoyDeviceId(message);

            case "fetchBaseURL":
                return fetchBaseUrl(message);

            case "fetchHttpHeaders":
                return fetchHttpHeaders(message);

            case "fetchNetworkStatus":
                return fetchNetworkStatus(message);

            default:
                // No exception is caught in this handler, so this one leaves process() instead of
                // becoming an error response.
                throw new IllegalStateException("Can't handle method: " + message.getMethod());
        }
    }


    @Override
    public boolean accepts(JsMessage message) {
        return matchesRequest(message, ApiCategory.DEVICE, "fetchDeviceInfo")
                || matchesRequest(message, ApiCategory.DEVICE, "fetchEnjoyDeviceID")
                || matchesRequest(message, ApiCategory.DEVICE, "fetchBaseURL")
                || matchesRequest(message, ApiCategory.DEVICE, "fetchHttpHeaders")
                || matchesRequest(message, ApiCategory.DEVICE, "fetchNetworkStatus");
    }

    private ApiResponse fetchDeviceInfo(JsMessage message) {

        String version = "2.5.6";
        if (version.contains("_")) {
            version = version.split("_")[0];
        }

        // Four keys are returned; "os_version" is Build.VERSION.RELEASE, the Android release
        // string of the device.
        return ApiResponse.ok(message,
                new ResponseMetaBuilder()
                        .putString("uuid", deviceIdProvider.getDeviceId())
                        .putString("platform", "Android")
                        .putString("os_version", Build.VERSION.RELEASE)
                        .putString("client_version", version)
                        .build());
    }

    private ApiResponse fetchEnjoyDeviceId(JsMessage message) {
        // Checking hasDeviceId first means the optional's get() only runs when an id exists;
        // otherwise the page gets an error telling it to request later.
        if (!enjoyDeviceManager.hasDeviceId()) {
            return ApiResponse.error(message,
                    new ResponseMetaBuilder()
                            .setErrorMessage("ENJOY device id not found, request later")
                            .build());
        } else {
            return ApiResponse.ok(message,
                    new ResponseMetaBuilder()
                            .putString("enjoy_device_id", enjoyDeviceManager.getDeviceIdOptional().get())
                            .build());
        }
    }

    /**
     * replaceAll with "/$" removes exactly one trailing slash: "host/api/" becomes "host/api",
     * while "host/api//" becomes "host/api/".
     */
    private ApiResponse fetchBaseUrl(JsMessage message) {

        // 去掉 URL 末尾的 "/"
        return ApiResponse.ok(message,
                new ResponseMetaBuilder()
                        .putString("base_url", baseUrl.toString().replaceAll("/$", ""))
                        .build()
        );
    }

    private ApiResponse fetchHttpHeaders(JsMessage message) {

        // The format fills in "2.5.6" and 25600, giving "Android_HG/2.5.6_25600" under the
        // "x-garrorix-version" key.
        return ApiResponse.ok(message,
                new ResponseMetaBuilder()
                        .putString("x-garrorix-version", String.format("Android_HG/%s_%d", "2.5.6", 25600))
                        .build()
        );

    }

    private ApiResponse fetchNetworkStatus(JsMessage message) {

        String status;
        // Connectivity is checked before Wi-Fi, so a disconnected device reports "disconnect"
        // whatever isWifi() would say; a connected one reports "wifi" or "notWifi".
        if (!networkMonitor.isConnected()) {
            status = "disconnect";
        } else {
            if (networkMonitor.isWifi()) {
                status = "wifi";
            } else {
                status = "notWifi";
            }
        }

        return ApiResponse.ok(message, new ResponseMetaBuilder().putString("status", status).build());
    }

}
