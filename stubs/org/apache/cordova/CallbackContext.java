// Stand-in for Apache Cordova Android, which no registry serves: a plugin call's answer. With no JavaScript bridge,
// the answer is only kept.
package org.apache.cordova;

import org.json.JSONObject;

public class CallbackContext {

    private final String callbackId;
    private Object result;
    private boolean error;

    public CallbackContext(String callbackId, CordovaWebView webView) {
        this.callbackId = callbackId;
    }

    public void success(String message) {
        result = message;
    }

    public void success(JSONObject message) {
        result = message;
    }

    public void error(String message) {
        result = message;
        error = true;
    }
}
