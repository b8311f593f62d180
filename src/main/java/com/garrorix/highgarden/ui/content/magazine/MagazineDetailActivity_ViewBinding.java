/*
 * Wires MagazineDetailActivity's views and dimension from its inflated layout in the constructor,
 * and clears the view references again in unbind.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

import butterknife.internal.Utils;

public class MagazineDetailActivity_ViewBinding implements Unbinder {
  private MagazineDetailActivity target;

  public MagazineDetailActivity_ViewBinding(MagazineDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view is not of the expected type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.sliceIndicatorView = Utils.findRequiredViewAsType(source, R.id.text_slice_indicator, "field 'sliceIndicatorView'", TextView.class);
    // Converts the dimension to whole pixels, which is what setPadding in showSliceIndicator
    // needs.
    target.userGuideHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.user_guide_height);
  }

  @Override
  public void unbind() {
    MagazineDetailActivity target = this.target;
    // A second unbind throws; clearing target first makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; userGuideHeight is a plain int and keeps its value.
    target.toolbar = null;
    target.viewPager = null;
    target.sliceIndicatorView = null;
  }
}
