/*
 * Binds the toolbar, loading bar, error container and list of DealFeedListActivity to their fields
 * by numeric id through the ButterKnife Finder; reset nulls the same four fields.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class DealFeedListActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.deal.detail.DealFeedListActivity target, Object source)
    {
        target.toolbar = ((Toolbar)finder.findRequiredView(source, 2131689556, "field 'toolbar'"));
        target.loadingBar = ((com.garrorix.highgarden.ui.widget.EnjoyProgressbar)finder.findRequiredView(source, 2131689849, "field 'loadingBarView'"));
        // errorViewContainer is held as a plain View, so this lookup needs no cast.
        target.errorViewContainer = finder.findRequiredView(source, 2131689890, "field 'errorViewContainer'");
        target.recyclerView = ((RecyclerView)finder.findRequiredView(source, 2131689621, "field 'recyclerView'"));
    }

    public static void reset(com.garrorix.highgarden.ui.deal.detail.DealFeedListActivity target)
    {
        target.toolbar = null;
        target.loadingBar = null;
        target.errorViewContainer = null;
        target.recyclerView = null;
    }
}
