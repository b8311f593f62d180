/*
 * Forwards a tap on one entry of an operation-entrance grid to
 * OperationEntranceAdapterDelegate.handleItemClick. The delegate, the tab and the group, row and
 * column indices are fixed when create is called. The handler therefore receives those bound-time
 * values together with the clicked view.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.OperationEntranceStyledModel.OperationEntranceTab;

final class OperationEntranceItemClickListener implements View.OnClickListener {
  private final OperationEntranceAdapterDelegate delegate;
  private final OperationEntranceTab tab;
  /**
   * Plain ints copied at creation; they are not recomputed if the entry's position later changes.
   */
  private final int groupIndex;
  private final int rowIndex;
  private final int columnIndex;

  private OperationEntranceItemClickListener(
      OperationEntranceAdapterDelegate delegate,
      OperationEntranceTab tab,
      int groupIndex,
      int rowIndex,
      int columnIndex) {
    this.delegate = delegate;
    this.tab = tab;
    this.groupIndex = groupIndex;
    this.rowIndex = rowIndex;
    this.columnIndex = columnIndex;
  }

  public static View.OnClickListener create(OperationEntranceAdapterDelegate delegate,
      OperationEntranceTab tab,
      int groupIndex,
      int rowIndex,
      int columnIndex) {
    return new OperationEntranceItemClickListener(delegate, tab, groupIndex, rowIndex, columnIndex);
  }

  @Override
  public void onClick(View v) {
    OperationEntranceAdapterDelegate
        .handleItemClick(delegate, tab, groupIndex, rowIndex, columnIndex, v);
  }
}
