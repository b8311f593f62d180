/*
 * Binds a BannerViewHolder's root field to the R.id.root view, casting it to ExpressBannersLayout,
 * and clears that field on unbind; a row without that view fails binding.
 */
package com.garrorix.highgarden.ui.express;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ExpressBannerEntityAdapter$BannerViewHolder$$ViewBinder<T extends com.garrorix.highgarden.ui.express.ExpressBannerEntityAdapter.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (ExpressBannersLayout) finder.castView(view, R.id.root, "field 'root'");
  }

  @Override public void unbind(T target) {
    target.root = null;
  }
}
