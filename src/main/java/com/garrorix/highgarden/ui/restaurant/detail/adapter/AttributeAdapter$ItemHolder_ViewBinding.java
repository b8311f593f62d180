/*
 * Connects an ItemHolder to its row layout by looking up the attribute image and title views by id
 * and storing them in the holder; unbind reverses this exactly once, clearing both view fields and
 * the held target.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AttributeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AttributeAdapter.ItemHolder target;

  public AttributeAdapter$ItemHolder_ViewBinding(AttributeAdapter.ItemHolder target, View view) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.imageView = Utils.findRequiredViewAsType(view, R.id.image_attribute, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(view, R.id.text_attribute, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    AttributeAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
