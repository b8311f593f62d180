/*
 * Binds one banner to its adapter so that a click on the banner's view is passed to the adapter's
 * onBannerClick, along with that banner and the clicked view. Instances come only from create,
 * because the constructor is private.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.view.View;

import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantBannerData;

final class BannerClickListener implements View.OnClickListener {
    private final RestaurantBannerView.BannerAdapter adapter;
    private final RestaurantBannerData.RestaurantBanner banner;

    private BannerClickListener(RestaurantBannerView.BannerAdapter bannerAdapter, RestaurantBannerData.RestaurantBanner restaurantBanner) {
        adapter = bannerAdapter;
        banner = restaurantBanner;
    }

    public static View.OnClickListener create(RestaurantBannerView.BannerAdapter bannerAdapter, RestaurantBannerData.RestaurantBanner restaurantBanner) {
        return new BannerClickListener(bannerAdapter, restaurantBanner);
    }

    @Override
    public void onClick(View view) {
        // The view passed on is whichever view this listener was set on.
        adapter.onBannerClick(banner, view);
    }
}
