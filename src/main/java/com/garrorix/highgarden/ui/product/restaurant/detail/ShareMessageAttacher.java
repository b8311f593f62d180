/*
 * Holds a detail model captured at creation. For each share message emitted, it returns a copy of
 * that model with the message set, and a null message from ShareErrorSuppressor goes straight into
 * the builder.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;

final class ShareMessageAttacher implements rx.functions.Func1<ProductShareMessage, rx.Observable<ProductDetailModel>> {

    private final ProductDetailModel model;

    private ShareMessageAttacher(ProductDetailModel model) {
        this.model = model;
    }

    public static rx.functions.Func1<ProductShareMessage, rx.Observable<ProductDetailModel>> of(ProductDetailModel model) {
        return new ShareMessageAttacher(model);
    }

    @Override
    public rx.Observable<ProductDetailModel> call(ProductShareMessage productShareMessage) {
        return rx.Observable.just(ProductDetailModel.newBuilder(model)
                .shareMessage(productShareMessage)
                .build());
    }
}
