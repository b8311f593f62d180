package com.garrorix.highgarden.ui.product.restaurant.detail;

import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;

/**
 * Returns a new model built from the captured one with the share message set. That message may be
 * null when it comes from ShareErrorSuppressor.
 */
final class ShareMessageAttacher implements g.c.e_2<ProductShareMessage, g.e_2<ProductDetailModel>> {

    private final ProductDetailModel model;

    private ShareMessageAttacher(ProductDetailModel model) {
        this.model = model;
    }

    public static g.c.e_2<ProductShareMessage, g.e_2<ProductDetailModel>> of(ProductDetailModel model) {
        return new ShareMessageAttacher(model);
    }

    @Override
    public g.e_2<ProductDetailModel> call(ProductShareMessage productShareMessage) {
        return g.e_2.a(ProductDetailModel.newBuilder(model)
                .shareMessage(productShareMessage)
                .build());
    }
}
