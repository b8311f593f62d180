/*
 * Binds the container field of a PayInformationLayout to its view in the inflated layout, and
 * nulls the field again on unbind.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.garrorix.highgarden.R;

public class PayInformationLayout$$ViewBinder<T extends PayInformationLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this field description when the id is absent,
    // so the container is required in the layout.
    view = finder.findRequiredView(source, R.id.pay_information_container, "field 'payInformationContainer'");
    target.payInformationContainer = finder.castView(view, R.id.pay_information_container, "field 'payInformationContainer'");
  }

  @Override public void unbind(T target) {
    target.payInformationContainer = null;
  }
}
