/*
 * Copies the link query from the activity's intent extras into PassActivity. It throws
 * RouteException when the intent has no extras, requires an "id" key, and reads "from" only when
 * that key is present, so an absent key keeps the current value.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class PassActivityQueryBinder implements Binder<PassActivity> {

    @Override
    public void bind(PassActivity target) throws RouteException {
        // With isRequired true, getBundle throws rather than return null, so the null check below
        // never sees a missing bundle.
        Bundle bundle = getBundle(target, true);
        if (bundle != null) {
            JsonConverter.requireKey(bundle, "id");
            // The current passId, -1 unless already set, is passed as the third argument.
            target.passId = JsonConverter.getLong(bundle, "id", target.passId);

            if (bundle.containsKey("from")) {
                target.from = bundle.getString("from");
            }
        }
    }

    private Bundle getBundle(PassActivity target, boolean isRequired) throws RouteException {
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();
        if (isRequired && extras == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        } else {
            return extras;
        }
    }
}
