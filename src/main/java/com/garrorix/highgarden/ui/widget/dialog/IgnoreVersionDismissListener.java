/*
 * Records a version for the "last_check_version" int preference in the given SharedPreferences
 * when the dialog closes with the checkbox checked. The checkbox is read at dismiss time, not at
 * construction, so toggling it up to the moment of closing counts.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.garrorix.android.base.storage.prefs.IntPreference;

/**
 * update dialog 关闭事件
 */

final class IgnoreVersionDismissListener implements DialogInterface.OnDismissListener {

    private final CheckBox checkBox;
    private final SharedPreferences preferences;
    private final int version;

    private IgnoreVersionDismissListener(CheckBox checkBox, SharedPreferences preferences, int version) {

        this.checkBox = checkBox;
        this.preferences = preferences;
        this.version = version;
    }

    public static DialogInterface.OnDismissListener create(CheckBox checkBox, SharedPreferences preferences, int version) {
        return new IgnoreVersionDismissListener(checkBox, preferences, version);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        if (checkBox.isChecked()) {
            IntPreference lastCheckVersion = new IntPreference(preferences, "last_check_version");
            lastCheckVersion.set(version);
        }
    }
}
