/*
 * Click listener for one tab of the activity pager. It captures the pager adapter, the tab and the
 * tab's position when created, and on a click passes them with the clicked view to the adapter's
 * static onTabClick, which does the work.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.ActivityADStyledModel;

final class ActivityADClickListener implements View.OnClickListener {

    private final ActivityADAdapterDelegate.ActivityADPagerAdapter adapter;
    private final ActivityADStyledModel.ActivityADTab tab;
    /**
     * Fixed when the listener is created. If the tab is bound at another position, a new listener
     * is needed to report the new one.
     */
    private final int position;

    private ActivityADClickListener(
            ActivityADAdapterDelegate.ActivityADPagerAdapter adapter,
            ActivityADStyledModel.ActivityADTab tab,
            int position) {
        this.adapter = adapter;
        this.tab = tab;
        this.position = position;
    }

    public static View.OnClickListener create(ActivityADAdapterDelegate.ActivityADPagerAdapter adapter, ActivityADStyledModel.ActivityADTab tab, int position) {
        return new ActivityADClickListener(adapter, tab, position);
    }

    @Override
    public void onClick(View view) {
        final ActivityADAdapterDelegate.ActivityADPagerAdapter adapter = this.adapter;
        final ActivityADStyledModel.ActivityADTab tab = this.tab;
        final int position = this.position;
        ActivityADAdapterDelegate.ActivityADPagerAdapter.onTabClick(adapter, tab, position, view);
    }
}
