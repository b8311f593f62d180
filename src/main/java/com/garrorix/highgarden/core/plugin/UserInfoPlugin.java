/*
 * Gives the web page the login token through the getLoginToken action. It also offers a
 * JavaScript-callable callback method that schedules a script on the UI thread. initialize must
 * run first to inject the LoginManager.
 */
package com.garrorix.highgarden.core.plugin;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.LoginManager;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;

public class UserInfoPlugin extends CordovaPlugin {

    @Inject
    LoginManager loginManager;

    private Activity activity;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        activity = cordova.getActivity();
        ((EnjoyApplication) activity.getApplicationContext()).component().inject(this);
    }


    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext callback) throws JSONException {

        // Any other action gets an error callback and a false return, which tells Cordova the
        // action was not handled.
        if (action.equals("getLoginToken")) {
            callback.success(loginManager.getLoginToken());
        } else {
            callback.error("error");
            return false;
        }

        return true;
    }

    /**
     * The WebView's JavaScript bridge calls this method on a background thread, so evaluateJs
     * moves the work to the UI thread with a JsCallbackRunnable that holds the script.
     */
    @JavascriptInterface
    public void callback() {
        evaluateJs("update('success')");
    }

    private void evaluateJs(final String script) {
        activity.runOnUiThread(new JsCallbackRunnable(this, script));
    }
}
