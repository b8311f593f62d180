/*
 * Fills the four view fields of an AddressListAdapter.AddressViewHolder by id from its item view:
 * three TextViews and one CheckedTextView, each of which must exist with that type. unbind nulls
 * the same four fields and the target. There are no listeners to remove.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AddressListAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.AddressViewHolder target;

  public AddressListAdapter$AddressViewHolder_ViewBinding(AddressListAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so an item layout without one of these ids fails when
    // AddressViewHolder binds itself in its constructor.
    target.addressUserNameView = Utils.findRequiredViewAsType(source, R.id.address_user_name_view, "field 'addressUserNameView'", TextView.class);
    target.addressMobileView = Utils.findRequiredViewAsType(source, R.id.address_mobile_number_view, "field 'addressMobileView'", TextView.class);
    target.addressDetailView = Utils.findRequiredViewAsType(source, R.id.address_detail_view, "field 'addressDetailView'", TextView.class);
    target.addressCheckView = Utils.findRequiredViewAsType(source, R.id.address_check_view, "field 'addressCheckView'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.AddressViewHolder target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressUserNameView = null;
    target.addressMobileView = null;
    target.addressDetailView = null;
    target.addressCheckView = null;
  }
}
