/*
 * Wires the install card's holder. bind looks up the required install_button by id and casts it
 * into installButton, and unbind clears that field so the holder stops referencing the view.
 */
package com.garrorix.highgarden.ui.feed;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class DealFeedListAdapter$EnjoyCardViewHolder$$ViewBinder<T extends DealFeedListAdapter.EnjoyCardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.install_button, "field 'installButton'");
    target.installButton = finder.castView(view, R.id.install_button, "field 'installButton'");
  }

  @Override public void unbind(T target) {
    target.installButton = null;
  }
}
