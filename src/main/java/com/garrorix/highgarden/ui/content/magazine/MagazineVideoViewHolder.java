/*
 * Shows a video tab: it binds like an image row, then reveals the play icon and makes the picture
 * open the video player. Tapping elsewhere on the row still opens the detail screen through the
 * inherited click handler.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.magazine.Tab;
import com.garrorix.highgarden.ui.living.PlayerActivity;

class MagazineVideoViewHolder extends MagazineImageViewHolder {

  @BindView(R.id.play_back_view)
  ImageView playbackView;

  MagazineVideoViewHolder(View itemView,
      DrawableRequestBuilder<String> imageLoader,
      MagazineAdapter adapter, SessionTracker analytics
  ) {
    super(itemView, imageLoader, adapter, analytics);
  }

  @Override
  void bind(Tab tab) {
    super.bind(tab);
    playbackView.setVisibility(View.VISIBLE);
    // A new listener is attached on every bind and replaces the previous one on the image view.
    headerImageView.setOnClickListener(MagazineVideoClickListener.create(this));
  }

  // Opens the video player for the tab at the holder's position.
  static void openVideoPlayer(MagazineVideoViewHolder holder, View view) {
    int position = holder.getAdapterPosition();
    // The cast below requires the item view's context to be an Activity, or it throws
    // ClassCastException.
    if (position != RecyclerView.NO_POSITION) {
      Tab tab = holder.adapter.getTab(position);
      // The same video URL is logged with the event and passed to PlayerActivity.
      holder.analytics.newEvent("MAGAZINE_VIDEO").putString("web_url", tab.video()).send();
      holder.itemView.getContext().startActivity(PlayerActivity.createIntent(holder.itemView.getContext(), tab.video()));
      ((Activity) holder.itemView.getContext()).overridePendingTransition(R.anim.search_fade_in, R.anim.dialog_fade_out);
    }
  }
}
