/*
 * Connects the marquee card holder to its views by looking up its container, image and marquee
 * view in the inflated layout, and clears all three on unbind. Any missing id makes construction
 * fail.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.MarqueeView;

public class MarqueeDelegate$MarqueeViewHolder_ViewBinding implements Unbinder {
  private MarqueeDelegate.MarqueeViewHolder target;

  public MarqueeDelegate$MarqueeViewHolder_ViewBinding(MarqueeDelegate.MarqueeViewHolder target,
      View source) {
    this.target = target;

    // The container only needs to be a View, so its type is not checked; the other two lookups
    // also check the view's class.
    target.marqueeContainer = Utils.findRequiredView(source, R.id.container_dynamic, "field 'marqueeContainer'");
    target.marqueeImage = Utils.findRequiredViewAsType(source, R.id.image_dynamic, "field 'marqueeImage'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.text_marquee, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    MarqueeDelegate.MarqueeViewHolder target = this.target;
    // Unbinding twice throws here, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeContainer = null;
    target.marqueeImage = null;
    target.marqueeView = null;
  }
}
