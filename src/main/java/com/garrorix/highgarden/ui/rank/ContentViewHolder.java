/*
 * Binds one restaurant of a rank list into a content-style card and opens its detail link when
 * tapped. It reads shared state from the owning RankListAdapter: the image request builder, the
 * context, the link tracker and the restaurant list. onDetailButtonClick indexes that list by the
 * holder's current adapter position. Because holders are reused, resetViews clears the optional
 * texts before each bind.
 */
package com.garrorix.highgarden.ui.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.util.DistanceUtil;

public class ContentViewHolder extends BaseViewHolder {

  @BindView(R.id.product_image_view) AspectRatioImageView productImageView;
  @BindView(R.id.restaurant_name_view) TextView restNameView;
  @BindView(R.id.category_name) TextView categoryNameView;
  @BindView(R.id.restaurant_distance) TextView distanceTextView;
  @BindView(R.id.restaurant_introduction) TextView introductionView;

  private final RankListAdapter adapter;

  public ContentViewHolder(View itemView, RankListAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
  }

  public void bindRestaurant(final RankList.Restaurant restaurant) {
    // Optional texts are cleared first because a recycled holder would still show the previous
    // restaurant's values wherever the new one has no data.
    resetViews();

    // 加载商家封面图
    adapter.imageRequest
        .load(restaurant.url())
        .centerCrop()
        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .placeholder(R.drawable.image_placehold)
        .into(productImageView);

    // 加载商家名称
    restNameView.setText(StringUtils.defaultIfEmpty(restaurant.name(), ""));

    // Category and area are joined with " I ", e.g. "Cafe" and "Downtown" give "Cafe I Downtown";
    // either one alone is shown by itself, and neither leaves the reset empty text.
    if (!StringUtils.isEmpty(restaurant.category())) {
      categoryNameView.setText(restaurant.category());
      if (!StringUtils.isEmpty(restaurant.area())) {
        categoryNameView.append(" I ");
        categoryNameView.append(restaurant.area());
      }
    } else if (!StringUtils.isEmpty(restaurant.area())) {
      categoryNameView.setText(restaurant.area());
    }

    // 加载商家距离
    if (restaurant.distance() > 0) {
      distanceTextView.setText(DistanceUtil.formatDistance(restaurant.distance()));
    }

    // 加载商家简介
    if (!StringUtils.isEmpty(restaurant.desc())) {
      introductionView.setText(restaurant.desc());
    }

    // Tapping anywhere on the card takes the same path as the bound detail view.
    itemView.setOnClickListener(view -> onDetailButtonClick());
  }

  private void resetViews() {
    categoryNameView.setText("");
    distanceTextView.setText("");
    introductionView.setText("");
  }

  @OnClick(R.id.restaurant_detail_view)
  public void onDetailButtonClick() {
    // -1 means the holder has no adapter position, so the tap is ignored.
    int pos = getAdapterPosition();
    if (pos != -1) {
      adapter.context.startActivity(
          adapter.enjoyLinkTracker.resolveDefault(adapter.restaurants.get(pos).enjoyUrl()));
    }
  }

  @Override
  public void release() {}
}
