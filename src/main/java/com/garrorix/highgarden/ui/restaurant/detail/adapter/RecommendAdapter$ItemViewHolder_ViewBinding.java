/*
 * Attaches an ItemViewHolder to a recommendation row by finding its image, title and description
 * views by id; unbind clears them and marks the binding spent.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RecommendAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.ItemViewHolder target;

  public RecommendAdapter$ItemViewHolder_ViewBinding(RecommendAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required, so the row layout must define these ids with matching view
    // types or construction throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_entrance, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_entrance_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_entrance_desc, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.ItemViewHolder target = this.target;
    // Rejects a repeated unbind; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.descView = null;
  }
}
