/*
 * Callback that receives the adapter position of a tapped list item.
 */
package com.garrorix.highgarden.ui.profile;

public interface OnListClickListener {
    void onItemClick(final int position);
}
