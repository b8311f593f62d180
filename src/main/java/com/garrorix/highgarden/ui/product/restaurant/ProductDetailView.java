/*
 * MVP view contract for a product detail screen, generic in its product model type.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface ProductDetailView<M> extends MessageView {

    void showLoading();

    void showProductDetail(M product);

    void showIncompatibleMessage(String message);

}
