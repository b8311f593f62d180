/*
 * Connects a tile holder's fields to the views of its inflated layout and disconnects them again.
 * The constructor looks up the image, mask, content container, title and description by ID in the
 * given source view and stores them on the holder. unbind() nulls those same fields and drops the
 * holder reference, so it works only once per binding.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class RuleGroupMultipleSideSlipColumnAdapterDelegate$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter.ViewHolder target;

  public RuleGroupMultipleSideSlipColumnAdapterDelegate$Adapter$ViewHolder_ViewBinding(RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AspectRatioImageView.class);
    target.maskView = Utils.findRequiredViewAsType(source, R.id.view_mask, "field 'maskView'", ImageView.class);
    // Stored as a plain View, so this lookup checks only that the ID is present, not the view's
    // type.
    target.contentContainer = Utils.findRequiredView(source, R.id.container_content, "field 'contentContainer'");
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.maskView = null;
    target.contentContainer = null;
    target.title = null;
    target.description = null;
  }
}
