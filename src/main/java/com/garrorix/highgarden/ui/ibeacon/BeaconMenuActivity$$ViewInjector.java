/*
 * Binds the views of BeaconMenuActivity's inflated layout to its fields, wires its two click
 * handlers, and later clears those fields. inject runs once the layout exists and looks each view
 * up by resource id in source through the finder. reset nulls every view field that inject set, so
 * the activity stops holding the view hierarchy.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.deal.detail.ChefAvatarView;
import com.garrorix.highgarden.ui.deal.detail.DealMenuLayout;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

public class BeaconMenuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BeaconMenuActivity target, Object source) {
    target.toolbar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolbar'");
    // The scroll view field is bound to the header_layout id, so that id must stay on the
    // ObservableScrollView in the layout.
    target.scrollView = (ObservableScrollView) finder.a(source, R.id.header_layout, "field 'headerLayout'");
    target.progressImageView = (ProgressImageView) finder.a(source, R.id.iv_chef_image, "field 'progressImageView'");
    target.chefNameView = (TextView) finder.a(source, R.id.tv_chef_name, "field 'chefName'");
    target.chefAvatarView = (ChefAvatarView) finder.a(source, R.id.img_chef_image, "field 'chefImageView'");
    target.loadingBar = (EnjoyProgressbar) finder.a(source, R.id.loading_progressbar, "field 'loadingBar'");
    // The view is kept in a local because it is both stored in a field and given a click listener.
    View view = finder.a(source, R.id.network_error_button, "field 'networkErrorButton' and method 'onNetworkErrorClicke'");
    target.networkErrorButton = (ImageButton) view;
    // Taps go through ButterKnife's debouncing listener, which ignores a second tap arriving
    // before the first is handled, so a double tap starts one retry.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.retry();
        }
      });
    target.networkErrorLayout = (LinearLayout) finder.a(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.chefInfoView = (TextView) finder.a(source, R.id.tv_chef_info, "field 'chefInfoView'");
    target.welcomeNameView = (TextView) finder.a(source, R.id.tv_welcome, "field 'welcomeNameTextview'");
    target.dealMenuLayout = (DealMenuLayout) finder.a(source, R.id.deal_menu_layout, "field 'dealMenuLayout'");
    target.menuTitleView = (ImageView) finder.a(source, R.id.menu_title, "field 'menuTitle'");
    // The share button only gets a listener and is not kept in a field, so reset has nothing to
    // clear for it.
    finder.a(source, R.id.share_button, "method 'shareClicked'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showShareSheet();
        }
      });
  }

  /**
   * Listeners set in inject stay on the views; only the activity's references are dropped.
   */
  public static void reset(BeaconMenuActivity target) {
    target.toolbar = null;
    target.scrollView = null;
    target.progressImageView = null;
    target.chefNameView = null;
    target.chefAvatarView = null;
    target.loadingBar = null;
    target.networkErrorButton = null;
    target.networkErrorLayout = null;
    target.chefInfoView = null;
    target.welcomeNameView = null;
    target.dealMenuLayout = null;
    target.menuTitleView = null;
  }
}
