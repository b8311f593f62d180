/*
 * Binds the sub-header holder. bind finds the required sub_header_view and casts it into
 * titleView, the TextView the adapter fills with the header title, and unbind nulls that field.
 */
package com.garrorix.highgarden.ui.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class DealFeedListAdapter$SubHeaderViewHolder$$ViewBinder<T extends DealFeedListAdapter.SubHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sub_header_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.sub_header_view, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
