/*
 * Keeps a persisted first-install flag that reads true until it is set false; LocationRequester
 * asks for location only while it reads true.
 */
package com.garrorix.highgarden.data;

import android.content.SharedPreferences;

import com.garrorix.android.base.storage.prefs.BooleanPreference;

public class FirstInstallStore {

    private final BooleanPreference firstInstalledPref;

    public FirstInstallStore(SharedPreferences sharedPreferences) {
        this.firstInstalledPref = new BooleanPreference(sharedPreferences, "user_first_installed", true);
    }

    public boolean isFirstInstalled() {
        return firstInstalledPref.get();
    }

    public void setFirstInstalled(boolean firstInstalled) {
        firstInstalledPref.set(firstInstalled);
    }
}
