/*
 * Zip function used as the last step of loading the product detail. It attaches the share message
 * to the detail by rebuilding the detail through toBuilder. A single stateless instance is shared.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;

final class ShareMessageCombiner implements rx.functions.Func2<ProductDetail, ProductShareMessage, ProductDetail> {

    private static final ShareMessageCombiner INSTANCE = new ShareMessageCombiner();

    private ShareMessageCombiner() {
    }

    public static rx.functions.Func2<ProductDetail, ProductShareMessage, ProductDetail> getInstance() {
        return INSTANCE;
    }

    @Override
    public ProductDetail call(ProductDetail productDetail, ProductShareMessage productShareMessage) {
        // The message is null when the share request failed, because ErrorToShareMessageFunc
        // returns null for any error.
        return productDetail.toBuilder().productShareMessage(productShareMessage).build();
    }
}
