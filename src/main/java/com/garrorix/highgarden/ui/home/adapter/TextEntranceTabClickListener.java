/*
 * Forwards a click on a text entrance tab to the static onTabClick of TextEntranceAdapter. It
 * passes the owning adapter explicitly along with the tab, its index and the clicked view.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.TextEntranceStyledModel;

final class TextEntranceTabClickListener implements View.OnClickListener {
  private final TextEntranceAdapterDelegate.TextEntranceAdapter delegate;
  private final TextEntranceStyledModel.TextEntranceTab tab;
  private final int index;
  private TextEntranceTabClickListener(TextEntranceAdapterDelegate.TextEntranceAdapter delegate, TextEntranceStyledModel.TextEntranceTab tab, int index) {
    this.delegate = delegate;
    this.tab = tab;
    this.index = index;
  }

  public static View.OnClickListener create(TextEntranceAdapterDelegate.TextEntranceAdapter delegate, TextEntranceStyledModel.TextEntranceTab tab, int index) {
    return new TextEntranceTabClickListener(delegate, tab, index);
  }

  @Override
  public void onClick(View view) {
    // onTabClick is static, so the captured adapter must be passed as an argument; the index is
    // passed without any offset.
    TextEntranceAdapterDelegate.TextEntranceAdapter.onTabClick(delegate, tab, index, view);
  }
}
