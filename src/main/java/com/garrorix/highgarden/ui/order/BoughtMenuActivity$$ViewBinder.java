/*
 * Connects BoughtMenuActivity's eight view fields to its inflated layout and routes clicks on the
 * network error button to the activity's retry handler. bind must run after the layout is set,
 * because every lookup is required, and unbind clears the same fields afterwards.
 */
package com.garrorix.highgarden.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.ibeacon.DealMenuLayout;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

public class BoughtMenuActivity$$ViewBinder<T extends BoughtMenuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up and then cast to the field's type, with the quoted description used in
   * the error raised if the view is missing or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
    target.headerLayout = finder.castView(view, R.id.header_layout, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.progress_imageview, "field 'progressImageView'");
    target.progressImageView = finder.castView(view, R.id.progress_imageview, "field 'progressImageView'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.networkErrorLayout = finder.castView(view, R.id.network_error_layout, "field 'networkErrorLayout'");
    view = finder.findRequiredView(source, R.id.deal_detail_tips_container, "field 'tipsContainer'");
    target.tipsContainer = finder.castView(view, R.id.deal_detail_tips_container, "field 'tipsContainer'");
    view = finder.findRequiredView(source, R.id.deal_detail_menu_container, "field 'dealMenuLayout'");
    target.dealMenuLayout = finder.castView(view, R.id.deal_detail_menu_container, "field 'dealMenuLayout'");
    view = finder.findRequiredView(source, R.id.menu_title, "field 'menuTitle'");
    target.menuTitle = finder.castView(view, R.id.menu_title, "field 'menuTitle'");
    // The button is only looked up for its click listener, so no field keeps it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'onNetworkErrorClicke'");
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap starts a single reload.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNetworkErrorClicke();
        }
      });
  }

  /**
   * Clears only the fields that bind filled, releasing the views when the activity is torn down.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.headerLayout = null;
    target.progressImageView = null;
    target.loadingBar = null;
    target.networkErrorLayout = null;
    target.tipsContainer = null;
    target.dealMenuLayout = null;
    target.menuTitle = null;
  }
}
