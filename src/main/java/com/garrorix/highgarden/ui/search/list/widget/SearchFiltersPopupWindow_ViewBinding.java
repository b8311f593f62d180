/*
 * Connects a SearchFiltersPopupWindow to its inflated views with ButterKnife: the constructor
 * finds the required RecyclerView under source and assigns it, and unbind clears it once.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SearchFiltersPopupWindow_ViewBinding implements Unbinder {
  private SearchFiltersPopupWindow target;

  public SearchFiltersPopupWindow_ViewBinding(SearchFiltersPopupWindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchFiltersPopupWindow target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
