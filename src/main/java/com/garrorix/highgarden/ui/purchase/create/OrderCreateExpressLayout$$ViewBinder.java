/*
 * Binds eight address and postscript views of an OrderCreateExpressLayout from the source by id.
 * Four are kept as plain View fields used for showing and hiding; the rest are cast to their text
 * or edit types. Every id is required, so a layout missing one fails during bind. unbind sets all
 * eight fields to null, after which bindAddress and getPostScript can no longer reach their views.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class OrderCreateExpressLayout$$ViewBinder<T extends OrderCreateExpressLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This root has the same id the activity's binder attaches changeExpressAddress to, so tapping
    // this row opens the address screens.
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddressRoot'");
    target.layoutAddressRoot = view;
    view = finder.findRequiredView(source, R.id.layout_express_address, "field 'layoutExpressAddress'");
    target.layoutExpressAddress = view;
    view = finder.findRequiredView(source, R.id.address_user_name_view, "field 'addressUserName'");
    target.addressUserName = finder.castView(view, R.id.address_user_name_view, "field 'addressUserName'");
    view = finder.findRequiredView(source, R.id.address_mobile_number_view, "field 'addressMobileView'");
    target.addressMobileView = finder.castView(view, R.id.address_mobile_number_view, "field 'addressMobileView'");
    view = finder.findRequiredView(source, R.id.address_detail_view, "field 'addressDetailView'");
    target.addressDetailView = finder.castView(view, R.id.address_detail_view, "field 'addressDetailView'");
    view = finder.findRequiredView(source, R.id.change_address_view, "field 'changeAddressView'");
    target.changeAddressView = finder.castView(view, R.id.change_address_view, "field 'changeAddressView'");
    view = finder.findRequiredView(source, R.id.post_script_layout, "field 'postScriptLayout'");
    target.postScriptLayout = view;
    view = finder.findRequiredView(source, R.id.post_script, "field 'postScriptView'");
    target.postScriptView = finder.castView(view, R.id.post_script, "field 'postScriptView'");
  }

  @Override public void unbind(T target) {
    target.layoutAddressRoot = null;
    target.layoutExpressAddress = null;
    target.addressUserName = null;
    target.addressMobileView = null;
    target.addressDetailView = null;
    target.changeAddressView = null;
    target.postScriptLayout = null;
    target.postScriptView = null;
  }
}
