/*
 * Holds a dialog fragment and one ProductPass, and on a click passes both, with the view, to the
 * static ProductPassDialogFragment.onClick. Because the constructor is private, instances come
 * from create.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ProductPass;

final class ProductPassClickListener implements View.OnClickListener {

    private final ProductPassDialogFragment fragment;
    /**
     * Fixed at creation, so each pass in the dialog gets its own listener and the fragment learns
     * which pass was clicked.
     */
    private final ProductPass pass;

    private ProductPassClickListener(ProductPassDialogFragment fragment, ProductPass pass) {
        this.fragment = fragment;
        this.pass = pass;
    }

    public static View.OnClickListener create(ProductPassDialogFragment fragment, ProductPass pass) {
        return new ProductPassClickListener(fragment, pass);
    }

    @Override
    public void onClick(View v) {
        ProductPassDialogFragment.onClick(fragment, pass, v);
    }
}
