/*
 * Fills a group view holder's title, description and more text fields and its nested RecyclerView
 * from one root view, and clears all four on unbind. Every lookup runs in the constructor, so the
 * holder is ready once it returns.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RuleGroupSingleLine1AdapterDelegate$RuleGroupSingleLine1ViewHolder_ViewBinding implements Unbinder {
  private RuleGroupSingleLineAdapterDelegate.RuleGroupSingleLine1ViewHolder target;

  public RuleGroupSingleLine1AdapterDelegate$RuleGroupSingleLine1ViewHolder_ViewBinding(RuleGroupSingleLineAdapterDelegate.RuleGroupSingleLine1ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has another type, so a
    // layout lacking any of the four ids fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'description'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'more'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RuleGroupSingleLineAdapterDelegate.RuleGroupSingleLine1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.title = null;
    target.description = null;
    target.more = null;
    target.recyclerView = null;
  }
}
