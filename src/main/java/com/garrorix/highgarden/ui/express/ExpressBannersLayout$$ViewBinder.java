/*
 * Binds ExpressBannersLayout's page indicator and looping view pager from R.id.indicator and
 * R.id.view_pager, and nulls both on unbind. Both views are required, so a layout lacking either
 * id fails binding with the field name in the message; onFinishInflate depends on both being set.
 */
package com.garrorix.highgarden.ui.express;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

public class ExpressBannersLayout$$ViewBinder<T extends com.garrorix.highgarden.ui.express.ExpressBannersLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'pageIndicator'");
    target.pageIndicator = (IconPageIndicator) finder.castView(view, R.id.indicator, "field 'pageIndicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (LoopViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.pageIndicator = null;
    target.viewPager = null;
  }
}
