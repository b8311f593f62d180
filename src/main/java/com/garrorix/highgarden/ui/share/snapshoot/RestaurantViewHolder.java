/*
 * Builds the restaurant card of a share snapshoot. The constructor inflates the card layout and
 * hands it, with the info, to BasicViewHolder. bindInfo then fills the text parts once: sell-count
 * title, area and category line, name, address and badge, hiding each part whose value is empty.
 * bindData later rebuilds the highlight rows from the inherited info's abouts and the
 * SnapshootData bitmaps, matched by index.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;

import java.util.List;

public class RestaurantViewHolder extends BasicViewHolder {

  @BindView(R.id.text_restaurant_area_category)
  TextView areaCategoryView;

  @BindView(R.id.text_restaurant_name)
  TextView restaurantNameView;

  @BindView(R.id.text_restaurant_address)
  TextView restaurantAddressView;

  @BindView(R.id.text_restaurant_tag)
  TextView restaurantBadgeView;

  @BindView(R.id.high_light_container)
  LinearLayout lightContainerView;

  @BindString(R.string.restaurant_onsall_text)
  String restaurantOnsallText;

  private final IconBuilder iconBuilder;
  private final LayoutInflater inflater;

  /**
   * Inflating with a null parent gives the root no parent layout params, and the lint warning
   * about that is suppressed. bindInfo needs the bound views and restaurantOnsallText to be set by
   * the time it runs after super.
   */
  @SuppressLint("InflateParams")
  RestaurantViewHolder(Context context, SnapshootInfo snapshootInfo) {
    super(LayoutInflater.from(context).inflate(R.layout.layout_snapshoot_restaurant, null), snapshootInfo);
    inflater = LayoutInflater.from(context);

    iconBuilder = IconBuilder.create(context);
    bindInfo(snapshootInfo);
  }

  private void bindInfo(SnapshootInfo snapshootInfo) {
    Integer sellCount = snapshootInfo.sellCount();
    // A null or non-positive count hides the title. For 12, the count is formatted into
    // restaurantOnsallText and the title is shown.
    if (sellCount != null && sellCount > 0) {
      qrcodeTitleView.setText(String.format(restaurantOnsallText, sellCount));
      qrcodeTitleView.setVisibility(View.VISIBLE);
    } else {
      qrcodeTitleView.setVisibility(View.GONE);
    }

    setAreaCategory(snapshootInfo.areaName(), snapshootInfo.categoryName());

    restaurantNameView.setText(snapshootInfo.restaurantName());

    if (StringUtils.isEmpty(snapshootInfo.address())) {
      restaurantAddressView.setVisibility(View.GONE);
    } else {
      restaurantAddressView.setVisibility(View.VISIBLE);
      restaurantAddressView.setText(snapshootInfo.address());
    }

    String badge = snapshootInfo.badge();
    if (StringUtils.isEmpty(badge)) {
      restaurantBadgeView.setVisibility(View.GONE);
    } else {
      // The badge background drawable is applied to the view itself before its text is set; an
      // empty badge keeps the view hidden.
      iconBuilder.load(R.drawable.ic_snapshoot_restaurant_badge_bg).intoView((View) restaurantBadgeView);
      restaurantBadgeView.setVisibility(View.VISIBLE);
      restaurantBadgeView.setText(badge);
    }
  }

  /**
   * Joins the two names with " · " only when both are present: "A" and "B" give "A · B", one empty
   * name leaves the other alone, and both empty hide the view.
   */
  private void setAreaCategory(String areaName, String primaryCategoryName) {
    if (StringUtils.isEmpty(areaName) && StringUtils.isEmpty(primaryCategoryName)) {
      areaCategoryView.setVisibility(View.GONE);
    } else {
      StringBuilder areaCategoryStringBuilder = new StringBuilder();
      if (StringUtils.isEmpty(areaName)) {
        areaCategoryStringBuilder.append(primaryCategoryName);
      } else if (StringUtils.isEmpty(primaryCategoryName)) {
        areaCategoryStringBuilder.append(areaName);
      } else {
        areaCategoryStringBuilder.append(areaName).append(" · ").append(primaryCategoryName);
      }

      areaCategoryView.setText(areaCategoryStringBuilder.toString());
      areaCategoryView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void bindData(SnapshootData data) {
    super.bindData(data);

    // Clearing first keeps repeated bindData calls from stacking rows left by earlier calls.
    lightContainerView.removeAllViews();

    List<RestaurantAbout.AboutList> aboutLists = info.abouts();
    if (!CollectionUtils.isNullOrEmpty(aboutLists)) {
      // At most two highlights are shown
      int size = aboutLists.size() >= 2 ? 2 : aboutLists.size();
      for (int i = 0; i < size; i++) {
        RestaurantAbout.AboutList aboutList = aboutLists.get(i);
        // Inflated against the container to get its layout params but not attached, so the addView
        // below is the only attach.
        View itemView = inflater.inflate(R.layout.item_snapshoot_restaurant_highlight, lightContainerView, false);
        ImageView imageView = ButterKnife.findById(itemView, R.id.image_snapshoot_highlight);
        TextView titleView = ButterKnife.findById(itemView, R.id.text_snapshoot_highlight_title);
        TextView descView = ButterKnife.findById(itemView, R.id.text_snapshoot_highlight_desc);

        // Expects a bitmap at the same index as each shown about. A null entry leaves the row's
        // image as the layout defines it.
        Bitmap bitmap = data.getBitmaps().get(i);
        if (bitmap != null) {
          imageView.setImageBitmap(bitmap);
        }
        String title = aboutList.title();
        if (!StringUtils.isEmpty(title)) {
          titleView.setText(title);
          titleView.setVisibility(View.VISIBLE);
        } else {
          titleView.setVisibility(View.GONE);
        }
        descView.setText(aboutList.desc());
        lightContainerView.addView(itemView);
      }
    }
    // This itemView is the holder's root inherited from the base, because the loop's local of that
    // name is out of scope here. The relayout lets the root resize to the new rows.
    itemView.requestLayout();
  }

}
