/*
 * Fills the holder's title and image fields by looking up their ids in the source view, and on
 * unbind clears those fields and the binding's own reference to the holder.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SubCategoryViewHolder_ViewBinding implements Unbinder {
  private SubCategoryViewHolder target;

  public SubCategoryViewHolder_ViewBinding(SubCategoryViewHolder target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent from the layout or the view is of another
    // type, so a layout change surfaces at bind time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubCategoryViewHolder target = this.target;
    // Unbind can succeed only once, since target is nulled just below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.imageView = null;
  }
}
