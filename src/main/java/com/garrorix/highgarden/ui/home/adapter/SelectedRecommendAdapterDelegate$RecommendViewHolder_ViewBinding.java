/*
 * Connects a recommendation section holder to its layout. The constructor finds the title, count,
 * index, description and inner list views by id and assigns them to the holder's fields, and
 * unbind sets those fields back to null.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SelectedRecommendAdapterDelegate$RecommendViewHolder_ViewBinding implements Unbinder {
  private SelectedRecommendAdapterDelegate.RecommendViewHolder target;

  public SelectedRecommendAdapterDelegate$RecommendViewHolder_ViewBinding(SelectedRecommendAdapterDelegate.RecommendViewHolder target,
      View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.text_home_recommend_title, "field 'sectionTitle'", TextView.class);
    target.sectionCount = Utils.findRequiredViewAsType(source, R.id.text_home_recommend_count, "field 'sectionCount'", TextView.class);
    target.sectionIndex = Utils.findRequiredViewAsType(source, R.id.text_home_recommend_index, "field 'sectionIndex'", TextView.class);
    target.sectionDesc = Utils.findRequiredViewAsType(source, R.id.text_home_recommend_desc, "field 'sectionDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectedRecommendAdapterDelegate.RecommendViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionCount = null;
    target.sectionIndex = null;
    target.sectionDesc = null;
    target.recyclerView = null;
  }
}
