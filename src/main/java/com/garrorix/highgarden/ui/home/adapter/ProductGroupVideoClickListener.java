/*
 * Starts video playback for a product group item by passing the captured video view, video URL and
 * captured view, together with the clicked view, to the holder's playVideo.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.android.player.widget.VideoView;

final class ProductGroupVideoClickListener implements View.OnClickListener {
  private final RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder holder;
  private final VideoView videoView;
  private final String videoUrl;
  private final View view;
  private ProductGroupVideoClickListener(RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder holder, VideoView videoView, String videoUrl, View view) {
    this.holder = holder;
    this.videoView = videoView;
    this.videoUrl = videoUrl;
    this.view = view;
  }

  public static View.OnClickListener create(RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder holder, VideoView videoView, String videoUrl, View view) {
    return new ProductGroupVideoClickListener(holder, videoView, videoUrl, view);
  }

  @Override
  public void onClick(View view) {
    // this.view is the view captured at creation, while the parameter is the view that received
    // the click. Both are passed, captured first, so the qualifier must stay.
    holder.playVideo(videoView, videoUrl, this.view, view);
  }
}
