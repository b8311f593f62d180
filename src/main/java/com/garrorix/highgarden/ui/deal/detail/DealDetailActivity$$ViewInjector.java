/*
 * Binds the views of DealDetailActivity's layout to its fields, wires the retry button, and can
 * clear those fields again. inject must run after the layout is set. Each field gets the result of
 * passing the source and a resource id to the finder, cast to the field's type, so a view of
 * another type in the layout throws ClassCastException. reset nulls the nine view fields but
 * leaves the retry button's listener in place.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.DetectHeightViewPager;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.StickyRefreshLayout;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

public class DealDetailActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final DealDetailActivity target, Object source) {
        Toolbar toolbar = (Toolbar) finder.a(source, R.id.action_bar, "field 'toolbar'");
        target.toolbar = toolbar;
        StickyRefreshLayout refreshLayout = (StickyRefreshLayout) finder.a(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        target.refreshLayout = refreshLayout;
        EnjoyProgressbar loadingBar = (EnjoyProgressbar) finder.a(source, R.id.progress, "field 'loadingBar'");
        target.loadingBar = loadingBar;
        View errorContainer = finder.a(source, R.id.error_container, "field 'errorContainer'");
        target.errorContainer = errorContainer;
        DealBuyLayout buyLayout = (DealBuyLayout) finder.a(source, R.id.quick_buy, "field 'quickBuyView'");
        target.buyLayout = buyLayout;
        SlidingTabWrapperView slidingTabs = (SlidingTabWrapperView) finder.a(source, R.id.sliding_header, "field 'slidingTabsWrapper'");
        target.slidingTabs = slidingTabs;
        DetectHeightViewPager viewPager = (DetectHeightViewPager) finder.a(source, R.id.content_viewpager, "field 'viewPager'");
        target.viewPager = viewPager;
        View headerView = finder.a(source, R.id.header_view, "field 'headerView'");
        target.headerView = headerView;
        ObservableScrollView scrollView = (ObservableScrollView) finder.a(source, R.id.scroll_view, "field 'observableScrollView'");
        target.scrollView = scrollView;
        // The retry button is looked up only to attach the listener. No field keeps it, which is
        // why reset does not touch it.
        View view;
        view = finder.a(source, R.id.btn_retry, "method 'onRetryButtonClicked'");
        // The listener holds the target activity and calls its onRetryButtonClicked with the
        // clicked view.
        view.setOnClickListener(new DealDetailActivity$$ViewInjector$1(target));
    }

    public static void reset(DealDetailActivity target) {
        target.toolbar = null;
        target.refreshLayout = null;
        target.loadingBar = null;
        target.errorContainer = null;
        target.buyLayout = null;
        target.slidingTabs = null;
        target.viewPager = null;
        target.headerView = null;
        target.scrollView = null;
    }
}
