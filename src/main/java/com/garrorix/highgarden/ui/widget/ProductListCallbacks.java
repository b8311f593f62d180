/*
 * Holds only a nested listener interface; the private constructor keeps the class from being
 * instantiated.
 */
package com.garrorix.highgarden.ui.widget;

/**
 * Callbacks of the shared product list rows.
 */
public final class ProductListCallbacks {

    private ProductListCallbacks() {
    }

    /**
     * Told the adapter position of a clicked product row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
