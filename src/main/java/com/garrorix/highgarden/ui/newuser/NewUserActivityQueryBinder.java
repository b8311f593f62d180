/*
 * Copies the "type" string from a NewUserActivity's launch extras into its type field. The copy
 * fails with RouteException when the extras bundle is absent.
 */
package com.garrorix.highgarden.ui.newuser;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class NewUserActivityQueryBinder implements Binder<NewUserActivity> {

    @Override
    public void bind(NewUserActivity target) throws RouteException {
        // Passing true means a missing bundle throws inside requireExtras, so args is never null
        // when the check below runs.
        Bundle args = requireExtras(target, true);
        if (null != args) {
            JsonConverter.requireKey(args, "type");
            target.type = args.getString("type");
        }
    }

    /**
     * Retrieves target's bundle and throws an exception if required but is null.
     */
    private Bundle requireExtras(NewUserActivity target, boolean required) throws RouteException {
        // getExtras() gives null when the intent has no extras. With required false, that null is
        // returned as is.
        Bundle extras = target.getIntent().getExtras();
        if (required && extras == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }

        return extras;
    }
}
