/*
 * Key selector for the distinct step in the presenter's stream: style models sharing an index
 * collapse to the first one seen. A single stateless instance is shared.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;

/**
 * Returns the index of a style model.
 */
final class ProductStyleIndexFunc implements rx.functions.Func1<ProductStyleModel, Integer> {

    private static final ProductStyleIndexFunc INSTANCE = new ProductStyleIndexFunc();

    private ProductStyleIndexFunc() {
    }

    public static rx.functions.Func1<ProductStyleModel, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer call(ProductStyleModel productStyleModel) {
        // For example, two models with index 4 produce equal keys, so distinct keeps only the
        // earlier one.
        return productStyleModel.index();
    }
}
