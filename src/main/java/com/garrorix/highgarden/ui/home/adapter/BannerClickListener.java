package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.BannerStyledModel;

/**
 * Model and position are captured at create time. The position is not refreshed on click, so a
 * rebind needs a new listener.
 */
final class BannerClickListener implements View.OnClickListener {
  private final BannerAdapterDelegate delegate;
  private final BannerStyledModel model;
  private final int position;

  private BannerClickListener(BannerAdapterDelegate delegate, BannerStyledModel model, int position) {
    this.delegate = delegate;
    this.model = model;
    this.position = position;
  }

  public static View.OnClickListener create(BannerAdapterDelegate delegate, BannerStyledModel model, int position) {
    return new BannerClickListener(delegate, model, position);
  }

  @Override
  public void onClick(View view) {
    delegate.handleClick(model, position, view);
  }
}
