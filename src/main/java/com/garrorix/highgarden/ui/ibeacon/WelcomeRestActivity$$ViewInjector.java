/*
 * Binds WelcomeRestActivity's view fields to the views of its inflated layout and wires its two
 * click handlers. inject runs once the content view exists, and reset clears the same sixteen
 * fields again. Each lookup goes through the ButterKnife finder against the given source. The
 * quoted description is the text the finder uses to name the field or method when a required view
 * is missing.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

public class WelcomeRestActivity$$ViewInjector {
    /**
     * Every view here is required. A missing id makes findRequiredView fail, and a view of another
     * type fails at the cast, so the layout and these fields must change together.
     */
    public static void inject(final ButterKnife.Finder finder, final WelcomeRestActivity activity, Object source) {
        activity.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");

        activity.welcomeRestLayout = (WelcomeRestLayout) finder.findRequiredView(source, R.id.welcome_rest_layout, "field 'welcomeRestLayout'");
        activity.headerLayout = (ObservableScrollView) finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
        activity.viewPager = (RatioViewPager) finder.findRequiredView(source,
                R.id.view_pager, "field 'viewPager'");
        activity.restName = (TextView) finder.findRequiredView(source,
                R.id.rest_name, "field 'restName'");
        activity.restLogoImageView = (ImageView) finder.findRequiredView(source,
                R.id.rest_logo, "field 'restLogoImageView'");
        activity.loadingBar = (EnjoyProgressbar) finder.findRequiredView(source,
                R.id.loading_bar, "field 'loadingBar'");
        // The found view is held in a local because it is both stored in the field and given a
        // listener; the same local is reused below for the confirm button.
        View view = finder.findRequiredView(source,
                R.id.network_error_button, "field 'networkErrorButton' and method 'onNetworkErrorClicke'");
        activity.networkErrorButton = (ImageButton) view;
        // DebouncingOnClickListener drops further clicks until a reset posted to the main thread
        // has run, so rapid repeated taps on the retry button call reload() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        activity.reload();
                    }

                });
        activity.networkErrorLayout = (LinearLayout) finder.findRequiredView(source,
                R.id.network_error_layout, "field 'networkErrorLayout'");
        activity.restInfoView = (TextView) finder.findRequiredView(source,
                R.id.rest_info, "field 'restInfoView'");
        view = finder.findRequiredView(source,
                R.id.confirm_button, "field 'confirmCodeButton' and method 'ConfirmButtonClicked'");
        activity.confirmCodeButton = (Button) view;
        // The confirm button calls submitVerificationCode through the same debouncing, so a quick
        // double tap sends one submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        activity.submitVerificationCode();
                    }

                });
        // These views are kept as plain View. The activity switches the visibility of the first
        // three and does nothing else with them.
        activity.coverView = finder.findRequiredView(source, R.id.cover, "field 'coverView'");
        activity.gradientView = finder.findRequiredView(source, R.id.gradient, "field 'gradientView'");
        activity.beaconBgView = finder.findRequiredView(source, R.id.beacon_bg, "field 'beaconBgView'");
        activity.welcomeProductsLayout = (WelcomeProductsLayout) finder.findRequiredView(source, R.id.welcome_product_layout, "field 'welcomeProductsLayout'");
        activity.pagerContainer = finder.findRequiredView(source, R.id.pager_container, "field 'pagerContainer'");
    }

    /**
     * Nulls the same sixteen fields that inject sets, so the activity no longer references the
     * views.
     */
    public static void reset(WelcomeRestActivity activity) {
        activity.toolbar = null;
        activity.welcomeRestLayout = null;
        activity.headerLayout = null;
        activity.viewPager = null;
        activity.restName = null;
        activity.restLogoImageView = null;
        activity.loadingBar = null;
        activity.networkErrorButton = null;
        activity.networkErrorLayout = null;
        activity.restInfoView = null;
        activity.confirmCodeButton = null;
        activity.coverView = null;
        activity.gradientView = null;
        activity.beaconBgView = null;
        activity.welcomeProductsLayout = null;
        activity.pagerContainer = null;
    }
}
