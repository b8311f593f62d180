/*
 * Stateless singleton used with onErrorReturn. It turns a failed share message request into a null
 * share message instead of failing the whole detail load.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;

final class ShareErrorSuppressor implements rx.functions.Func1<Throwable, ProductShareMessage> {

    private static final ShareErrorSuppressor INSTANCE = new ShareErrorSuppressor();

    private ShareErrorSuppressor() {
    }

    public static rx.functions.Func1<Throwable, ProductShareMessage> getInstance() {
        return INSTANCE;
    }

    @Override
    public ProductShareMessage call(Throwable throwable) {
        return null;
    }
}
