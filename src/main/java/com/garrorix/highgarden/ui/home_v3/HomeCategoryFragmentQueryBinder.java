/*
 * Copies the fragment's argument values into its package-private fields. "type" is required and
 * becomes fragmentType, while "app_bar_color" and "app_bar_title" are copied only when present. A
 * missing bundle throws QueryBindingException, which the fragment catches in onActivityCreated.
 */
package com.garrorix.highgarden.ui.home_v3;

import android.os.Bundle;

import com.garrorix.android.query.QueryBindingException;
import com.garrorix.android.query.binder.BundleChecks;
import com.garrorix.android.query.binder.QueryBinder;

public final class HomeCategoryFragmentQueryBinder implements QueryBinder<HomeCategoryFragment> {
    @Override
    public void bind(HomeCategoryFragment target) throws QueryBindingException {
        Bundle args = this.getArgumentsBundle(target, true);
        if (args != null) {
            // Checked before any field is assigned, so the required key is validated first.
            BundleChecks.checkRequired(args, "type");
            target.fragmentType = args.getString("type");

            // Absent keys leave the fields null; a null color then resolves to the default in
            // resolveAppBarColor.
            if (args.containsKey("app_bar_color")) {
                target.appBarColor = args.getString("app_bar_color");
            }

            if (args.containsKey("app_bar_title")) {
                target.appBarTitle = args.getString("app_bar_title");
            }
        }
    }

    private Bundle getArgumentsBundle(HomeCategoryFragment target, boolean required) throws QueryBindingException {
        Bundle args = target.getArguments();
        // With required true a null bundle throws here, so bind never sees null from this call.
        if (required && args == null) {
            throw new QueryBindingException("Bundle is missing in " + target.getClass().getSimpleName());
        } else {
            return args;
        }
    }
}
