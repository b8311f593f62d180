/*
 * Assigns FilterFirstGradeLayout's recycler view and sort-button container from source, and nulls
 * them on unbind. Both ids are required, so binding against a view tree that lacks either one
 * makes findRequiredView throw.
 */
package com.garrorix.highgarden.ui.search.list;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class FilterFirstGradeLayout$$ViewBinder<T extends FilterFirstGradeLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.layout_sort, "field 'layoutSort'");
    target.layoutSort = finder.castView(view, R.id.layout_sort, "field 'layoutSort'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.layoutSort = null;
  }
}
