/*
 * Fills the outer nine-cell holder's title, description and nested RecyclerView fields from
 * required views under the given root, and nulls them all on unbind. The holder's constructor uses
 * recyclerView right away, so these lookups must have run by then. A repeated unbind throws once
 * the target is cleared.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NineCellAdapterDelegate$NineCellViewHolder_ViewBinding implements Unbinder {
  private NineCellAdapterDelegate.NineCellViewHolder target;

  public NineCellAdapterDelegate$NineCellViewHolder_ViewBinding(NineCellAdapterDelegate.NineCellViewHolder target,
      View source) {
    this.target = target;

    target.nineCellTitle = Utils.findRequiredViewAsType(source, R.id.text_nine_cell_title, "field 'nineCellTitle'", TextView.class);
    target.nineCellDesc = Utils.findRequiredViewAsType(source, R.id.text_nine_cell_desc, "field 'nineCellDesc'", TextView.class);
    // The nested list that the holder gives its inner tab adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NineCellAdapterDelegate.NineCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nineCellTitle = null;
    target.nineCellDesc = null;
    target.recyclerView = null;
  }
}
