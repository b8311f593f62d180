/*
 * Attaches the image, title and description views of the inner entrance card holder by resource
 * id, and nulls those fields again on unbind so the holder stops referencing the views. Each
 * lookup fails while the binding is being constructed if the view is missing or has a different
 * type.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RelativeRuleGroupAdapterDelegate$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private RelativeRuleGroupAdapterDelegate.Adapter.ViewHolder target;

  public RelativeRuleGroupAdapterDelegate$Adapter$ViewHolder_ViewBinding(RelativeRuleGroupAdapterDelegate.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_entrance, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_entrance_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_entrance_desc, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    RelativeRuleGroupAdapterDelegate.Adapter.ViewHolder target = this.target;
    // A second unbind is treated as misuse and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.descView = null;
  }
}
