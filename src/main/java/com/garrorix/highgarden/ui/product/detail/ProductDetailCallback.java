/*
 * Declares the events that product detail components report to a host. They cover a selected
 * position or sub-product, loaded light spots, a loaded restaurant and tags, a title change, a
 * share request carrying a channel listener, callback and message, and a URL to open.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareManager.ShareCallback;
import com.garrorix.highgarden.data.api.model.product.LightSpot;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.Restaurant;

import java.util.List;

public interface ProductDetailCallback {
    void onPositionSelected(int position);

    void onSubProductSelected(int productId, long subProductId);

    void onLightSpotsLoaded(int subProductId, List<LightSpot> lightSpots);

    void onShareRequested(ShareChannelListener listener, ShareCallback callback, ProductShareMessage message);

    void onRestaurantLoaded(Restaurant restaurant);

    void onTitleChanged(String name);

    void onTagsLoaded(boolean hasSubTags, List<String> tags);

    void onUrlOpened(String url);
}
