/*
 * Connects an ExpressProductView to its inflated layout, Butterknife style: the constructor
 * assigns each subview found by id in source and resolves the two spacing dimensions to pixels.
 * unbind can run once and nulls the view fields while leaving the dimension ints as they are.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.OneLineFlowLayout;

public class ExpressProductView_ViewBinding implements Unbinder {
    private ExpressProductView target;

    public ExpressProductView_ViewBinding(ExpressProductView target, View source) {
        this.target = target;

        target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
        target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
        target.textProductDesc = Utils.findRequiredViewAsType(source, R.id.text_product_desc, "field 'textProductDesc'", TextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
        target.textOriginPrice = Utils.findRequiredViewAsType(source, R.id.text_origin_price, "field 'textOriginPrice'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", OneLineFlowLayout.class);
        target.tagContainer = Utils.findRequiredViewAsType(source, R.id.container_tag, "field 'tagContainer'", FrameLayout.class);
        target.tagText = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'tagText'", TextView.class);
        target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
        target.feedbackView = Utils.findRequiredViewAsType(source, R.id.text_feed_back, "field 'feedbackView'", TextView.class);

        // Dimensions come from the source view's resources, so they follow its density.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize rounds to whole pixels and gives at least 1 pixel for any non-zero
        // size.
        target.flowLayoutHorizontalSpacing = res.getDimensionPixelSize(R.dimen.enjoy_size_10dp);
        target.flowLayoutVerticalSpacing = res.getDimensionPixelSize(R.dimen.enjoy_size_15dp);
    }

    @Override
    public void unbind() {
        ExpressProductView target = this.target;
        // A second unbind throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageProduct = null;
        target.textProductName = null;
        target.textProductDesc = null;
        target.textPrice = null;
        target.textOriginPrice = null;
        target.flowLayout = null;
        target.tagContainer = null;
        target.tagText = null;
        target.dividerView = null;
        target.feedbackView = null;
    }
}
