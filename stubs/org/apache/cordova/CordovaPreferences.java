// Stand-in for Apache Cordova Android, which no registry serves: the preferences of config.xml; no
// config.xml is read here, so every preference has its default.
package org.apache.cordova;

public class CordovaPreferences {

    public boolean getBoolean(String name, boolean defaultValue) {
        return defaultValue;
    }
}
