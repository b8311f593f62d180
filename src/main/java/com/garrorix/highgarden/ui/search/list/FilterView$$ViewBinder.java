/*
 * Copies the recycler_view and filter_layout views from the source into FilterView's recyclerView
 * and filterLayout fields, and casts each one to its field's type. unbind sets both fields back to
 * null.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class FilterView$$ViewBinder<T extends FilterView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'");
    target.filterLayout = finder.castView(view, R.id.filter_layout, "field 'filterLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.filterLayout = null;
  }
}
