/*
 * Butter Knife binding that sets the holder's filterItemView from the inflated view and clears it
 * on unbind.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class FilterFourColumnAdapter$FilterItemViewHolder_ViewBinding implements Unbinder {
  private FilterFourColumnAdapter.FilterItemViewHolder target;

  public FilterFourColumnAdapter$FilterItemViewHolder_ViewBinding(
    FilterFourColumnAdapter.FilterItemViewHolder target,
    View source
  ) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the ID is absent or the view is not a
    // TextView.
    target.filterItemView = Utils.findRequiredViewAsType(source, R.id.text_filter_item,
        "field 'filterItemView'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterFourColumnAdapter.FilterItemViewHolder target = this.target;
    // The target is nulled before the field is cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterItemView = null;
  }
}
