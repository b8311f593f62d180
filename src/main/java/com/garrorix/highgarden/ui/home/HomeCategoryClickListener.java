/*
 * Navigation click listener that sends each click on to HomeCategoryFragment's static
 * onNavigationClick, together with the fragment and the clicked view.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

final class HomeCategoryClickListener implements View.OnClickListener {

    private final HomeCategoryFragment fragment;

    private HomeCategoryClickListener(HomeCategoryFragment fragment) {
        
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HomeCategoryFragment fragment) {
        return new HomeCategoryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        HomeCategoryFragment.onNavigationClick(fragment,view);
    }

}
