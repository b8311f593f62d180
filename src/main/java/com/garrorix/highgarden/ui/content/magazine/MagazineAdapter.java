/*
 * Lays out a magazine as one RecyclerView list: an optional header row holding the group section's
 * description, one row per tab, and a trailing footer row. Data arrives through onSuccess, which
 * stores the magazine and appends its tabs; until then the list reports zero items.
 * getItemViewType uses layout resource ids as view types, and onCreateViewHolder and
 * onBindViewHolder branch on the same ids, so the three must stay in step. getTab turns an adapter
 * position into a tab index by skipping the header, and the holders and the divider decoration
 * call back into it.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.magazine.Magazine;
import com.garrorix.highgarden.data.api.model.magazine.Tab;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.ArrayList;
import java.util.List;

class MagazineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final LayoutInflater inflater;
  private final DrawableRequestBuilder<String> imageLoader;
  private final SessionTracker analytics;
  private Magazine magazine;
  /**
   * Tabs build up here: onSuccess appends rather than replaces, so only clear() empties the list.
   */
  private List<Tab> tabs = new ArrayList<>();

  MagazineAdapter(LayoutInflater inflater, Context context, SessionTracker analytics) {
    this.inflater = inflater;
    // One Glide request builder is shared by every image and video holder; it center-crops each
    // image and shows a placeholder drawable while loading.
    this.imageLoader = Glide.with(context).fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));
    this.analytics = analytics;
  }

  void onSuccess(Magazine data) {
    this.magazine = data;
    // A null or empty tab list leaves tabs untouched while the magazine is still set, so the list
    // then holds only the header, if any, and the footer.
    if (!CollectionUtils.isNullOrEmpty(data.tabs())) {
      this.tabs.addAll(data.tabs());
    }
  }

  @Override
  public int getItemCount() {
    // Example: 3 tabs with a header give 3 + 1 + 1 = 5 items; a null magazine gives 0 even if tabs
    // remain.
    int count = 0;
    if (magazine != null) {
      count = tabs.size();
      if (hasHeader()) {
        count++;
      }
      if (hasFooter()) {
        count++;
      }
    }
    return count;
  }

  private boolean hasFooter() {
    return true;
  }

  /**
   * A header exists only when the magazine, its group section and a non-empty description are all
   * present.
   */
  boolean hasHeader() {
    return magazine != null && magazine.groupSection() != null && !StringUtils.isEmpty(magazine.groupSection().desc());
  }

  /**
   * With a header, position 1 maps to tab 0; without one, position 1 is tab 1. Callers must not
   * pass the header or footer position, or tabs.get goes out of range.
   */
  Tab getTab(int position) {
    int index = position;
    if (hasHeader()) {
      index = index - 1;
    }
    return tabs.get(index);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == R.layout.item_magazine_header) {
      return new MagazineHeaderViewHolder(inflater.inflate(R.layout.item_magazine_header, parent, false));
    } else if (viewType == R.layout.item_home_footer) {
      return new MagazineFooterViewHolder(inflater.inflate(R.layout.item_home_footer, parent, false));
    } else if (viewType == R.layout.item_magazine_image) {
      return new MagazineImageViewHolder(inflater.inflate(R.layout.item_magazine_image, parent, false), imageLoader, this, analytics);
    } else if (viewType == R.layout.item_magazine_video) {
      return new MagazineVideoViewHolder(inflater.inflate(R.layout.item_magazine_image, parent, false), imageLoader, this, analytics);
    }
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int viewType = holder.getItemViewType();
    if (viewType == R.layout.item_magazine_header) {
      ((MagazineHeaderViewHolder) holder).bindTitle(magazine.groupSection().desc());
    } else if (viewType == R.layout.item_home_footer) {
      // do nothing
    } else if (viewType == R.layout.item_magazine_image) {
      ((MagazineImageViewHolder) holder).bind(getTab(position));
    } else if (viewType == R.layout.item_magazine_video) {
      ((MagazineVideoViewHolder) holder).bind(getTab(position));
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The header is checked first, so with a header and no tabs, position 0 is the header and
    // position 1 is the footer.
    if (position == 0 && hasHeader()) {
      return R.layout.item_magazine_header;
    } else if (position == getItemCount() - 1 && hasFooter()) {
      return R.layout.item_home_footer;
    } else {
      // Every middle position is a tab; a tab that is neither image nor video yields -1.
      Tab tab = getTab(position);
      if (tab.isImageType()) {
        return R.layout.item_magazine_image;
      } else if (tab.isVideoType()) {
        return R.layout.item_magazine_video;
      } else {
        return -1;
      }
    }
  }

  /**
   * Returns to the empty state, in which getItemCount returns 0, and redraws the list.
   */
  void clear() {
    this.magazine = null;
    this.tabs.clear();
    notifyDataSetChanged();
  }

  List<Tab> getTabs() {
    return tabs;
  }
}
