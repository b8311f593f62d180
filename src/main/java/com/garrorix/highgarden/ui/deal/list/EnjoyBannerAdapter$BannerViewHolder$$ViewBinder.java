/*
 * Connects a BannerViewHolder to its layout: bind finds the view with id root in source, fails if
 * it is absent, casts it and stores it in target.root. unbind clears that field.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class EnjoyBannerAdapter$BannerViewHolder$$ViewBinder<T extends EnjoyBannerAdapter.BannerViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
  }
}
