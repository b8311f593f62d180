/*
 * Adapts a SearchFiltersPopupWindow to View.OnClickListener: create wraps the window, and each
 * click is passed straight to the window's own onClick along with the clicked view.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.view.View;

final class PopupClickListener implements View.OnClickListener {
  private final SearchFiltersPopupWindow window;

  private PopupClickListener(SearchFiltersPopupWindow window) {
    this.window = window;
  }

  @Override public void onClick(View v) {
    window.onClick(v);
  }

  public static View.OnClickListener create(SearchFiltersPopupWindow window) {
    return new PopupClickListener(window);
  }
}
