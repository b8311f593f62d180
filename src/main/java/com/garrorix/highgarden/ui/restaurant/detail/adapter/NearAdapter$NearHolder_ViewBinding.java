/*
 * Attaches a NearAdapter.NearHolder to its item view by looking up the title and the nested
 * RecyclerView by id and storing them in the holder; unbind nulls both fields and throws if called
 * a second time.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NearAdapter$NearHolder_ViewBinding implements Unbinder {
  private NearAdapter.NearHolder target;

  public NearAdapter$NearHolder_ViewBinding(NearAdapter.NearHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts, so a view of another class under this id fails
    // immediately.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_near_restaurant, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearAdapter.NearHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
