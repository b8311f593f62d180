/*
 * View contract for showing a product result of type T, further results, or an error.
 */
package com.garrorix.highgarden.ui.category.express;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * 商品列表view
 */
public interface ProductListView<T> extends MessageView {
    void showProducts(T item);
    void showError(Throwable item);
    void showMoreProducts(T item);
}
