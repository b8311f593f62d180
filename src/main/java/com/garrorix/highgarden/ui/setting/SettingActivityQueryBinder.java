/*
 * Copies the optional "from" extra of the launching intent into SettingActivity.from. The field is
 * left unchanged when there are no extras or no such key.
 */
package com.garrorix.highgarden.ui.setting;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;

public final class SettingActivityQueryBinder implements Binder<SettingActivity> {

    @Override
    public void bind(SettingActivity target) throws RouteException {
        Bundle extras = getExtrasBundle(target, false);
        if (extras != null && extras.containsKey("from")) {
            target.from = extras.getString("from");
        }
    }

    private Bundle getExtrasBundle(SettingActivity target, boolean detailedError) throws RouteException {
        Bundle extras = target.getIntent().getExtras();
        // With detailedError false, as bind passes it, a missing bundle gives null instead of a
        // RouteException.
        if (detailedError && extras == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        } else {
            return extras;
        }
    }
}
