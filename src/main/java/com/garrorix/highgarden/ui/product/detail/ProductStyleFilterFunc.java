/*
 * Acts as the filter step in the presenter's style-model stream and also writes to presenter
 * state. It depends on toStyleModels having already set presenter.currentProduct for the same
 * load; otherwise the new-user tip has no product to be rebuilt from.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.NewUserTipStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;

/**
 * Drops empty iterable style models and moves the new-user tip into the current basic product.
 */
final class ProductStyleFilterFunc implements rx.functions.Func1<ProductStyleModel, Boolean> {

    private final ProductDetailPresenter presenter;

    private ProductStyleFilterFunc(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1<ProductStyleModel, Boolean> create(ProductDetailPresenter presenter) {
        return new ProductStyleFilterFunc(presenter);
    }

    @Override
    public Boolean call(ProductStyleModel productStyleModel) {

        // Any model that is neither an Iterable nor a new-user tip passes the filter.
        Boolean result = true;

        if (productStyleModel instanceof Iterable) {
            // Only checks whether a first element exists; an empty list model returns false and is
            // removed, while one with a single item stays.
            result = ((Iterable) productStyleModel).iterator().hasNext();
        } else if (productStyleModel instanceof NewUserTipStyleModel) {
            // 新手提示
            presenter.currentProduct = BasicProduct.newBuilder(presenter.currentProduct)
                    .newUserTipStyleModel((NewUserTipStyleModel) productStyleModel)
                    .build();
            // The tip model is dropped from the stream, so it reaches the detail only through the
            // rebuilt basic product.
            result = false;
        }

        return result;
    }
}
