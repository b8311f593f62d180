/*
 * LinearLayout that rebuilds its children from a list of RestaurantFeature entries. setFeatures
 * removes every child, then adds a divider image, one inflated item per feature showing icon,
 * title and description, and a closing divider, and finally asks for a new layout and a redraw.
 * Icons load through the Glide RequestManager the caller passes in, so the caller's manager
 * governs those requests.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantFeature;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class RestaurantFeatureView extends LinearLayout {
  public RestaurantFeatureView(Context context) {
    this(context, null);
  }

  public RestaurantFeatureView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RestaurantFeatureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setFeatures(com.bumptech.glide.RequestManager requestManager, List<RestaurantFeature> restaurantFeatures) {
    // Clearing first makes repeated calls replace the features instead of appending to them.
    removeAllViews();
    addFeatureItems(restaurantFeatures, requestManager);

    requestLayout();
    invalidate();
  }

  private void addFeatureItems(List<RestaurantFeature> restaurantFeatures, com.bumptech.glide.RequestManager requestManager) {
    // Values are given in dp and converted to pixels: a 30dp square icon box and a 25dp gap above
    // the closing divider.
    int width = (int) AppUtils.dpToPx(getResources(), 30);
    int topMargin = (int) AppUtils.dpToPx(getResources(), 25);

    ImageView divider = new ImageView(getContext());
    divider.setImageResource(R.drawable.ic_restaurant_feature_divider);
    // -2 is wrap_content for both width and height.
    addView(divider, new LinearLayout.LayoutParams(-2, -2));

    // restaurantFeatures must be non-null. An empty list still adds both dividers, one after the
    // other.
    for (RestaurantFeature restaurantFeature : restaurantFeatures) {
      FrameLayout layout = new FrameLayout(getContext());
      // With a non-null root, inflate attaches the item to layout and returns layout, so view is
      // that FrameLayout and the lookups below search inside it.
      View view = LayoutInflater.from(getContext()).inflate(R.layout.item_restaurant_feature, layout);

      // -1 is match_parent width and -2 is wrap_content height; gravity centers the item within
      // this LinearLayout.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
      params.gravity = Gravity.CENTER;

      ImageView logoImageView = (ImageView) ButterKnife.findById(view, R.id.restaurant_feature_logo);
      TextView title = (TextView) ButterKnife.findById(view, R.id.restaurant_feature_title);
      TextView desc = (TextView) ButterKnife.findById(view, R.id.restaurant_feature_desc);

      // fitCenter with override(width, width) fits the icon inside the 30dp square while keeping
      // its aspect ratio. The placeholder shows until loading ends.
      requestManager.load(restaurantFeature.getIconUrl()).fitCenter().override(width, width).placeholder(PlaceholderDrawable.create(getContext())).into(logoImageView);

      title.setText(restaurantFeature.getTitle());
      desc.setText(restaurantFeature.getDescription());

      addView(layout, params);
    }

    ImageView endDivider = new ImageView(getContext());
    endDivider.setImageResource(R.drawable.ic_restaurant_feature_divider);
    LinearLayout.LayoutParams endDividerParams = new LinearLayout.LayoutParams(-2, -2);
    // Only the closing divider gets a top margin; the opening one sits directly against what comes
    // before it.
    endDividerParams.topMargin = topMargin;
    addView(endDivider, endDividerParams);
  }
}
