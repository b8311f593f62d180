/*
 * Connects SubProductItemView's layout to its title field. bind finds the title view by id and
 * fails if it is missing, and unbind clears it.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class SubProductItemView$$ViewBinder<T extends SubProductItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
