/*
 * Declares how the shop detail screen gets its dependencies: it injects the activity and the shop
 * info widget, and its Builder takes a ShopDetailModule before build.
 */
package com.garrorix.highgarden.ui.shop;

import com.garrorix.highgarden.ui.shop.widget.ShopInfoView;

public interface ShopDetailComponent {

    void inject(ShopDetailActivity shopDetailActivity);

    void injectShopInfoView(ShopInfoView shopInfoView);

    interface Builder {
        Builder module(ShopDetailModule shopDetailModule);

        ShopDetailComponent build();
    }
}
