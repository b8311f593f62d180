/*
 * Finds a RecommendHolder's section title and nested list by id; RecommendHolder's constructor
 * uses recyclerView right after ButterKnife.bind, so these assignments must complete first.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.RecommendHolder target;

  public RecommendAdapter$RecommendHolder_ViewBinding(RecommendAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_recommend_article, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.RecommendHolder target = this.target;
    // Throws on a second unbind because the first one set target to null; the holder's two view
    // fields are then nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
