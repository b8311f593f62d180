/*
 * Asks a server for the canonical device id. It posts a form with the local id, the IMEI (when
 * READ_PHONE_STATE is granted) and the Android ID, then reads result.device_id from the JSON
 * reply. fetch wraps every failure, including HTTP errors, empty ids and malformed bodies, in an
 * IOException so callers see a single failure type. The client is a copy of the given one, or a
 * new one, with 5-second connect and read timeouts.
 */
package com.garrorix.android.core.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.garrorix.android.base.utils.Charsets;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressLint("HardwareIds")
class RemoteDeviceIdFetcher implements DeviceIdManager.RemoteIdFetcher {

  private final Context context;
  private final OkHttpClient client;
  private final HttpUrl url;

  RemoteDeviceIdFetcher(Context context, OkHttpClient httpClient, HttpUrl url) {
    this.context = Preconditions.checkNotNull(context);

    // newBuilder reuses the supplied client's settings, but the timeout changes apply only to this
    // copy.
    OkHttpClient.Builder builder = httpClient == null ? new OkHttpClient.Builder() : httpClient.newBuilder();
    this.url = Preconditions.checkNotNull(url);
    this.client = builder
        .readTimeout(5_000, TimeUnit.MILLISECONDS)
        .connectTimeout(5_000, TimeUnit.MILLISECONDS)
        .build();
  }

  private String requestDeviceId(String localDeviceId) throws IOException {
    FormBody body = new FormBody.Builder()
        .add("local_device_id", localDeviceId)
        .add("imei", StringUtils.nullToEmpty(readImei(context)))
        .add("android_id", StringUtils.nullToEmpty(readAndroidId(context)))
        .build();

    Request request = new Request.Builder().url(this.url).post(body).build();
    // This call blocks, so it must run off the main thread; DeviceIdManager runs it on the io
    // scheduler.
    Response response = this.client.newCall(request).execute();
    // A non-2xx status returns null, which fetch turns into an IOException.
    return response.isSuccessful() ? parseDeviceId(response) : null;
  }

  private String parseDeviceId(Response response) throws IOException {
    JsonParser parser = new JsonParser();

    // Expects a body such as {"result":{"device_id":"abc"}}. A missing result or device_id throws
    // a runtime exception, and a non-object top level leaves deviceId null, which throws the
    // IOException below.
    JsonElement element = parser.parse(new InputStreamReader(response.body().byteStream(), Charsets.UTF_8));
    String deviceId = null;
    if (element.isJsonObject()) {
      deviceId = element.getAsJsonObject().getAsJsonObject("result").get("device_id").getAsString();
    }
    if (deviceId == null) {
      throw new IOException("Can't parse `device_id` from response");
    }
    return deviceId;
  }

  @Override
  public String fetch(String localDeviceId) throws IOException {
    // Catches everything, so the IllegalArgumentException for an empty id and any runtime parse
    // errors also leave as an IOException.
    try {
      String remoteId = requestDeviceId(localDeviceId);
      if (!StringUtils.isEmpty(remoteId)) {
        return remoteId;
      } else {
        throw new IllegalArgumentException("Can't get device id from remote.");
      }
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  private static boolean hasPermission(Context context, String permission) {
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  private static String readImei(Context context) {
    String imei = null;
    // Without the permission, the IMEI stays null and is sent as an empty string.
    if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
      TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      imei = manager.getDeviceId();
    }
    return imei;
  }

  private static String readAndroidId(Context context) {
    // May return null; requestDeviceId then sends an empty string.
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
