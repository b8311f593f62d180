/*
 * Binds the banner holder. The divider is stored as a plain View without a cast, root is cast to
 * its declared field type, and unbind nulls both fields.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class BannerEntityAdapter$BannerViewHolder$$ViewBinder<T extends BannerEntityAdapter.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.divider, "field 'dividerView'");
    target.dividerView = view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  @Override public void unbind(T target) {
    target.dividerView = null;
    target.root = null;
  }
}
