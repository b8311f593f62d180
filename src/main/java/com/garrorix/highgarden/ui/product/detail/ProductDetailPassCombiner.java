/*
 * Zip function that, as a side effect, saves a non-empty pass list into the presenter's pass
 * cache. It then returns the product detail unchanged, so zipping adds no data to the detail.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.profile.UserPass;

final class ProductDetailPassCombiner implements rx.functions.Func2<ProductDetail, UserPass, ProductDetail> {

    private final ProductDetailPresenter presenter;

    private ProductDetailPassCombiner(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func2<ProductDetail, UserPass, ProductDetail> create(ProductDetailPresenter presenter) {
        return new ProductDetailPassCombiner(presenter);
    }

    @Override
    public ProductDetail call(ProductDetail productDetail, UserPass userPass) {
        // Skips a null UserPass and a null or empty list. The fallback from ErrorToUserPassFunc
        // carries an empty list, so after an error nothing is saved.
        if (userPass != null && !CollectionUtils.isNullOrEmpty(userPass.passList)) {
            presenter.passManager.save(userPass.passList);
        }
        return productDetail;
    }
}
