/*
 * Binds NewMerchantAdapterDelegate.ViewHolder to its layout: the title and description text views
 * and the NewMerchantView are found by id and stored in the holder. unbind() nulls all three along
 * with the held reference and refuses a second call with IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.home.NewMerchantView;

public class NewMerchantAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NewMerchantAdapterDelegate.ViewHolder target;

  public NewMerchantAdapterDelegate$ViewHolder_ViewBinding(NewMerchantAdapterDelegate.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'description'", TextView.class);
    // The lookup throws if this id is absent or the view is not a NewMerchantView.
    target.newMerchantView = Utils.findRequiredViewAsType(source, R.id.new_merchant_view, "field 'newMerchantView'", NewMerchantView.class);
  }

  @Override
  public void unbind() {
    NewMerchantAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.newMerchantView = null;
  }
}
