/*
 * Renders one magazine entry row and handles taps on it. bind loads the image from the tab's URL
 * and fills in the tag, description, title and an update-time label; the label's text and color
 * depend on how long ago the tab began. A tap on the row gathers every tab's link from the shared
 * adapter and opens the detail screen at the tapped entry. Then, if that link has an id query
 * parameter, the tap is reported to both analytics trackers.
 */
package com.garrorix.highgarden.ui.magazine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.lib.api.model.magazine.Tab;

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

  /**
   * Shared with the video subclass, which reads the adapter and tracker in its own click handler.
   */
  final MagazineAdapter adapter;

  final AnalyticsTracker tracker;

  private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;

  private final AnalyticsEvent eventTracker;

  MagazineImageViewHolder(View itemView, com.bumptech.glide.DrawableRequestBuilder<String> imageLoader,
      MagazineAdapter adapter, AnalyticsTracker tracker, AnalyticsEvent eventTracker) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.imageLoader = imageLoader;
    this.adapter = adapter;
    this.tracker = tracker;
    this.eventTracker = eventTracker;
    // The holder itself is the row's click listener, so onClick runs for taps on the row that no
    // child listener takes.
    itemView.setOnClickListener(this);
  }

  void bind(Tab tab) {
    imageLoader.a(tab.url()).a(headerImageView);
    tagView.setText(tab.tag());
    descView.setText(tab.desc());
    titleView.setText(tab.title());
    updateTime(tab);
  }

  private void updateTime(Tab tab) {
    String updateTime;
    long currentTime = System.currentTimeMillis();
    long beginAt = tab.beginAt();
    // delta is negative when beginAt lies in the future.
    long delta = currentTime - beginAt;

    long daysDelta = TimeUnit.MILLISECONDS.toDays(delta);
    // Example: a delta of 5,400,000 ms gives 0 days and 1 hour, so the hours label shows 1. A
    // delta of 1,500,000 ms gives 0 hours and uses the minutes label with 25. A whole-day count of
    // 1 or more, or below 0, uses the date form.
    if (daysDelta < 1 && daysDelta >= 0) {
      long hoursDelta = TimeUnit.MILLISECONDS.toHours(delta);
      if (hoursDelta > 0) {
        updateTime = String.valueOf(hoursDelta + "个小时前更新");
      } else {
        updateTime = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(delta) + "分钟前更新");
      }
      int textColor = itemView.getResources().getColor(R.color.garrorix_color_red);
      updateTimeView.setTextColor(textColor);
    } else {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTimeInMillis(beginAt);
      // Calendar.MONTH is zero-based, hence the +1. The date is read in the device's default time
      // zone.
      updateTime = String.valueOf(calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日更新";
      int textColor = itemView.getResources().getColor(R.color.enjoy_color_2);
      updateTimeView.setTextColor(textColor);
    }
    updateTimeView.setText(updateTime);
  }

  @Override
  public void onClick(View v) {
    List<Tab> tabs = adapter.getTabs();
    if (CollectionUtils.isEmpty(tabs)) {
      return;
    }

    // The full list of links is passed in adapter order, so the detail screen has every entry, and
    // the tapped link is sent separately.
    ArrayList<String> urls = new ArrayList<>();
    for (Tab tab : tabs) {
      urls.add(tab.enjoyUrl());
    }

    int position = e();
    if (position != RecyclerView.NO_POSITION) {
      String enjoyUrl = adapter.getTab(position).enjoyUrl();
      Intent intent = new Intent(itemView.getContext(), MagazineDetailActivity.class);
      intent.putStringArrayListExtra("extra_urls", urls);
      intent.putExtra("extra_current_url", enjoyUrl);
      // The detail screen opens before the link is parsed, so a link without a usable id still
      // navigates but is not reported.
      itemView.getContext().startActivity(intent);
      HttpUrl url = HttpUrl.parse(enjoyUrl);
      if (url == null) {
        return;
      }
      // When the query repeats id, only its first value is reported.
      List<String> ids = url.queryParameterValues("id");
      if (CollectionUtils.isEmpty(ids)) {
        return;
      }

      tracker
          .event("MAGAZINE_CLICK")
          .put("id", ids.get(0))
          .put("position", position)
          .send();

      eventTracker.name("点击杂志详情页")
                  .param(AnalyticsParam.key("id").value(ids.get(0)))
                  .param(AnalyticsParam.key("position").value(position))
                  .send();
    }
  }
}
