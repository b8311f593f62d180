/*
 * Maps any error from the share-message request to a null message, so that a failed share lookup
 * does not fail the zipped product-detail load. A single shared instance is reused.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;

final class ErrorToShareMessageFunc implements rx.functions.Func1<Throwable, ProductShareMessage> {

    private static final ErrorToShareMessageFunc INSTANCE = new ErrorToShareMessageFunc();

    private ErrorToShareMessageFunc() {
    }

    public static rx.functions.Func1<Throwable, ProductShareMessage> getInstance() {
        return INSTANCE;
    }

    @Override
    public ProductShareMessage call(Throwable throwable) {
        return null;
    }
}
