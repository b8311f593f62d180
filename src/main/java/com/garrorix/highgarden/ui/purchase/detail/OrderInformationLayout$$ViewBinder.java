/*
 * Binds the container field of an OrderInformationLayout to its view in the inflated layout, and
 * nulls the field again on unbind.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.garrorix.highgarden.R;

public class OrderInformationLayout$$ViewBinder<T extends OrderInformationLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this field description when the id is absent,
    // so a layout without the container cannot bind.
    view = finder.findRequiredView(source, R.id.order_information_container, "field 'orderInfomationContainer'");
    target.orderInfomationContainer = finder.castView(view, R.id.order_information_container, "field 'orderInfomationContainer'");
  }

  @Override public void unbind(T target) {
    target.orderInfomationContainer = null;
  }
}
