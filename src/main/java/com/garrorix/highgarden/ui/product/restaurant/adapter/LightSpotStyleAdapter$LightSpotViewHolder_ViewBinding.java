/*
 * Connects a LightSpotViewHolder to its inflated layout. The constructor looks up the four
 * required child views by id and stores them on the holder, then resolves the bullet dot color and
 * the bullet gap from the view's context. unbind() clears the view references once; a second call
 * throws.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class LightSpotStyleAdapter$LightSpotViewHolder_ViewBinding implements Unbinder {
  private LightSpotStyleAdapter.LightSpotViewHolder target;

  public LightSpotStyleAdapter$LightSpotViewHolder_ViewBinding(
      LightSpotStyleAdapter.LightSpotViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if an id is missing from source or belongs to a view
    // of another type.
    target.wenView = Utils.findRequiredViewAsType(source, R.id.tu_wen_view, "field 'wenView'", TextView.class);
    target.mDetailTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mDetailTitleView'", TextView.class);
    target.desView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'desView'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerView'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The color and gap are ints resolved once here; unbind() leaves them set.
    target.dotColor = ContextCompat.getColor(context, R.color.enjoy_color_4);
    target.gap = res.getDimensionPixelSize(R.dimen.product_detail_light_spot_bullet_gap);
  }

  @Override
  public void unbind() {
    LightSpotStyleAdapter.LightSpotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wenView = null;
    target.mDetailTitleView = null;
    target.desView = null;
    target.containerView = null;
  }
}
