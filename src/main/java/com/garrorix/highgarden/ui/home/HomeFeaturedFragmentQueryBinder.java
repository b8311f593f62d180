/*
 * Fills a HomeFeaturedFragment from its arguments: a required "type", plus an optional app-bar
 * color and title passed through setters. Unlike the category binder, it checks "type" first but
 * assigns it last, after the setters run. Missing arguments raise RouteException.
 */
package com.garrorix.highgarden.ui.home;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class HomeFeaturedFragmentQueryBinder implements Binder<HomeFeaturedFragment> {

    @Override
    public void bind(HomeFeaturedFragment fragment) throws RouteException {
        // With throwOnNull set, a null bundle throws here, so the block below runs only when
        // arguments exist.
        Bundle _bundle = getArgumentsOrThrow(fragment, true);
        if (_bundle != null) {
            JsonConverter.requireKey(_bundle, "type");
            if (_bundle.containsKey("app_bar_color")) {
                ((HomeFeaturedFragment)fragment).setAppbarColor(_bundle.getString("app_bar_color"));
            }
            if (_bundle.containsKey("app_bar_title")) {
                ((HomeFeaturedFragment)fragment).setAppbarTitle(_bundle.getString("app_bar_title"));
            }
            // Read after the optional setters, so the type field is still unset while they run.
            String type = _bundle.getString("type");
            ((HomeFeaturedFragment)fragment).type = type;
        }

    }

    private Bundle getArgumentsOrThrow(HomeFeaturedFragment fragment,boolean throwOnNull) throws RouteException {
        Bundle _bundle = fragment.getArguments();
        if (throwOnNull && _bundle == null) {
            throw new RouteException("Bundle is missing in " + fragment.getClass().getSimpleName());
        }
        return _bundle;
    }
}
