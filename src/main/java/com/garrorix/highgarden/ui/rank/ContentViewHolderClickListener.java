/*
 * Forwards every click it receives to the ContentViewHolder given at creation, passing the clicked
 * view through unchanged; create is the only way to build one because the constructor is private.
 */
package com.garrorix.highgarden.ui.rank;

import android.view.View;

final class ContentViewHolderClickListener implements View.OnClickListener {
    private final ContentViewHolder holder;
    private ContentViewHolderClickListener(ContentViewHolder holder) {
        this.holder = holder;
    }
  public static View.OnClickListener create(ContentViewHolder holder) {
    return new ContentViewHolderClickListener(holder);
  }
    @Override public void onClick(View p0) {
        holder.onClick(p0);
    }
}
