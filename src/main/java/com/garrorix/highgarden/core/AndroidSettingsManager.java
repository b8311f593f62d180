/*
 * Wraps a SharedPreferences instance as the SettingsManager and creates one editor from it up
 * front in the constructor.
 */
package com.garrorix.highgarden.core;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.garrorix.highgarden.core.library.SettingsManager;

public class AndroidSettingsManager implements SettingsManager {

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    /**
     * The lint suppression covers calling edit() here without calling commit or apply.
     */
    @SuppressLint("CommitPrefEdits")
    public AndroidSettingsManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }
}
