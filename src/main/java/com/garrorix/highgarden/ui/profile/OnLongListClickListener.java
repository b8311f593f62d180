/*
 * Callback that receives the adapter position of a long-pressed list item.
 */
package com.garrorix.highgarden.ui.profile;

public interface OnLongListClickListener {
    void onItemLongClick(final int position);
}
