/*
 * Dagger component contract for the product detail screen. It has one inject method for each of
 * its eight receiving types: the activity, three adapter view holders, two fragments, the notes
 * container and the countdown view. Its Builder takes a ProductDetailModule and then builds the
 * component.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.highgarden.ui.product.restaurant.adapter.LightSpotStyleAdapter;
import com.garrorix.highgarden.ui.product.restaurant.adapter.RecommendStyleAdapter;
import com.garrorix.highgarden.ui.product.restaurant.adapter.RestaurantStyleAdapter;
import com.garrorix.highgarden.ui.product.restaurant.fragment.BuyProductFragment;
import com.garrorix.highgarden.ui.product.restaurant.fragment.PagerTabFragment;

public interface ProductDetailComponent {

    void inject(ProductDetailActivity activity);

    void inject(RestaurantStyleAdapter.RestaurantViewHolder restaurantViewHolder);

    void inject(RecommendStyleAdapter.RecommendViewHolder recommendViewHolder);

    void inject(LightSpotStyleAdapter.LightSpotViewHolder lightSpotViewHolder);

    void inject(PagerTabFragment pagerTabFragment);

    void inject(NotesViewContainer notesViewContainer);

    void inject(CountDownView countDownView);

    void inject(BuyProductFragment buyProductFragment);

    /**
     * build returns the component configured with the module passed to module, which returns the
     * builder for chaining.
     */
    interface Builder {
        ProductDetailComponent build();

        Builder module(ProductDetailModule module);

    }
}
