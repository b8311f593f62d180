/*
 * Last step of the detail chain. It requests the share message by the model's product id, turns
 * any request error into null through ShareErrorSuppressor, and attaches the result to the model
 * with ShareMessageAttacher.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;

final class ShareMessageFetcher implements rx.functions.Func1<ProductDetailModel, rx.Observable<ProductDetailModel>> {

    private final RestaurantProductPresenter presenter;

    private ShareMessageFetcher(RestaurantProductPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1<ProductDetailModel, rx.Observable<ProductDetailModel>> of(RestaurantProductPresenter presenter) {
        return new ShareMessageFetcher(presenter);
    }

    @Override
    public rx.Observable<ProductDetailModel> call(ProductDetailModel productDetailModel) {
        // The presenter is used only for its service, reached through the package-private field.
        return presenter.productService.productShareMessage(productDetailModel.basicProduct().productId())
                .onErrorReturn(ShareErrorSuppressor.getInstance())
                .flatMap(ShareMessageAttacher.of(productDetailModel));
    }
}
