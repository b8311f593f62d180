/*
 * Assigns the activity's six view fields from ids under the source view and nulls them on unbind.
 * Toolbar, tabs and pager are cast to their types, while the refund container, shadow and list
 * container stay plain views. Each required lookup throws when its id is missing. Clearing target
 * before the fields means a second unbind throws instead of running twice.
 */
package com.garrorix.highgarden.ui.order.list;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Plain views need no cast, only presence.
    target.refundContent = Utils.findRequiredView(source, R.id.refund_content, "field 'refundContent'");
    target.shadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'shadowView'");
    target.orderListContainer = Utils.findRequiredView(source, R.id.order_list_container, "field 'orderListContainer'");
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refundContent = null;
    target.shadowView = null;
    target.orderListContainer = null;
  }
}
