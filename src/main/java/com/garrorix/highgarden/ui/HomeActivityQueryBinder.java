/*
 * Copies the optional "tab" string from a HomeActivity's launch intent extras into its tabType
 * field, leaving the field unchanged when the intent has no extras or no such key.
 */
package com.garrorix.highgarden.ui;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;

public final class HomeActivityQueryBinder implements Binder<HomeActivity> {
    @Override
    public void bind(HomeActivity target) throws RouteException {
        Bundle bundle = getExtrasBundle(target, false);
        if (bundle != null) {
            // The containsKey guard means an absent key keeps whatever tabType already holds,
            // instead of overwriting it with the null that getString would return.
            if (bundle.containsKey("tab")) {
                target.tabType = bundle.getString("tab");
            }
        }
    }

    private Bundle getExtrasBundle(HomeActivity target, boolean required) throws RouteException {
        Bundle bundle = target.getIntent().getExtras();
        // When required is false, as bind passes it, a missing bundle simply comes back as null;
        // only a required lookup raises RouteException.
        if (required && bundle == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return bundle;
    }
}
