/*
 * ButterKnife binding that looks up the pager and the page indicator in a source view, assigns
 * them to a HeroImagesView, and clears them again on unbind.
 */
package com.garrorix.highgarden.ui.product;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

public class HeroImagesView_ViewBinding implements Unbinder {
  private HeroImagesView target;

  public HeroImagesView_ViewBinding(HeroImagesView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and
    // names the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicator'", IconPageIndicator.class);
  }

  @Override
  public void unbind() {
    HeroImagesView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
  }
}
