/*
 * Links DefaultSmallProductView's @BindView fields to the child views found in a source view. The
 * constructor resolves each field by id, and unbind clears the fields and forgets the target.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class DefaultSmallProductView_ViewBinding implements Unbinder {
  private DefaultSmallProductView target;

  public DefaultSmallProductView_ViewBinding(DefaultSmallProductView target, View source) {
    this.target = target;

    // Each lookup is a required view, so ButterKnife fails if the inflated layout lacks the id or
    // has a view of another type.
    target.rootView = butterknife.internal.Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.priceView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.product_price_view, "field 'priceView'", TextView.class);
    target.originPriceView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.product_original_price, "field 'originPriceView'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultSmallProductView target = this.target;
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.titleView = null;
    target.priceView = null;
    target.originPriceView = null;
  }
}
