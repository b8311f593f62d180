/*
 * Copies the column string and the link extra from a LocalManListFragment's argument bundle into
 * its column and referredUrl fields.
 */
package com.garrorix.highgarden.ui.content.loacalman.list;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;

public final class LocalManListFragmentQueryBinder implements Binder<LocalManListFragment> {

    @Override
    public void bind(LocalManListFragment target) throws RouteException {
        // Arguments are fetched as optional, so a missing bundle or a missing key leaves the
        // matching field unchanged instead of throwing a RouteException.
        Bundle bundle = fetchArguments(target, false);
        if (bundle != null) {
            if (bundle.containsKey("column")) target.column = bundle.getString("column");
            if (bundle.containsKey("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK")) target.referredUrl = bundle.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
        }
    }

    private Bundle fetchArguments(LocalManListFragment target, boolean required) throws RouteException {
        // A missing bundle throws only when required is true; with false, null is returned.
        Bundle bundle = target.getArguments();
        if (required && bundle == null) {
           throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return bundle;
    }
}
