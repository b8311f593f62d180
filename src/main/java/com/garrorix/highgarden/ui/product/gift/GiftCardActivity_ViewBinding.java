/*
 * Binds five views of a GiftCardActivity by id from a source view into the activity's fields: the
 * toolbar, a count label and three text inputs. unbind sets those fields back to null.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class GiftCardActivity_ViewBinding implements Unbinder {
  private GiftCardActivity target;

  public GiftCardActivity_ViewBinding(GiftCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or of another type, with the quoted field
    // name in the message, so a layout mismatch fails here at construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.leftCountTextView = Utils.findRequiredViewAsType(source, R.id.text_left_count, "field 'leftCountTextView'", TextView.class);
    target.receiverEditText = Utils.findRequiredViewAsType(source, R.id.edit_receiver, "field 'receiverEditText'", EditText.class);
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'contentEditText'", EditText.class);
    target.senderEditText = Utils.findRequiredViewAsType(source, R.id.edit_sender, "field 'senderEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    GiftCardActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.leftCountTextView = null;
    target.receiverEditText = null;
    target.contentEditText = null;
    target.senderEditText = null;
  }
}
