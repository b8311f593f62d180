// Stand-in for Apache Cordova Android, which no registry serves: the web view as its hosts drive it.
package org.apache.cordova;

import android.content.Intent;

import java.util.List;

public interface CordovaWebView {

    boolean isInitialized();

    void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences);

    PluginManager getPluginManager();

    void loadUrlIntoView(String url, boolean recreatePlugins);

    void handlePause(boolean keepRunning);

    void handleResume(boolean keepRunning);

    void handleStart();

    void handleStop();

    void handleDestroy();

    void onNewIntent(Intent intent);
}
