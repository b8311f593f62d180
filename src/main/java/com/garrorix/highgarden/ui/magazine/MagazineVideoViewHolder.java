/*
 * Shows a magazine entry row with a playback icon and starts a video player when the image is
 * tapped. It reuses the parent's binding and row tap, and its bind adds the icon's visibility and
 * an image click handler.
 */
package com.garrorix.highgarden.ui.magazine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.lib.api.model.magazine.Tab;
import com.garrorix.highgarden.ui.living.PlayerActivity;

class MagazineVideoViewHolder extends MagazineImageViewHolder {

  @BindView(R.id.play_back_view)
  ImageView playbackView;

  MagazineVideoViewHolder(
      View itemView, com.bumptech.glide.DrawableRequestBuilder<String> imageLoader,
      MagazineAdapter adapter, AnalyticsTracker tracker, AnalyticsEvent eventTracker) {
    super(itemView, imageLoader, adapter, tracker, eventTracker);
  }

  @Override
  void bind(Tab tab) {
    super.bind(tab);
    playbackView.setVisibility(View.VISIBLE);
    // A tap on the image goes to onPlaybackClick instead of the row's onClick, so image taps play
    // the video while other taps on the row open the detail screen.
    headerImageView.setOnClickListener(this::onPlaybackClick);
  }

  void onPlaybackClick(View view) {
    int position = e();
    if (position != RecyclerView.NO_POSITION) {
      Tab tab = adapter.getTab(position);
      tracker
          .event("MAGAZINE_VIDEO")
          .put("web_url", tab.video())
          .send();
      itemView.getContext().startActivity(PlayerActivity.newIntent(itemView.getContext(), tab.video()));
      ((Activity) itemView.getContext()).overridePendingTransition(R.anim.search_fade_in, R.anim.dialog_fade_out);
    }
  }
}
