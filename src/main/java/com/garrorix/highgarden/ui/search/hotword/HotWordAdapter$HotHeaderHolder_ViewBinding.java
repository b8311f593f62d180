/*
 * Looks up the header's grid, clear button, history title and divider by id into HotHeaderHolder's
 * fields, and nulls them all on unbind().
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class HotWordAdapter$HotHeaderHolder_ViewBinding implements Unbinder {
  private HotWordAdapter.HotHeaderHolder target;

  public HotWordAdapter$HotHeaderHolder_ViewBinding(HotWordAdapter.HotHeaderHolder target,
      View source) {
    this.target = target;

    // The grid and button lookups also check the view's type, while the two plain View lookups
    // only check that the id is present; any missing id makes the bind fail.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
    target.clearHistory = Utils.findRequiredViewAsType(source, R.id.clear_search_history, "field 'clearHistory'", ImageButton.class);
    target.historyHeader = Utils.findRequiredView(source, R.id.layout_history_header, "field 'historyHeader'");
    target.spiltLine = Utils.findRequiredView(source, R.id.view_spilt_line, "field 'spiltLine'");
  }

  @Override
  public void unbind() {
    HotWordAdapter.HotHeaderHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind() throw.
    this.target = null;

    target.gridLayout = null;
    target.clearHistory = null;
    target.historyHeader = null;
    target.spiltLine = null;
  }
}
