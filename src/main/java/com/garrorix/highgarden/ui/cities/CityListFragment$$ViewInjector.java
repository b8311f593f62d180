/*
 * Looks up the fragment's list view, progress bar and list container in an inflated view by
 * resource id and stores them in the fragment's fields. findRequiredView uses the quoted field
 * description when reporting a missing view.
 */
package com.garrorix.highgarden.ui.cities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class CityListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.cities.CityListFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131689857, "field 'cityListView'");
        target.cityListView = (ListView) view;
        view = finder.findRequiredView(source, 2131689849, "field 'progressbar'");
        target.progressbar = (EnjoyProgressbar) view;
        view = finder.findRequiredView(source, 2131689856, "field 'listContainerView'");
        target.listContainerView = (View) view;
    }

    /**
     * Clears the view fields so they no longer reference the views.
     */
    public static void reset(com.garrorix.highgarden.ui.cities.CityListFragment target) {
        target.cityListView = null;
        target.progressbar = null;
        target.listContainerView = null;
    }
}
