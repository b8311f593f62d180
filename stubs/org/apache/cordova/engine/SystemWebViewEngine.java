// Stand-in for Apache Cordova Android, which no registry serves: wraps the SystemWebView.
package org.apache.cordova.engine;

import org.apache.cordova.CordovaPreferences;

public class SystemWebViewEngine {

    private final SystemWebView webView;

    public SystemWebViewEngine(SystemWebView webView) {
        this(webView, null);
    }

    public SystemWebViewEngine(SystemWebView webView, CordovaPreferences preferences) {
        this.webView = webView;
    }

    public SystemWebView getView() {
        return webView;
    }
}
