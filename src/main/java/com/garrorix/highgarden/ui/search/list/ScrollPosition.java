/*
 * Immutable holder for one int list position, fixed at construction.
 */
package com.garrorix.highgarden.ui.search.list;

public class ScrollPosition {

    public final int position;

    public ScrollPosition(int position) {
        this.position = position;
    }
}
