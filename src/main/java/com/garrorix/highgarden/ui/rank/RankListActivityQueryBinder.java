/*
 * Copies the "ranklist_id" extra from the activity's intent into rankListId, after
 * JsonConverter.requireKey has checked the key. The bind throws RouteException when the intent has
 * no extras at all.
 */
package com.garrorix.highgarden.ui.rank;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class RankListActivityQueryBinder implements Binder<RankListActivity> {

    @Override
    public void bind(RankListActivity target) throws RouteException {
        Bundle extras = getExtras(target, true);

        if (extras != null) {
            JsonConverter.requireKey(extras, "ranklist_id");
            // The current field value is passed as the fallback.
            target.rankListId = JsonConverter.getLong(extras, "ranklist_id", target.rankListId);
        }
    }

    private Bundle getExtras(RankListActivity target, boolean required) throws RouteException {
        Bundle extras = target.getIntent().getExtras();
        // With required set to true, a missing bundle throws here, so bind never sees null in this
        // use.
        if (required && extras == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return extras;
    }
}
