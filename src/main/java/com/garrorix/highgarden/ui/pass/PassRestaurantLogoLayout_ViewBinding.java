/*
 * Reads the logo row's size and spacing dimensions from resources into PassRestaurantLogoLayout.
 * Only values are copied, so unbind has nothing to clear.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class PassRestaurantLogoLayout_ViewBinding implements Unbinder {
  @Deprecated
  public PassRestaurantLogoLayout_ViewBinding(PassRestaurantLogoLayout target, View source) {
    this(target, source.getContext());
  }

  public PassRestaurantLogoLayout_ViewBinding(PassRestaurantLogoLayout target, Context context) {
    Resources res = context.getResources();
    target.iconSpace = res.getDimension(R.dimen.pass_restaurant_logo_icon_space);
    // iconSize needs whole pixels for the image override and layout params, so it uses the
    // pixel-size lookup; the other three stay floats.
    target.iconSize = res.getDimensionPixelSize(R.dimen.pass_restaurant_logo_icon_size);
    target.rightMargin = res.getDimension(R.dimen.pass_restaurant_logo_icon_right_margin);
    target.outerBorder = res.getDimension(R.dimen.pass_restaurant_logo_icon_outer_border);
  }

  @Override
  public void unbind() {
  }
}
