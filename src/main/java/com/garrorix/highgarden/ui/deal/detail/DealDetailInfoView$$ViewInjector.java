/*
 * Binds DealDetailInfoView's eight fields from its inflated children and wires five click targets
 * to its handler methods, each through ButterKnife's DebouncingOnClickListener. The restaurant
 * title is both a field and a click target. The call, address, rating and weixin views are looked
 * up only to attach listeners and are not stored. reset clears the eight fields but leaves the
 * listeners on the views.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;

public class DealDetailInfoView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final DealDetailInfoView target, Object source) {
        // Kept in a local because the title view serves both as the field value and as the host of
        // the listener.
        View view;
        view = finder.findRequiredView(source, R.id.restaurant_title, "field 'restaurantTitleView' and method 'onRestaurantTitleClicked'");
        target.restaurantTitleView = (TextView) view;
        // target is final so the anonymous listener can call back into the view; each handler
        // receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRestaurantTitleClicked(v);
            }
        });
        target.restaurantAddressView = (TextView) finder.findRequiredView(source, R.id.restaurant_address, "field 'restaurantAddressView'");
        target.restaurantTelView = (TextView) finder.findRequiredView(source, R.id.restaurant_tel, "field 'restaurantTelView'");
        target.restaurantRatingBar = (RatingBar) finder.findRequiredView(source, R.id.restaurant_rating_bar, "field 'restaurantRatingBar'");
        // No cast is needed here because restaurantContainer is declared as a plain View.
        target.restaurantContainer = finder.findRequiredView(source, R.id.restaurant_container, "field 'restaurantContainer'");
        target.tipsContainer = (LinearLayout) finder.findRequiredView(source, R.id.tip_container, "field 'tipsContainer'");
        target.restaurantImageView = (ImageView) finder.findRequiredView(source, R.id.restaurant_image, "field 'restaurantImageView'");
        // The layout must inflate a DealValuableFeedView at this id, or the cast fails.
        target.valuableFeedView = (DealValuableFeedView) finder.findRequiredView(source, R.id.valuable_feed_section, "field 'valuableFeedView'");

        // This lookup is required as well, so a layout without call_container fails at inject time
        // even though nothing stores that view.
        finder.findRequiredView(source, R.id.call_container, "method 'onCallContainerClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallContainerClicked(v);
            }
        });

        finder.findRequiredView(source, R.id.address_container, "method 'onAddressClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddressClicked(v);
            }
        });

        finder.findRequiredView(source, R.id.rating_container, "method 'onRateViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRateViewClicked(v);
            }
        });

        finder.findRequiredView(source, R.id.weixin_number, "method 'onEnjoyWeixinClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEnjoyWeixinClicked(v);
            }
        });
    }

    public static void reset(DealDetailInfoView target) {
        target.restaurantTitleView = null;
        target.restaurantAddressView = null;
        target.restaurantTelView = null;
        target.restaurantRatingBar = null;
        target.restaurantContainer = null;
        target.tipsContainer = null;
        target.restaurantImageView = null;
        target.valuableFeedView = null;
    }
}
