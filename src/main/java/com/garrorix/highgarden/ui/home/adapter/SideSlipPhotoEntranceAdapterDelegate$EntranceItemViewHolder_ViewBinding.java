/*
 * Fills an entrance item holder. The constructor finds the root view, the entrance image and the
 * text by id and stores them on the holder, and unbind nulls the three fields and rejects a second
 * call. The root lookup checks only that the view exists, while the image and text lookups also
 * require their view types.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SideSlipPhotoEntranceAdapterDelegate$EntranceItemViewHolder_ViewBinding implements Unbinder {
  private SideSlipPhotoEntranceAdapterDelegate.EntranceItemViewHolder target;

  public SideSlipPhotoEntranceAdapterDelegate$EntranceItemViewHolder_ViewBinding(SideSlipPhotoEntranceAdapterDelegate.EntranceItemViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.entranceImage = Utils.findRequiredViewAsType(source, R.id.image_entrance, "field 'entranceImage'", ImageView.class);
    target.entranceText = Utils.findRequiredViewAsType(source, R.id.text_entrance, "field 'entranceText'", TextView.class);
  }

  @Override
  public void unbind() {
    SideSlipPhotoEntranceAdapterDelegate.EntranceItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.entranceImage = null;
    target.entranceText = null;
  }
}
