/*
 * Click handler for one promotion row. It turns the row's link into an Intent through the
 * adapter's link router, starts that Intent from the row's context, and then reports a
 * PRODUCT_PROMOTION event tagged with the current sub product id.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.content.Intent;
import android.view.View;

import com.garrorix.highgarden.data.api.model.product.restaurnt.PromotionStyleModel;

final class PromotionClickListener implements View.OnClickListener {
    private final PromotionStyleAdapter adapter;
    private final View view;
    private final PromotionStyleModel.ProductItemContent content;

    private PromotionClickListener(PromotionStyleAdapter adapter, View view, PromotionStyleModel.ProductItemContent content) {
        this.adapter = adapter;
        this.view = view;
        this.content = content;
    }

    public static View.OnClickListener create(PromotionStyleAdapter adapter, View view, PromotionStyleModel.ProductItemContent content) {
        return new PromotionClickListener(adapter, view, content);
    }

    @Override
    public void onClick(View v) {
        Intent intent = adapter.enjoyLinkResolver.resolveDefault(content.enjoyUrl());
        view.getContext().startActivity(intent);
        // The event is skipped when the activity has no product detail yet, but the navigation
        // above still takes place.
        if (adapter.activity.getProductDetail() != null) {
            adapter.analyticsTracker.newEvent("PRODUCT_PROMOTION")
                    .putLong("sub_product_id", adapter.activity.getProductDetail().basicProduct().subProductId()).send();
        }
    }
}
