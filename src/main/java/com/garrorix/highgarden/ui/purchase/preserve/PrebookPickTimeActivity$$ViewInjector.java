/*
 * Sets and clears the six view fields of PrebookPickTimeActivity. inject looks each id up through
 * the ButterKnife finder against source, so the layout must already exist; reset nulls the same
 * fields.
 */
package com.garrorix.highgarden.ui.purchase.preserve;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.PagerSlidingTabStrip;

public class PrebookPickTimeActivity$$ViewInjector {
    /**
     * findRequiredView fails on a missing id, naming the quoted field, instead of leaving that
     * field null for later code.
     */
    public static void inject(ButterKnife.Finder finder, final PrebookPickTimeActivity target, Object source) {
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.pagerSlidingTabStrip = (PagerSlidingTabStrip) finder.findRequiredView(source, R.id.pager_sliding_tabstrip, "field 'pagerSlidingTabStrip'");
        target.progressbar = (EnjoyProgressbar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.errorLayout = (ViewGroup) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorButton = (ImageButton) finder.findRequiredView(source, R.id.error_button, "field 'errorButton'");
    }

    /**
     * Clears exactly the fields inject sets, so the activity keeps no view references after
     * teardown.
     */
    public static void reset(PrebookPickTimeActivity target) {
        target.viewPager = null;
        target.toolbar = null;
        target.pagerSlidingTabStrip = null;
        target.progressbar = null;
        target.errorLayout = null;
        target.errorButton = null;
    }
}
