/*
 * Click handler for one header page: it stores the adapter and the page position at creation, and
 * on click passes that position to the adapter's itemClickListener.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

final class HeaderImageClickListener implements View.OnClickListener {
  private final HeaderImagesAdapter adapter;
  private final int position;

  private HeaderImageClickListener(HeaderImagesAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(HeaderImagesAdapter adapter, int position) {
    return new HeaderImageClickListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    // The listener is read at click time, so one set or cleared after creation is used, and a null
    // listener makes the click do nothing.
    if (adapter.itemClickListener != null) {
    adapter.itemClickListener.onItemClick(position);
  }
  }
}
