/*
 * Holds a ProductDetailCallback and a category string, and on a click passes both, with the view,
 * to the static ProductMenuView.onClick. Because the constructor is private, instances come from
 * create.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

final class ProductMenuClickListener implements View.OnClickListener {

    private final ProductDetailCallback menuView;
    /**
     * Fixed for each listener, so each category needs its own instance to report the right
     * category.
     */
    private final String category;

    private ProductMenuClickListener(ProductDetailCallback menuView, String category) {
        this.menuView = menuView;
        this.category = category;
    }

    public static View.OnClickListener create(ProductDetailCallback menuView, String category) {
        return new ProductMenuClickListener(menuView, category);
    }

    @Override
    public void onClick(View v) {
        ProductMenuView.onClick(menuView, category, v);
    }
}
