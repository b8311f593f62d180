/*
 * Gives the web page request metadata: custom HTTP headers with the app version and A/B test
 * group, a flag for whether the app points at the test server, and the version code. All values
 * come from fields injected in initialize, which must run before execute.
 */
package com.garrorix.highgarden.core.plugin;

import android.app.Activity;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Endpoint;

public class DevicePlugin extends CordovaPlugin {

    @Inject
    DeviceInfo abTestConfig;

    @Inject
    String versionName;

    @Inject
    int versionCode;

    @Inject
    Endpoint endpoint;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        Activity activity = cordova.getActivity();
        ((EnjoyApplication) activity.getApplicationContext().getApplicationContext()).component().inject(this);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callback) throws JSONException {
        JSONObject object = new JSONObject();

        JSONObject header = new JSONObject();

        // The A/B header is added before the action check, so both supported actions include it
        // whenever the group is non-empty.
        String abTest = abTestConfig.getAbTestGroup();
        if (!StringUtils.isEmpty(abTest)) {
            header.put("x-garrorix-ab", abTest);
        }

        if (action.equals("getAPIRequestInfo")) {
            // For versionName 2.1 and versionCode 30 the value is Android_HG/2.1_30. A null
            // versionName gives Android_HG/null through string concatenation.
            header.put("x-garrorix-version", "Android_HG/" + (versionName == null ? null : versionName + "_" + versionCode));
            object.put("customHttpHeader", header);

            // This is an exact string comparison, so any other spelling of the endpoint URL reads
            // as not the test server.
            object.put("isTestServer", endpoint.getUrl().equals("https://opentest.example"));
            callback.success(object);

        } else if (action.equals("getDeviceInfo")) {
            header.put("appVersion", versionCode);

            callback.success(header);

        } else {
            return false;
        }
        return true;
    }
}
