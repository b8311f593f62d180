/*
 * Assigns FilterSecondGradeAdapter.FilterViewHolder's single text view, filter_text, from a row
 * and nulls it on unbind; a row without that id makes findRequiredView throw.
 */
package com.garrorix.highgarden.ui.search.list;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class FilterSecondGradeAdapter$FilterViewHolder$$ViewBinder<T extends FilterSecondGradeAdapter.FilterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterText'");
    target.filterText = finder.castView(view, R.id.filter_text, "field 'filterText'");
  }

  @Override public void unbind(T target) {
    target.filterText = null;
  }
}
