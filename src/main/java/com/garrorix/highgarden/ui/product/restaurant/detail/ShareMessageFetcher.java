package com.garrorix.highgarden.ui.product.restaurant.detail;

import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;

/**
 * Fetches the share message for the product and attaches it to the model. It holds the presenter
 * only to reach its productService.
 */
final class ShareMessageFetcher implements g.c.e_2<ProductDetailModel, g.e_2<ProductDetailModel>> {

    private final RestaurantProductPresenter presenter;

    private ShareMessageFetcher(RestaurantProductPresenter presenter) {
        this.presenter = presenter;
    }

    public static g.c.e_2<ProductDetailModel, g.e_2<ProductDetailModel>> of(RestaurantProductPresenter presenter) {
        return new ShareMessageFetcher(presenter);
    }

    @Override
    public g.e_2<ProductDetailModel> call(ProductDetailModel productDetailModel) {
        // ShareErrorSuppressor answers every Throwable with null, so the share message attached
        // here may be null.
        return presenter.productService.productShareMessage(productDetailModel.basicProduct().productId())
                .f(ShareErrorSuppressor.getInstance())
                .d(ShareMessageAttacher.of(productDetailModel));
    }
}
