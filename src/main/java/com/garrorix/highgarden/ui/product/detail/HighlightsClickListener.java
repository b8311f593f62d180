/*
 * Routes a view click to the static ProductHighlightsActivity.onClick, passing along the held
 * activity and the clicked view. Because the constructor is private, create is the only way to
 * build one.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

final class HighlightsClickListener implements View.OnClickListener {

    private final ProductHighlightsActivity activity;

    private HighlightsClickListener(ProductHighlightsActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ProductHighlightsActivity activity) {
        return new HighlightsClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        ProductHighlightsActivity.onClick(activity, v);
    }
}
