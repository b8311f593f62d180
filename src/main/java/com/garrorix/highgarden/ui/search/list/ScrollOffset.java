/*
 * Immutable holder for one int scroll offset, fixed at construction.
 */
package com.garrorix.highgarden.ui.search.list;

public class ScrollOffset {

    public final int offset;

    public ScrollOffset(int offset) {
        this.offset = offset;
    }
}
