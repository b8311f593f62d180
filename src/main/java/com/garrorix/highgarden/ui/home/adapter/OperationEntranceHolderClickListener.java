/*
 * Routes a click on an operation-entrance view holder to
 * NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder.handleClick. It passes the
 * holder and list captured when the listener was created, plus the clicked view.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.ui.home.adapter.NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder;

import java.util.List;

final class OperationEntranceHolderClickListener implements View.OnClickListener {
  private final OperationEntranceViewHolder holder;
  /**
   * Raw List type: its element type is not fixed here, and the list is only passed through to
   * handleClick.
   */
  private final List list;

  private OperationEntranceHolderClickListener(
      OperationEntranceViewHolder holder,
      List list) {
    this.holder = holder;
    this.list = list;
  }

  public static View.OnClickListener create(OperationEntranceViewHolder holder,
      List list) {
    return new OperationEntranceHolderClickListener(holder, list);
  }

  @Override
  public void onClick(View v) {
    NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder.handleClick(holder, list, v);
  }
}
