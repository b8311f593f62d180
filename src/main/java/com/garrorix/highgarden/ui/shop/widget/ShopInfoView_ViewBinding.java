/*
 * ButterKnife binding for ShopInfoView. The constructor looks up each child view by id into the
 * target's fields and reads the two logo-size dimensions in pixels; unbind clears the view fields
 * again. ButterKnife.bind(this) in ShopInfoView.onFinishInflate is what creates this object, with
 * the view itself as the source.
 */
package com.garrorix.highgarden.ui.shop.widget;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class ShopInfoView_ViewBinding implements Unbinder{
	  private ShopInfoView target;

	  public ShopInfoView_ViewBinding(ShopInfoView target, View source) {
	    this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has a different type. The
		// quoted field name goes into that exception message.
		target.imageShopLogo = Utils.findRequiredViewAsType(source,  R.id.image_shop_logo,
	        "field 'imageShopLogo'", AspectRatioImageView.class);
	    target.imageRightArrow = Utils.findRequiredViewAsType(source,  R.id.image_right_arrow,
	        "field 'imageRightArrow'", ImageView.class);
	    target.textName = Utils.findRequiredViewAsType(source,  R.id.text_name, "field 'textName'",
	        TextView.class);
	    target.textTag = Utils.findRequiredViewAsType(source,  R.id.text_tag, "field 'textTag'",
	        TextView.class);
	    target.containerName = Utils.findRequiredViewAsType(source,  R.id.container_name,
	        "field 'containerName'", LinearLayout.class);
	    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description,
	        "field 'textDescription'", TextView.class);
	    target.licenseView = Utils.findRequiredViewAsType(source,  R.id.license_info_view,
	        "field 'licenseView'", TextView.class);
	    
	    Resources resources = source.getContext().getResources();
	    // getDimensionPixelSize rounds the dimension to whole pixels, so these ints can go
	    // straight into LayoutParams.
	    target.styleProductDetailLogoSize = resources
	            .getDimensionPixelSize(R.dimen.style_product_detail_logo_size);
	    target.styleShopDetailLogoSize = resources
	            .getDimensionPixelSize(R.dimen.style_shop_detail_logo_size);
	  }

	  @Override
	  public void unbind() {
	    ShopInfoView target = this.target;
	    // A second unbind throws. The dimension fields are left as they are because they hold no
	    // view references.
	    if (target == null) throw new IllegalStateException("Bindings already cleared.");
	    this.target = null;

	    target.imageShopLogo = null;
	    target.imageRightArrow = null;
	    target.textName = null;
	    target.textTag = null;
	    target.containerName = null;
	    target.textDescription = null;
	    target.licenseView = null;
	  }
	}
