/*
 * Receives either a page of products or an error signal from CategoryProductPresenter.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.mvp.MessageView;

import java.util.List;

public interface ProductListView extends MessageView {
    void showProducts(List<SimpleProduct> products);
    void showError();
}
