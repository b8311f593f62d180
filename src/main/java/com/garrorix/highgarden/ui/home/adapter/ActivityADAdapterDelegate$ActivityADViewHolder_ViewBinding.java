/*
 * Wires an ActivityADViewHolder's pager and page indicator to the views with ids view_pager and
 * indicator in an inflated item layout, and clears them again. The constructor looks up each
 * required view by id and checks its type, filling the holder's fields at once. The first unbind
 * nulls those fields and drops the target, so a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

public class ActivityADAdapterDelegate$ActivityADViewHolder_ViewBinding implements Unbinder {
  private ActivityADAdapterDelegate.ActivityADViewHolder target;

  public ActivityADAdapterDelegate$ActivityADViewHolder_ViewBinding(ActivityADAdapterDelegate.ActivityADViewHolder target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LoopViewPager.class);
    target.iconPageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'iconPageIndicator'", IconPageIndicator.class);
  }

  @Override
  public void unbind() {
    ActivityADAdapterDelegate.ActivityADViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.iconPageIndicator = null;
  }
}
