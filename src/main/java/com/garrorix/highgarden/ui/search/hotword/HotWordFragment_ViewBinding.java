/*
 * Binds the fragment's RecyclerView from R.id.list, failing if it is absent or not a RecyclerView,
 * and nulls it on unbind(); a second unbind() throws because target is cleared first.
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class HotWordFragment_ViewBinding implements Unbinder {
  private HotWordFragment target;

  public HotWordFragment_ViewBinding(HotWordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotWordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
