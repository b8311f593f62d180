/*
 * A small product card that uses the shop layout and adds an area name line to what
 * DefaultSmallProductView binds. getLayout chooses the shop layout, and setExtra fills the area
 * line from the entity.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SmallProductEntity;

public class ShopSmallProductView extends DefaultSmallProductView {
  @BindView(R.id.areaName)
  TextView areaNameView;

  public ShopSmallProductView(Context context) {
    this(context, null);
  }

  public ShopSmallProductView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int getLayout() {
    return R.layout.item_shop_small_product;
  }

  @Override
  protected void setExtra(SmallProductEntity entity) {
    // While the area view is unbound, setExtra does nothing.
    if (areaNameView != null) {
      // An empty name hides the view. A non-empty name sets the text and makes the view visible
      // again.
      if (!StringUtils.isEmpty(entity.getAreaName())) {
        areaNameView.setText(entity.getAreaName());
        areaNameView.setVisibility(VISIBLE);
      } else {
        areaNameView.setVisibility(GONE);
      }
    }
  }
}
