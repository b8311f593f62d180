/*
 * Receives the horizontal and vertical distance of each scroll change.
 */
package com.garrorix.highgarden.ui.widget.obervablescrollview;

public interface OnScrollChangedCallback {

    void onScrollChanged(int deltaX, int deltaY);
}
