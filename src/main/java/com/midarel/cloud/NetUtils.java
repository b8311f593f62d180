/*
 * Uploads a batch of BeaconRecords to a cloud endpoint as one signed JSON request and stamps each
 * record's upload time when the server accepts it. upload calls buildRequest for the URL and body,
 * then sign, which stores a nonce and signature in fields, then addAuthHeaders, which reads those
 * fields into headers; sign therefore has to run before the headers are built. The success handler
 * treats status 206 as partial and leaves the records unchanged; any other success status updates
 * every record in the list through the DAO passed in.
 */
package com.midarel.cloud;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

class NetUtils {
    public static final String TAG = NetUtils.class.getSimpleName();

    private Context context;
    private AsyncHttpClient httpClient;
    private String accessKey = null;
    private String secretKey = null;
    /**
     * Per-request values written by sign and read by addAuthHeaders; each upload overwrites the
     * previous ones.
     */
    private String nonce = null;
    private String signature = null;

    NetUtils(Context context, String accessKey, String secretKey) {
        this.context = context;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        httpClient = new AsyncHttpClient();
    }

    public void upload(final BeaconDBDao beaconDao, final ArrayList<BeaconRecord> list) {
        Log.d(TAG, "upload beacons");
        // buildRequest fills slot 0 with the URL and slot 1 with the JSON body.
        String[] out = new String[2];
        buildRequest(out, list);
        String url = out[0];
        String data = out[1];
        Log.d(TAG, data);
        StringEntity se = null;
        try {
            // If the encoding is rejected the exception is only printed and se stays null, which
            // is then passed on as the request entity.
            se = new StringEntity(data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        httpClient.a(false);
        // The string signed here uses PUT, the URL with its query and the exact JSON body, so the
        // sent body has to be this same data string.
        sign(url, data, "PUT");
        ArrayList<Header> headerList = new ArrayList<Header>();
        BasicHeader mimeHeader = new BasicHeader("Content-Type", "application/json");
        headerList.add(mimeHeader);
        addAuthHeaders(headerList);
        Header[] headers = headerList.toArray(new Header[headerList.size()]);
        httpClient.a(context, url, headers, se, null, new AsyncHttpResponseHandler() {
            @Override
            public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.d(TAG, "upload failed");
                if (responseBody != null) {
                    try {
                        String json = new String(responseBody, "UTF-8");
                        Log.d(TAG, json);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void a(final int statusCode, final Header[] headers, final byte[] responseBody) {
                // For 206 the body is logged and the method returns before the loop, so no record
                // in the batch gets a new upload time.
                if (statusCode == 206) {
                    Log.d(TAG, "upload part success");
                    if (responseBody != null) {
                        try {
                            String json = new String(responseBody, "UTF-8");
                            Log.d(TAG, json);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                Log.d(TAG, "update db");
                // Each record gets its own currentTimeMillis reading, so times within one batch
                // can differ by a few milliseconds, and then goes to the DAO with that new time.
                for (BeaconRecord r : list) {
                    r.setUploadTime(
                            System.currentTimeMillis()
                            );
                    beaconDao.b(r);
                }
            }
        });
    }

    /**
     * Builds the URL from the base path, the serial numbers joined by commas and the query
     * ?type=multi, so serials A1 and B2 give .../beacons/A1,B2?type=multi, and the body as Gson
     * JSON of the whole list.
     */
    private void buildRequest(String[] out, ArrayList<BeaconRecord> list) {
        StringBuilder sb = new StringBuilder("http://api.beaconcloud.example/beacons/");
        ArrayList<Beacons> beacons = new ArrayList<Beacons>();

        for (BeaconRecord record : list) {
            sb.append(record.getSn() + ",");
            Beacons b = new Beacons();
            b.sn = record.getSn();
            SensorData sensor = new SensorData();
            sensor.light = record.getLight();
            // Power is sent twice, as sensorData.power and as settingData.battery.
            sensor.power = record.getPower();
            sensor.temperature = record.getTemperature();
            sensor.accelerometer = record.getAccelerometer();
            b.sensorData = sensor;
            SettingData setting = new SettingData();
            setting.version = record.getFirmwareVersion();
            setting.battery = record.getPower();
            // The JSON setting names differ from the record fields: workMode is sent as state,
            // hasPassword as moving, isEncrypt as enabled and firmwareVersion as version.
            setting.state = record.getWorkMode();
            setting.advertisingInterval = record.getAdvertisingInterval();
            setting.moving = record.getHasPassword();
            setting.enabled = record.getIsEncrypt();
            setting.transmitPower = record.getTransmitPower();
            b.settingData = setting;
            Location location = new Location();
            location.latitude = record.getLat();
            location.longitude = record.getLon();
            b.location = location;
            b.UMM = record.getUMM();
            beacons.add(b);
        }

        UploadBeacon uploadBeacon = new UploadBeacon();
        uploadBeacon.beacons = beacons;
        //delete last ","
        sb.deleteCharAt(sb.length() - 1);
        // With an empty list no comma was appended, so the character removed is the base URL's
        // trailing slash, giving .../beacons?type=multi.
        sb.append("?type=multi");
        out[0] = sb.toString();
        Gson gson = new Gson();
        // Gson omits null fields by default, so nullable record values left unset do not appear in
        // the body.
        out[1] = gson.toJson(uploadBeacon);
    }

    // signs nonce + method + url (+ body) with the secret key and stores it as hex
    private void sign(String path, String data, String method) {
        // The nonce is the current time in milliseconds as a decimal string, so two signs in the
        // same millisecond produce the same nonce.
        nonce = String.valueOf((new Date()).getTime());
        if (data == null) {
            // The parts are joined with no separator: nonce 123, method PUT and path /b give
            // 123PUT/b, and a body is appended right after the path.
            signature = nonce + method + path;
        } else {
            signature = nonce + method + path + data;
        }
        // String.getBytes uses the platform default charset; if SignUtils.sign returns null or an
        // empty array, toHex yields null and the signature header carries null.
        signature = toHex(SignUtils.sign(signature.getBytes(), secretKey.getBytes()));
    }

    private void addAuthHeaders(ArrayList<Header> headers) {
        BasicHeader bh = new BasicHeader("x-access-key", accessKey);
        headers.add(bh);
        bh = new BasicHeader("x-access-nonce", nonce);
        headers.add(bh);
        bh = new BasicHeader("x-access-signature", signature);
        headers.add(bh);
    }

    /**
     * Masking with 0xFF keeps negative bytes from sign-extending, and single digits get a leading
     * zero: byte -1 gives ff and byte 10 gives 0a.
     */
    public String toHex(byte buffer[]) {
        String out = null;
        StringBuilder sb = new StringBuilder("");
        // A null or empty buffer returns null, not an empty string.
        if (buffer != null && buffer.length > 0) {
            for (int i = 0; i < buffer.length; i++) {
                String hexString = Integer.toHexString(buffer[i] & 0xFF);
                if (hexString.length() < 2) {
                    sb.append(0);
                }
                sb.append(hexString);
            }
            out = sb.toString();
        }
        return out;
    }
}
