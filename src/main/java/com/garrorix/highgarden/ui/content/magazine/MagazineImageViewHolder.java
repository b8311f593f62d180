/*
 * Displays one image tab of the magazine list and opens the detail screen when the row is tapped.
 * bind loads the tab's picture through the adapter's shared Glide builder, fills in tag,
 * description and title, formats the update time and registers the view for tracing. A click
 * collects every tab's link from the adapter, starts MagazineDetailActivity with that list plus
 * the tapped tab's link, then sends a click event carrying the link's id parameter.
 * MagazineVideoViewHolder extends this class and reads adapter and analytics through their
 * package-visible fields.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.magazine.Tab;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

class MagazineImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  @BindView(R.id.header_image_view)
  ImageView headerImageView;
  @BindView(R.id.tag_view)
  TextView tagView;
  @BindView(R.id.desc_view)
  TextView descView;
  @BindView(R.id.title_view)
  TextView titleView;
  @BindView(R.id.update_time_view)
  TextView updateTimeView;

  final MagazineAdapter adapter;
  final SessionTracker analytics;
  private final DrawableRequestBuilder<String> imageLoader;

  MagazineImageViewHolder(View itemView,
      DrawableRequestBuilder<String> imageLoader,
      MagazineAdapter adapter,
      SessionTracker analytics
  ) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.imageLoader = imageLoader;
    this.adapter = adapter;
    this.analytics = analytics;
    // The whole row is the click target; the video subclass adds a separate listener on the image
    // only.
    itemView.setOnClickListener(this);

  }

  void bind(Tab tab) {
    imageLoader.load(tab.url()).into(headerImageView);
    tagView.setText(tab.tag());
    descView.setText(tab.desc());
    titleView.setText(tab.title());
    updateTime(tab);
    ViewTracker.track(itemView, tab.traceMeta());
  }

  private void updateTime(Tab tab) {
    long now = System.currentTimeMillis();
    long beginAt = tab.beginAt();
    long gap = now - beginAt;
    String text;
    int color;
    // Within one day before now (a gap from 0 up to just under 24 hours), the label is relative
    // and red; a future beginAt, or one a day or more old, shows the calendar date instead.
    if (TimeUnit.MILLISECONDS.toDays(gap) < 1 && TimeUnit.MILLISECONDS.toDays(gap) >= 0) {
      long hours = TimeUnit.MILLISECONDS.toHours(gap);
      // Example: a 5h30m gap gives 5 hours; a 45-minute gap gives 0 hours and falls through to the
      // minute form, so a 20-second gap reads as 0 minutes.
      if (hours > 0) {
        text = String.valueOf(hours + "个小时前更新");
      } else {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(gap);
        text = String.valueOf(minutes + "分钟前更新");
      }
      color = itemView.getResources().getColor(R.color.garrorix_color_red);
    } else {
      // The date uses the device's default time zone; Calendar.MONTH is zero-based, hence the +1.
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTimeInMillis(beginAt);
      int month = calendar.get(Calendar.MONTH) + 1;
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      text = String.valueOf(month + "月" + day + "日更新");
      color = itemView.getResources().getColor(R.color.enjoy_color_2);
    }
    updateTimeView.setTextColor(color);
    updateTimeView.setText(text);
  }

  @Override
  public void onClick(View v) {
    List<Tab> tabs = adapter.getTabs();
    if (!CollectionUtils.isNullOrEmpty(tabs)) {
      ArrayList<String> urls = new ArrayList<>();
      for (Tab tab : tabs) {
        urls.add(tab.enjoyUrl());
      }
      // The position is NO_POSITION while the row is being removed or rebound, and the click is
      // then ignored.
      int position = getAdapterPosition();
      if (position != RecyclerView.NO_POSITION) {
        // getTab subtracts the header offset, so the lookup works whether or not a header row
        // comes before the tabs.
        String currentUrl = adapter.getTab(position).enjoyUrl();
        Intent intent = new Intent(itemView.getContext(), MagazineDetailActivity.class);
        intent.putStringArrayListExtra("extra_urls", urls);
        intent.putExtra("extra_current_url", currentUrl);
        itemView.getContext().startActivity(intent);

        // HttpUrl.parse returns null for anything that is not an http or https URL, and then no
        // event is sent; only the first id value is reported.
        HttpUrl currentHttpUrl = HttpUrl.parse(currentUrl);
        if (currentHttpUrl != null) {
          List<String> ids = currentHttpUrl.queryParameterValues("id");
          if (!CollectionUtils.isNullOrEmpty(ids)) {
            analytics.newEvent("MAGAZINE_CLICK").putString("id", ids.get(0)).putInt("position", position).send();
          }
        }
      }
    }
  }
}
