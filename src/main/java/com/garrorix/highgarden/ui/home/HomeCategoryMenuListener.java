/*
 * Toolbar menu listener that sends each item click on to HomeCategoryFragment's static
 * onToolbarMenuItemClick.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class HomeCategoryMenuListener implements Toolbar.OnMenuItemClickListener {

    private final HomeCategoryFragment fragment;

    private HomeCategoryMenuListener(HomeCategoryFragment fragment) {
        
        this.fragment = fragment;
    }

    public static Toolbar.OnMenuItemClickListener create(HomeCategoryFragment fragment) {
        return new HomeCategoryMenuListener(fragment);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The boolean returned by the fragment is passed back to the Toolbar as the handled flag.
        return HomeCategoryFragment.onToolbarMenuItemClick(fragment,item);
    }

}
