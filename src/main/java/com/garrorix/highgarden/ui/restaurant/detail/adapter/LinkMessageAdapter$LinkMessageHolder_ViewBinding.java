/*
 * Binds a LinkMessageAdapter.LinkMessageHolder to its item view: the constructor resolves the
 * container, icon and text views by id and assigns them to the holder, and unbind sets those
 * fields back to null.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class LinkMessageAdapter$LinkMessageHolder_ViewBinding implements Unbinder {
  private LinkMessageAdapter.LinkMessageHolder target;

  public LinkMessageAdapter$LinkMessageHolder_ViewBinding(
      LinkMessageAdapter.LinkMessageHolder target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name when the id is missing from the layout, so
    // a layout change shows up as soon as the view is bound.
    target.containerView = Utils.findRequiredView(source, R.id.container_link_message, "field 'containerView'");
    target.linkImageView = Utils.findRequiredViewAsType(source, R.id.image_link_icon, "field 'linkImageView'", ImageView.class);
    target.linkTextView = Utils.findRequiredViewAsType(source, R.id.text_link_message, "field 'linkTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkMessageAdapter.LinkMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.linkImageView = null;
    target.linkTextView = null;
  }
}
