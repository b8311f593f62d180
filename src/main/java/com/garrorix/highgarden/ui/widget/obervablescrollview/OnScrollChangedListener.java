package com.garrorix.highgarden.ui.widget.obervablescrollview;

/**
 * Has a single method, so a lambda or method reference can implement it.
 */
public interface OnScrollChangedListener {
    /**
     * Callback method to be invoked when the scroll view has been scrolled.
     */
    void onScrollChanged(int scrollX, int scrollY);
}
