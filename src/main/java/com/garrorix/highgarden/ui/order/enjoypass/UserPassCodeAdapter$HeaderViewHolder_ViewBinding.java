/*
 * Butter Knife binding that fills the pass header holder's background, shadow and two text views
 * from the inflated header, and nulls them again on unbind.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class UserPassCodeAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private UserPassCodeAdapter.HeaderViewHolder target;

  public UserPassCodeAdapter$HeaderViewHolder_ViewBinding(UserPassCodeAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the header layout or the view has a different
    // type.
    target.imageHeaderBg = Utils.findRequiredViewAsType(source, R.id.image_header_bg, "field 'imageHeaderBg'", ImageView.class);
    target.imageHeaderShadow = Utils.findRequiredViewAsType(source, R.id.image_header_shadow, "field 'imageHeaderShadow'", ImageView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textRestName = Utils.findRequiredViewAsType(source, R.id.text_rest_name, "field 'textRestName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPassCodeAdapter.HeaderViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind fails at once instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeaderBg = null;
    target.imageHeaderShadow = null;
    target.textProductName = null;
    target.textRestName = null;
  }
}
