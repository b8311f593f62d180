/*
 * Declares an item count and a conversion from a given position to a source position.
 */
package com.garrorix.highgarden.ui.widget;

public interface ItemSource {

    int toSourcePosition(int position);

    int getCount();
}
