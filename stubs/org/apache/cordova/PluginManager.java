// Stand-in for Apache Cordova Android, which no registry serves: holds the plugin entries; with no JavaScript bridge,
// no plugin is called, so messages and configuration changes reach none.
package org.apache.cordova;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class PluginManager {

    private final List<PluginEntry> entries;

    PluginManager(List<PluginEntry> entries) {
        this.entries = new ArrayList<>(entries);
    }

    public Object postMessage(String id, Object data) {
        return null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
