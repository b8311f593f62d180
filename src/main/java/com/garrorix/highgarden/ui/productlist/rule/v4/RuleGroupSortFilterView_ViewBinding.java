package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

/**
 * Sets RuleGroupSortFilterView's three bound views from its inflated children under the
 * ButterKnife Unbinder contract, throwing if any id is missing or of the wrong type. unbind clears
 * them and can run only once.
 */
public class RuleGroupSortFilterView_ViewBinding implements Unbinder {
  private RuleGroupSortFilterView target;

  public RuleGroupSortFilterView_ViewBinding(RuleGroupSortFilterView target, View source) {
    this.target = target;

    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    target.sortNameView = Utils.findRequiredViewAsType(source, R.id.text_sort_name, "field 'sortNameView'", TextView.class);
    target.sortDescView = Utils.findRequiredViewAsType(source, R.id.text_sort_desc, "field 'sortDescView'", TextView.class);
  }

  @Override
  public void unbind() {
    RuleGroupSortFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind find it null and throw.
    this.target = null;

    target.rightArrow = null;
    target.sortNameView = null;
    target.sortDescView = null;
  }
}
