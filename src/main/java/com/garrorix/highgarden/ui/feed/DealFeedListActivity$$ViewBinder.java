/*
 * Binds the review list screen's toolbar, loading bar, error layout and list to the views with
 * matching ids, and nulls them on unbind. Each lookup uses `findRequiredView`, so a missing id
 * fails binding.
 */
package com.garrorix.highgarden.ui.feed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class DealFeedListActivity$$ViewBinder<T extends DealFeedListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBarView'");
    target.loadingBarView = finder.castView(view, R.id.loading_bar, "field 'loadingBarView'");
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorViewContainer'");
    // The error layout is stored as a plain `View`, so no cast is made and any view class may back
    // this id.
    target.errorViewContainer = view;
    view = finder.findRequiredView(source, R.id.feed_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.feed_list, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity's bound view fields are all null.
    target.toolbar = null;
    target.loadingBarView = null;
    target.errorViewContainer = null;
    target.recyclerView = null;
  }
}
