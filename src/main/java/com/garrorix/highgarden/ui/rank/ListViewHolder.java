/*
 * Binds one restaurant into a ranked list row and opens its detail link on tap. Like the content
 * card, it reads the image builder, context, link tracker and restaurant list from the owning
 * RankListAdapter. It clears optional views before each bind because rows are reused. The holder
 * registers itself as its own item click listener, and the position passed in selects the
 * restaurant to open.
 */
package com.garrorix.highgarden.ui.rank;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.DistanceUtil;

public class ListViewHolder extends BaseViewHolder implements BaseViewHolder.OnItemClickListener {

  @BindView(R.id.text_rank_number) TextView textRankNumber;
  @BindView(R.id.text_name) TextView textName;
  @BindView(R.id.image_product) AspectRatioImageView imageProduct;
  @BindView(R.id.text_desc) TextView textDesc;
  @BindView(R.id.text_category_area) TextView textCategoryArea;
  @BindView(R.id.text_distance) TextView textDistance;
  /**
   * Resolved from resources when the views are bound; used for rank numbers above 100.
   */
  @BindColor(R.color.enjoy_color_5) int blackColor;

  private final RankListAdapter adapter;

  public ListViewHolder(View view, RankListAdapter adapter) {
    super(view);
    this.adapter = adapter;

    // Registering itself routes row taps to onItemClick along with the row's position.
    setOnItemClickListener(this);
  }

  public void bindRestaurant(RankList.Restaurant restaurant) {
    resetViews();

    // Rank numbers over 100 get blackColor and the rest get the fixed hex color, e.g. "101" gets
    // blackColor and "3" the hex color; the text must parse as an int.
    if (!StringUtils.isEmpty(restaurant.rankNumber())) {
      textRankNumber.setTextColor(
          Integer.valueOf(restaurant.rankNumber()) > 100 ? blackColor : Color.parseColor("#ffcf01"));
      textRankNumber.setText(restaurant.rankNumber());
      textRankNumber.setVisibility(View.VISIBLE);
    }

    textName.setText(restaurant.name());

    adapter.imageRequest
        .load(restaurant.url())
        .placeholder(PlaceholderDrawable.create(adapter.context))
        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .into(imageProduct);

    // The description view appears only when there is text; otherwise resetViews has already
    // hidden it.
    if (!StringUtils.isEmpty(restaurant.desc())) {
      textDesc.setText(restaurant.desc());
      textDesc.setVisibility(View.VISIBLE);
    }

    // Category and area are joined with " I ", e.g. "Bar" and "Harbor" give "Bar I Harbor"; either
    // one alone is shown by itself.
    if (!StringUtils.isEmpty(restaurant.category())) {
      textCategoryArea.setText(restaurant.category());
      if (!StringUtils.isEmpty(restaurant.area())) {
        textCategoryArea.append(" I ");
        textCategoryArea.append(restaurant.area());
      }
    } else if (!StringUtils.isEmpty(restaurant.area())) {
      textCategoryArea.setText(restaurant.area());
    }

    // A distance of zero or less leaves the field blank.
    if (restaurant.distance() > 0) {
      textDistance.setText(DistanceUtil.formatDistance(restaurant.distance()));
    }
  }

  private void resetViews() {
    // The rank number and the description start hidden and are shown only when the bind finds data
    // for them.
    textRankNumber.setVisibility(View.GONE);
    textDesc.setVisibility(View.GONE);
    textDesc.setText("");
    textCategoryArea.setText("");
    textDistance.setText("");
  }

  @Override
  public void onItemClick(View view, int position) {
    // -1 is the no-position value, in which case nothing opens.
    if (position != -1) {
      adapter.context.startActivity(
          adapter.enjoyLinkTracker.resolveDefault(adapter.restaurants.get(position).enjoyUrl()));
    }
  }

  @Override
  public void release() {}
}
