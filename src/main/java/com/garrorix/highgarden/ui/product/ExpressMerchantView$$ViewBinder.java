/*
 * Connects ExpressMerchantView's layout to its fields. bind finds the phone text and the call
 * button by id, failing if either is missing, and attaches a click listener to the button. unbind
 * clears both fields but leaves the listener on the button.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ExpressMerchantView$$ViewBinder<T extends ExpressMerchantView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchant_tel_view, "field 'telNumberView'");
    target.telNumberView = finder.castView(view, R.id.merchant_tel_view, "field 'telNumberView'");
    view = finder.findRequiredView(source, R.id.call_button, "field 'callButton' and method 'showTelNumbersDialog'");
    target.callButton = finder.castView(view, R.id.call_button, "field 'callButton'");
    view.setOnClickListener(new CallButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.telNumberView = null;
    target.callButton = null;
  }
}
