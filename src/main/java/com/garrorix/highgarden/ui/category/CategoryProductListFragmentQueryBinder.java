/*
 * Copies link query values from the fragment's arguments Bundle into its fields: category_id is
 * required, and each optional key sets its field only when present, so absent keys leave defaults
 * such as sortId 1. A missing Bundle or a missing category_id ends routing with a RouteException.
 */
package com.garrorix.highgarden.ui.category;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class CategoryProductListFragmentQueryBinder implements Binder<CategoryProductListFragment> {
    @Override
    public void bind(CategoryProductListFragment target) throws RouteException {
        Bundle _bundle = getArgumentsOrThrow(target, true);
        if (_bundle != null) {
            // Fails routing when category_id is absent; the fallback in the next call applies only
            // to the conversion.
            JsonConverter.requireKey(_bundle, "category_id");
            target.categoryId = JsonConverter.getLong(_bundle, "category_id", target.categoryId);
            if (_bundle.containsKey("title")) {
                target.title = _bundle.getString("title");
            }
            if (_bundle.containsKey("sort")) {
                target.sortId = JsonConverter.getLong(_bundle, "sort", target.sortId);
            }
            if (_bundle.containsKey("city_id")) {
                target.cityId = JsonConverter.getInt(_bundle, "city_id", target.cityId);
            }
            if (_bundle.containsKey("from")) {
                target.from = _bundle.getString("from");
            }
        }
    }

    /**
     * With mustExist true a null Bundle throws here, so bind never sees null.
     */
    private Bundle getArgumentsOrThrow(CategoryProductListFragment target, boolean mustExist) throws RouteException {
        Bundle bundle = target.getArguments();
        if (mustExist && bundle == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }

        return bundle;
    }

}
