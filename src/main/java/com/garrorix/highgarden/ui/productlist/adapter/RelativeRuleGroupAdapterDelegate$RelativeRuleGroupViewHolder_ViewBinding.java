/*
 * Wires the title text and the nested RecyclerView of the outer related-rule-group holder from its
 * inflated layout, and clears both on unbind. Both lookups require the id to be present with the
 * expected type. A layout change that drops either view therefore fails when the holder is
 * created, not later when it is bound.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RelativeRuleGroupAdapterDelegate$RelativeRuleGroupViewHolder_ViewBinding implements Unbinder {
  private RelativeRuleGroupAdapterDelegate.RelativeRuleGroupViewHolder target;

  public RelativeRuleGroupAdapterDelegate$RelativeRuleGroupViewHolder_ViewBinding(RelativeRuleGroupAdapterDelegate.RelativeRuleGroupViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RelativeRuleGroupAdapterDelegate.RelativeRuleGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
