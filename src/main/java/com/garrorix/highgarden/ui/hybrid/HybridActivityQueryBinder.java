/*
 * Fills a HybridActivity's url field from the extras of the intent that started it, and fails with
 * QueryBindException when the intent carries no extras bundle.
 */
package com.garrorix.highgarden.ui.hybrid;

import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.query.QueryBindException;
import com.garrorix.android.query.binder.BundleChecks;
import com.garrorix.android.query.binder.QueryBinder;

public final class HybridActivityQueryBinder implements QueryBinder<HybridActivity> {
    @Override
    public void bind(HybridActivity target) throws QueryBindException {
        // Passing true makes requireExtras throw rather than return null, so a missing bundle
        // stops binding before any field is touched.
        Bundle bundle = requireExtras(target, true);

        if (bundle != null) {

            BundleChecks.requireKey(bundle, "highgarden_android_extra_enjoy_link");
            target.url = bundle.getString("highgarden_android_extra_enjoy_link");
        }
    }

    private Bundle requireExtras(HybridActivity target, boolean required) throws QueryBindException {
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();

        if (required && extras == null) {
            throw new QueryBindException("Bundle is missing in " + target.getClass().getSimpleName());
        }

        return extras;
    }
}
