/*
 * Copies the required schedule_id and sub_product_id extras from the activity's intent into its
 * scheduleId and subProductId fields, checking each key with Bundles.checkRequired before reading
 * it.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.os.Bundle;

import com.garrorix.android.router.RouterException;
import com.garrorix.android.router.query.Bundles;
import com.garrorix.android.router.query.QueryBinder;

public final class SpellProductDetailActivityQueryBinder implements QueryBinder<SpellProductDetailActivity> {
    @Override
    public void bind(SpellProductDetailActivity target) throws RouterException {
        // With require set to true, getExtras2 throws RouterException when there are no extras, so
        // the null check below always passes.
        Bundle bundle = getExtras2(target, true);
        if (bundle != null) {
            Bundles.checkRequired(bundle, "schedule_id");
            Bundles.checkRequired(bundle, "sub_product_id");
            // The current field values, -1 by default, are the fallback passed to Bundles.getLong.
            target.scheduleId = Bundles.getLong(bundle, "schedule_id", target.scheduleId);
            target.subProductId = Bundles.getLong(bundle, "sub_product_id", target.subProductId);
        }
    }

    private Bundle getExtras2(SpellProductDetailActivity target, boolean require) throws RouterException {
        Bundle bundle = target.getIntent().getExtras();
        if (require && bundle == null) {
            throw new RouterException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return bundle;
    }
}
