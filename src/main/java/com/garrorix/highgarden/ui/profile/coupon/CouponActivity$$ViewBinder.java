/*
 * Connects a CouponActivity to the views of its inflated layout. bind looks up each view by
 * resource ID in source, casts it to the type of the matching field and stores it on the target.
 * Three of the views also get click listeners that call methods on the target. unbind clears the
 * same fields afterwards so the activity no longer holds the views.
 */
package com.garrorix.highgarden.ui.profile.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class CouponActivity$$ViewBinder<T extends com.garrorix.highgarden.ui.profile.coupon.CouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call must come right
        // after the lookup of its own view, before the variable is overwritten.
        View view;
        // findRequiredView fails with the quoted description if the layout has no view with this
        // ID, so every ID below must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The description names both the field and the click method because this single lookup
        // serves both of them.
        view = finder.findRequiredView(source, R.id.coupon_exchange_button, "field 'couponExchangeButton' and method 'exchangeButtonClicked'");
        target.couponExchangeButton = finder.castView(view, R.id.coupon_exchange_button, "field 'couponExchangeButton'");
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // click has been handled, so a fast double tap starts only one exchange request.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.exchangeButtonClicked();
                }
            });
        view = finder.findRequiredView(source, R.id.coupon_exchange_edittext, "field 'couponExchangeEdittext'");
        target.couponExchangeEdittext = finder.castView(view, R.id.coupon_exchange_edittext, "field 'couponExchangeEdittext'");
        view = finder.findRequiredView(source, R.id.coupon_exchange_layout, "field 'couponExchangeLayout'");
        target.couponExchangeLayout = finder.castView(view, R.id.coupon_exchange_layout, "field 'couponExchangeLayout'");
        view = finder.findRequiredView(source, R.id.coupon_progress_layout, "field 'couponProgressLayout'");
        target.couponProgressLayout = finder.castView(view, R.id.coupon_progress_layout, "field 'couponProgressLayout'");
        view = finder.findRequiredView(source, R.id.coupon_count_textview, "field 'couponCountTextview'");
        target.couponCountTextview = finder.castView(view, R.id.coupon_count_textview, "field 'couponCountTextview'");
        view = finder.findRequiredView(source, R.id.coupon_count_title_textview, "field 'couponCountTitleTextview'");
        target.couponCountTitleTextview = finder.castView(view, R.id.coupon_count_title_textview, "field 'couponCountTitleTextview'");
        view = finder.findRequiredView(source, R.id.network_error_textview, "field 'networkErrorTextview'");
        target.networkErrorTextview = finder.castView(view, R.id.network_error_textview, "field 'networkErrorTextview'");
        view = finder.findRequiredView(source, R.id.coupon_number_layout, "field 'couponNumberLayout'");
        target.couponNumberLayout = finder.castView(view, R.id.coupon_number_layout, "field 'couponNumberLayout'");
        view = finder.findRequiredView(source, R.id.coupon_empty_layout, "field 'couponEmptyLayout'");
        target.couponEmptyLayout = finder.castView(view, R.id.coupon_empty_layout, "field 'couponEmptyLayout'");
        view = finder.findRequiredView(source, R.id.coupon_empty_textview, "field 'couponEmptyTextview'");
        target.couponEmptyTextview = finder.castView(view, R.id.coupon_empty_textview, "field 'couponEmptyTextview'");
        view = finder.findRequiredView(source, R.id.coupon_empty_share_layout, "field 'couponEmptyShareLayout'");
        // couponEmptyShareLayout and progressLayout are declared as plain View fields, so the
        // found view is stored without a cast.
        target.couponEmptyShareLayout = view;
        view = finder.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
        target.progressLayout = view;
        // The list uses the platform ID android.R.id.list, not an app resource ID.
        view = finder.findRequiredView(source, android.R.id.list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, android.R.id.list, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
        target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
        // A retry tap calls networkErrorClicked, which shows the loading state and loads the
        // coupons again.
        view = finder.findRequiredView(source, R.id.network_error_button, "field 'networkErrorButton' and method 'networkErrorClicked'");
        target.networkErrorButton = finder.castView(view, R.id.network_error_button, "field 'networkErrorButton'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.networkErrorClicked();
                }
            });
        view = finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
        target.networkErrorLayout = finder.castView(view, R.id.network_error_layout, "field 'networkErrorLayout'");
        // item_button is bound only for its click handler and has no field, which is why unbind
        // does not clear it.
        view = finder.findRequiredView(source, R.id.item_button, "method 'showShareBottomSheets'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.showShareBottomSheets();
                }
            });
    }

    /**
     * unbind nulls every field that bind assigned. The click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.couponExchangeButton = null;
        target.couponExchangeEdittext = null;
        target.couponExchangeLayout = null;
        target.couponProgressLayout = null;
        target.couponCountTextview = null;
        target.couponCountTitleTextview = null;
        target.networkErrorTextview = null;
        target.couponNumberLayout = null;
        target.couponEmptyLayout = null;
        target.couponEmptyTextview = null;
        target.couponEmptyShareLayout = null;
        target.progressLayout = null;
        target.recyclerView = null;
        target.loadingBar = null;
        target.networkErrorButton = null;
        target.networkErrorLayout = null;
    }
}
