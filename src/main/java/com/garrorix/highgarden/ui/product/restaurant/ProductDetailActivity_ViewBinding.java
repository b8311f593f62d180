/*
 * Binds ProductDetailActivity's view fields, click handlers and resource values from a root view,
 * and clears them again. The constructor looks up each required view under source and stores it on
 * the activity. It wires the share-message layout and the network-error button to the activity's
 * handlers through debouncing listeners, and reads colors and a dimension from the view's context.
 * unbind nulls the view fields and detaches both listeners, and may only run once per binding.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.home.FloatingImageView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

public class ProductDetailActivity_ViewBinding implements Unbinder {

    private ProductDetailActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View shareMessageLayoutView;

    private View networkErrorButtonView;

    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired lookups throw an IllegalStateException naming the field when
        // the id is missing or the view has another type, so a layout lacking any of these ids
        // fails during binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.imageViewViewPager = Utils.findRequiredViewAsType(source, R.id.header_view_pager, "field 'imageViewViewPager'", FixedRatioViewPager.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicator'", IconPageIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.pager_tabs, "field 'tabLayout'", TabLayout.class);
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
        target.networkLayout = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkLayout'");
        target.mainContent = Utils.findRequiredView(source, R.id.main_content, "field 'mainContent'");
        target.collapseView = Utils.findRequiredViewAsType(source, R.id.collapse_view, "field 'collapseView'", CollapsingToolbarLayout.class);
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownView'", CountDownView.class);
        target.newUserCouponTipView = Utils.findRequiredViewAsType(source, R.id.new_user_coupon_tip_view, "field 'newUserCouponTipView'", TextView.class);
        target.notCompatibleView = Utils.findRequiredViewAsType(source, R.id.text_not_compatible_view, "field 'notCompatibleView'", TextView.class);
        target.tabShadowView = Utils.findRequiredView(source, R.id.tab_shadow_view, "field 'tabShadowView'");
        // This view is both a field and a click target, so it is stored on the activity and also
        // kept locally for unbind.
        view = Utils.findRequiredView(source, R.id.layout_share_get_coupon, "field 'shareMessageLayout' and method 'onShareMessageClick'");
        target.shareMessageLayout = view;
        shareMessageLayoutView = view;
        // ButterKnife's debouncing listener ignores further clicks until the next main-thread
        // frame, so a rapid double tap reaches onShareMessageClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareMessageClick();
            }
        });
        target.shareMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_share_get_coupon, "field 'shareMessageTextView'", TextView.class);
        target.floatingImageView = Utils.findRequiredViewAsType(source, R.id.image_newuser_view, "field 'floatingImageView'", FloatingImageView.class);
        // The network-error button is only a click target; the activity holds no field for it, so
        // only this binding keeps it.
        view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
        networkErrorButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNetworkError();
            }
        });

        // Colors go through ContextCompat so they resolve on every API level; these values are
        // read once and unbind leaves them as they are.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.primaryDarkColor = ContextCompat.getColor(context, R.color.color_primary_dark);
        target.baseColor = ContextCompat.getColor(context, R.color.white);
        target.primaryColor = ContextCompat.getColor(context, R.color.color_primary);
        target.normalTabColor = ContextCompat.getColor(context, R.color.tab_color_noraml);
        // getDimensionPixelSize rounds to whole pixels and never yields zero for a non-zero
        // dimension.
        target.bottomHeight = resources.getDimensionPixelSize(R.dimen.product_detail_buy_height);
    }

    @Override
    public void unbind() {
        ProductDetailActivity target = this.target;
        // A second unbind throws, because the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.appBarLayout = null;
        target.imageViewViewPager = null;
        target.pageIndicator = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.loadingBar = null;
        target.networkLayout = null;
        target.mainContent = null;
        target.collapseView = null;
        target.countDownView = null;
        target.newUserCouponTipView = null;
        target.notCompatibleView = null;
        target.tabShadowView = null;
        target.shareMessageLayout = null;
        target.shareMessageTextView = null;
        target.floatingImageView = null;

        // Removing the listeners drops the anonymous listeners' references to the activity from
        // the views.
        shareMessageLayoutView.setOnClickListener(null);
        shareMessageLayoutView = null;
        networkErrorButtonView.setOnClickListener(null);
        networkErrorButtonView = null;
    }
}
