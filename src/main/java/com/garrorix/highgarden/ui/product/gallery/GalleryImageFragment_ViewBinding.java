/*
 * Fills GalleryImageFragment's seven view fields from an inflated layout and clears them again on
 * unbind. The fragment gets it through ButterKnife.bind in onCreateView.
 */
package com.garrorix.highgarden.ui.product.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.android.player.widget.VideoView;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.DragDismissLayout;

public class GalleryImageFragment_ViewBinding implements Unbinder {
  private GalleryImageFragment target;

  public GalleryImageFragment_ViewBinding(GalleryImageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source, and the typed lookups also throw if
    // the view has another class. The quoted field name goes into that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.imageNumberView = Utils.findRequiredViewAsType(source, R.id.image_number_view, "field 'imageNumberView'", TextView.class);
    target.imageDescView = Utils.findRequiredViewAsType(source, R.id.image_desc_view, "field 'imageDescView'", TextView.class);
    target.drawDismissLayout = Utils.findRequiredViewAsType(source, R.id.draw_dismiss_layout, "field 'drawDismissLayout'", DragDismissLayout.class);
    // containerIndex and maskView are only used as plain View, so they are looked up without a
    // type.
    target.containerIndex = Utils.findRequiredView(source, R.id.container_index, "field 'containerIndex'");
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
  }

  @Override
  public void unbind() {
    GalleryImageFragment target = this.target;
    // A second unbind throws. target is cleared first, so this binding cannot touch the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.videoView = null;
    target.imageNumberView = null;
    target.imageDescView = null;
    target.drawDismissLayout = null;
    target.containerIndex = null;
    target.maskView = null;
  }
}
