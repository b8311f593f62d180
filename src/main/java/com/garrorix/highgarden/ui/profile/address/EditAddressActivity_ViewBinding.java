/*
 * Binds EditAddressActivity's fields to views found by id in a source view. These are the toolbar,
 * four EditTexts, three Spinners, a CheckedTextView, a delete Button, and the content, loading and
 * network-error containers. Two debounced click listeners send taps on the delete button to onDel
 * and taps on the network-error button to onNetworkError. unbind nulls every field, removes both
 * listeners and clears target, so the binding can be undone only once.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Kept so unbind can remove the delete listener after target.delAddressButton is nulled.
   */
  private View delAddressClickView;

  /**
   * The network-error button has no activity field, so this is the only reference to it.
   */
  private View networkErrorClickView;

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.address_user_name_view, "field 'userNameView'", EditText.class);
    target.mobileNumberView = Utils.findRequiredViewAsType(source, R.id.address_mobile_number_view, "field 'mobileNumberView'", EditText.class);
    target.zipCodeView = Utils.findRequiredViewAsType(source, R.id.address_zip_code_view, "field 'zipCodeView'", EditText.class);
    target.addressDetailView = Utils.findRequiredViewAsType(source, R.id.address_detail_view, "field 'addressDetailView'", EditText.class);
    target.provinceSpinnerView = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'provinceSpinnerView'", Spinner.class);
    target.citySpinnerView = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'citySpinnerView'", Spinner.class);
    target.districtSpinnerView = Utils.findRequiredViewAsType(source, R.id.spinner_district, "field 'districtSpinnerView'", Spinner.class);
    target.setDefaultCheckBox = Utils.findRequiredViewAsType(source, R.id.address_set_default_checkbox, "field 'setDefaultCheckBox'", CheckedTextView.class);
    // Looked up as a plain View first so the same reference can take the click listener. castView
    // then checks that it is a Button before storing it on the activity.
    view = Utils.findRequiredView(source, R.id.del_address_button, "field 'delAddressButton' and method 'onDel'");
    target.delAddressButton = Utils.castView(view, R.id.del_address_button, "field 'delAddressButton'", Button.class);
    delAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDel();
      }
    });
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.networkErrorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorView'");
    // Only the method is bound here, so a missing network_error_button fails with an error that
    // names onNetworkError.
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    networkErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetworkError();
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // target acts as the bound flag: it stays non-null until the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userNameView = null;
    target.mobileNumberView = null;
    target.zipCodeView = null;
    target.addressDetailView = null;
    target.provinceSpinnerView = null;
    target.citySpinnerView = null;
    target.districtSpinnerView = null;
    target.setDefaultCheckBox = null;
    target.delAddressButton = null;
    target.contentView = null;
    target.loadingBar = null;
    target.networkErrorView = null;

    // Listeners are removed through the held views, because the activity's fields are already null
    // by this point.
    delAddressClickView.setOnClickListener(null);
    delAddressClickView = null;
    networkErrorClickView.setOnClickListener(null);
    networkErrorClickView = null;
  }
}
