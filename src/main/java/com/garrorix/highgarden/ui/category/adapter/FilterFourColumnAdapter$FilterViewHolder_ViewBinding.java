/*
 * Butter Knife binding for the filter group holder. The constructor fills in the title TextView,
 * the nested RecyclerView and the itemSpace pixel size from the inflated view, and unbind clears
 * the two view references.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class FilterFourColumnAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FilterFourColumnAdapter.FilterViewHolder target;

  public FilterFourColumnAdapter$FilterViewHolder_ViewBinding(
    FilterFourColumnAdapter.FilterViewHolder target,
    View source
  ) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_filters_title,
        "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
        "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    // itemSpace is an int, not a view, so unbind leaves it alone; getDimensionPixelSize rounds the
    // dimension to whole pixels.
    target.itemSpace = context.getResources().getDimensionPixelSize(R.dimen.underline_space);
  }

  @Override
  public void unbind() {
    FilterFourColumnAdapter.FilterViewHolder target = this.target;
    // Nulling the target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
