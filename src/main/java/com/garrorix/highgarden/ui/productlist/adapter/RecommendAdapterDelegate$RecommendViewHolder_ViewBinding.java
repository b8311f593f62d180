/*
 * Connects the recommendation holder's ViewPager and page indicator to view_pager and indicator in
 * the inflated layout. Missing ids or wrong view types throw at construction. unbind nulls both
 * fields.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

public class RecommendAdapterDelegate$RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapterDelegate.RecommendViewHolder target;

  public RecommendAdapterDelegate$RecommendViewHolder_ViewBinding(RecommendAdapterDelegate.RecommendViewHolder target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.iconPageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'iconPageIndicator'", IconPageIndicator.class);
  }

  @Override
  public void unbind() {
    RecommendAdapterDelegate.RecommendViewHolder target = this.target;
    // The target is nulled before the fields, so calling unbind again throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.viewPager = null;
    target.iconPageIndicator = null;
  }
}
