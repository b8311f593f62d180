/*
 * Fills the CategoryEntranceViewHolder's title label and nested RecyclerView from the card layout
 * by id, checking each view's type, and nulls them in unbind. The holder's constructor configures
 * recyclerView right after binding, so these fields must be set before that code runs. A second
 * unbind throws IllegalStateException because the target is already gone.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CategoryEntranceAdapterDelegate$CategoryEntranceViewHolder_ViewBinding implements Unbinder {
  private CategoryEntranceAdapterDelegate.CategoryEntranceViewHolder target;

  public CategoryEntranceAdapterDelegate$CategoryEntranceViewHolder_ViewBinding(
      CategoryEntranceAdapterDelegate.CategoryEntranceViewHolder target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.text_title_label, "field 'titleLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryEntranceAdapterDelegate.CategoryEntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.recyclerView = null;
  }
}
