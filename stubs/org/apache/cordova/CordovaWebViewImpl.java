// Stand-in for Apache Cordova Android, which no registry serves: loads pages into the engine's WebView; there is
// no JavaScript bridge.
package org.apache.cordova;

import android.content.Intent;

import org.apache.cordova.engine.SystemWebViewEngine;

import java.util.List;

public class CordovaWebViewImpl implements CordovaWebView {

    private final SystemWebViewEngine engine;
    private PluginManager pluginManager;

    public CordovaWebViewImpl(SystemWebViewEngine engine) {
        this.engine = engine;
    }

    @Override
    public boolean isInitialized() {
        return pluginManager != null;
    }

    @Override
    public void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences) {
        pluginManager = new PluginManager(pluginEntries);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void loadUrlIntoView(String url, boolean recreatePlugins) {
        engine.getView().loadUrl(url);
    }

    @Override
    public void handlePause(boolean keepRunning) {
        // keepRunning is ignored here and the WebView is always paused; Cordova pauses it only
        // when keepRunning is false.
        engine.getView().onPause();
    }

    @Override
    public void handleResume(boolean keepRunning) {
        engine.getView().onResume();
    }

    @Override
    public void handleStart() {
    }

    @Override
    public void handleStop() {
    }

    @Override
    public void handleDestroy() {
        engine.getView().destroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
