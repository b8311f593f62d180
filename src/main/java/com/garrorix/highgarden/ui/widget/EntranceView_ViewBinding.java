/*
 * Binds EntranceView's image, title and marquee views by id in the constructor and clears them in
 * unbind. unbind also drops its target reference, so a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class EntranceView_ViewBinding implements Unbinder {
  private EntranceView target;

  public EntranceView_ViewBinding(EntranceView target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given type; the quoted
    // text names the field in error messages.
    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_entrance, "field 'imageView'", ImageView.class);
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_entrance_title, "field 'title'", TextView.class);
    target.marqueeView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_entrance_desc, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    EntranceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.marqueeView = null;
  }
}
