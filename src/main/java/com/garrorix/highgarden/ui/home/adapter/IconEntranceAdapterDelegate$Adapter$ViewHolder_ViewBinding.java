/*
 * Connects an icon tile holder to its views by looking up the image and text views in the given
 * root view, and clears those fields again on unbind.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class IconEntranceAdapterDelegate$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private IconEntranceAdapterDelegate.Adapter.ViewHolder target;

  public IconEntranceAdapterDelegate$Adapter$ViewHolder_ViewBinding(IconEntranceAdapterDelegate.Adapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails at construction if the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    IconEntranceAdapterDelegate.Adapter.ViewHolder target = this.target;
    // Unbinding works only once, because the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
  }
}
