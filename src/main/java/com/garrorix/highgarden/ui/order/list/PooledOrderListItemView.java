/*
 * Item view backed by a shared static pool that holds up to 20 instances.
 */
package com.garrorix.highgarden.ui.order.list;

import android.content.Context;

import com.garrorix.android.app.ui.widget.BaseItemView;

public class PooledOrderListItemView extends BaseItemView {

  private static final android.support.v4.util.Pools.SimplePool<PooledOrderListItemView> pool = new android.support.v4.util.Pools.SimplePool<>(20);

  public PooledOrderListItemView(Context context) {
    super(context);
  }

  public static PooledOrderListItemView obtain(Context context) {
    // acquire returns null when the pool is empty, and a new view is then built with the given
    // context. A pooled view keeps the Context it was first created with.
    final PooledOrderListItemView pooled = pool.acquire();
    return pooled == null ? new PooledOrderListItemView(context) : pooled;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }
}
