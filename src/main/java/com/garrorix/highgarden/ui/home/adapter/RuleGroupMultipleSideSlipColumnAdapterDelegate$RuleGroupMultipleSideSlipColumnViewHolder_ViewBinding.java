/*
 * Connects the section holder's title, description and horizontal list fields to views found by ID
 * in its inflated layout. Each lookup is required, so a layout lacking one of these IDs fails at
 * construction instead of leaving a null field. unbind() clears the fields and the target
 * reference, and calling it a second time throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RuleGroupMultipleSideSlipColumnAdapterDelegate$RuleGroupMultipleSideSlipColumnViewHolder_ViewBinding implements Unbinder {
  private RuleGroupMultipleSideSlipColumnAdapterDelegate.RuleGroupMultipleSideSlipColumnViewHolder target;

  public RuleGroupMultipleSideSlipColumnAdapterDelegate$RuleGroupMultipleSideSlipColumnViewHolder_ViewBinding(RuleGroupMultipleSideSlipColumnAdapterDelegate.RuleGroupMultipleSideSlipColumnViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'description'", TextView.class);
    // The holder's constructor configures this list right after binding, so it relies on this
    // field being filled here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RuleGroupMultipleSideSlipColumnAdapterDelegate.RuleGroupMultipleSideSlipColumnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.recyclerView = null;
  }
}
