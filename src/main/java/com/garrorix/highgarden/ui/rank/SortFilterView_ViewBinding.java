/*
 * Wires SortFilterView's three view fields to children of its layout by id, and routes clicks on
 * the drop-down through a debouncing listener to the view's onClick. unbind reverses this: it
 * clears the fields, removes the click listener and can succeed only once.
 */
package com.garrorix.highgarden.ui.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.restaurant.lifestyle.DropDownFilterView;

public class SortFilterView_ViewBinding implements Unbinder {
  private SortFilterView target;

  private View rankImageView;

  public SortFilterView_ViewBinding(final SortFilterView target, View source) {
    this.target = target;

    View view;
    target.sortFilterTitleView = Utils.findRequiredViewAsType(source, R.id.sort_filter_rank_title, "field 'sortFilterTitleView'", TextView.class);
    // The description string names both the field and the click method, so a missing child reports
    // both in its error.
    view = Utils.findRequiredView(source, R.id.sort_filter_rank_image, "field 'dropDownFilterView' and method 'onClick'");
    target.dropDownFilterView = Utils.castView(view, R.id.sort_filter_rank_image, "field 'dropDownFilterView'", DropDownFilterView.class);
    // Kept so unbind can remove the click listener without looking the view up again.
    rankImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topDivider = Utils.findRequiredView(source, R.id.sort_filter_divider, "field 'topDivider'");
  }

  @Override
  public void unbind() {
    SortFilterView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortFilterTitleView = null;
    target.dropDownFilterView = null;
    target.topDivider = null;

    rankImageView.setOnClickListener(null);
    rankImageView = null;
  }
}
