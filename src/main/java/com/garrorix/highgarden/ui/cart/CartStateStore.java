/*
 * Keeps, and refreshes on request, a flag telling whether the cart holds products.
 */
package com.garrorix.highgarden.ui.cart;

/**
 * 购物车更新
 */
public interface CartStateStore {

    void refresh();

    void setHasProduct(boolean hasProduct);

    boolean hasProduct();
}
