/*
 * Copies link query values from a HomeCategoryFragment's arguments into its fields. "type" is
 * required, while the title and color are set only when their keys exist. Missing arguments raise
 * RouteException, which onActivityCreated catches.
 */
package com.garrorix.highgarden.ui.home;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class HomeCategoryFragmentQueryBinder implements Binder<HomeCategoryFragment> {

    @Override
    public void bind(HomeCategoryFragment fragment) throws RouteException {
        // With throwOnNull set, a null bundle throws, so the null check below only guards against
        // later changes to that flag.
        Bundle _bundle = getArgumentsOrThrow(fragment, true);
        if (_bundle != null) {
            JsonConverter.requireKey(_bundle, "type");
            ((HomeCategoryFragment)fragment).categoryType = _bundle.getString("type");
            // A missing key leaves the field untouched, so a color restored from saved state
            // survives when the link has none.
            if (_bundle.containsKey("app_bar_color")) {
                ((HomeCategoryFragment)fragment).toolbarColor = _bundle.getString("app_bar_color");
            }
            if (_bundle.containsKey("app_bar_title")) {
                ((HomeCategoryFragment)fragment).toolbarTitle = _bundle.getString("app_bar_title");
            }
        }

    }

    private Bundle getArgumentsOrThrow(HomeCategoryFragment fragment,boolean throwOnNull) throws RouteException {
        Bundle _bundle = fragment.getArguments();
        if (throwOnNull && _bundle == null) {
            throw new RouteException("Bundle is missing in " + fragment.getClass().getSimpleName());
        }
        return _bundle;
    }
}
