/*
 * Assigns FilterFirstGradeAdapter.ViewHolder's three views from an item view and nulls them on
 * unbind. Each id is required, so a row layout without group_text, second_filter or
 * triangle_forward makes findRequiredView throw.
 */
package com.garrorix.highgarden.ui.search.list;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class FilterFirstGradeAdapter$ViewHolder$$ViewBinder<T extends FilterFirstGradeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_text, "field 'firstClassView'");
    target.firstClassView = finder.castView(view, R.id.group_text, "field 'firstClassView'");
    view = finder.findRequiredView(source, R.id.second_filter, "field 'secondClassView'");
    target.secondClassView = finder.castView(view, R.id.second_filter, "field 'secondClassView'");
    view = finder.findRequiredView(source, R.id.triangle_forward, "field 'triangleForwardView'");
    target.triangleForwardView = finder.castView(view, R.id.triangle_forward, "field 'triangleForwardView'");
  }

  @Override public void unbind(T target) {
    target.firstClassView = null;
    target.secondClassView = null;
    target.triangleForwardView = null;
  }
}
