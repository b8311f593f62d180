/*
 * Wires the light-spot row's view holder to its layout. The constructor looks up seven views by id
 * in the inflated row and stores each one, cast to its field type, on the holder. unbind later
 * nulls those same fields. ButterKnife's findRequiredViewAsType fails at bind time if an id is
 * missing from the row or a view has the wrong type, so the layout and the holder's fields must
 * stay in step.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class ProductExpressLightEntityAdapter$ExpressLightSpotViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ProductExpressLightEntityAdapter.ExpressLightSpotViewHolder target;

  public ProductExpressLightEntityAdapter$ExpressLightSpotViewHolder_ViewBinding(ProductExpressLightEntityAdapter.ExpressLightSpotViewHolder target,
      View source) {
    this.target = target;

    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.imageLightView = Utils.findRequiredViewAsType(source, R.id.image_light_view, "field 'imageLightView'", AspectRatioImageView.class);
    target.imageHolder = Utils.findRequiredViewAsType(source, R.id.image_holder, "field 'imageHolder'", ViewGroup.class);
    target.firstImageView = Utils.findRequiredViewAsType(source, R.id.image_view_1, "field 'firstImageView'", AspectRatioImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.image_view_2, "field 'secondImageView'", AspectRatioImageView.class);
    target.textLinkView = Utils.findRequiredViewAsType(source, R.id.text_link_view, "field 'textLinkView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductExpressLightEntityAdapter.ExpressLightSpotViewHolder target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.textContent = null;
    target.imageLightView = null;
    target.imageHolder = null;
    target.firstImageView = null;
    target.secondImageView = null;
    target.textLinkView = null;
  }
}
