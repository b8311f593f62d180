/*
 * Puts the four child views of one attribute slot in ExpressSubFiltersView into its ViewHolder
 * fields, and clears them again; the constructor looks up each view in the slot's inflated layout,
 * and unbind drops the references.
 */
package com.garrorix.highgarden.ui.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ExpressSubFiltersView$ViewHolder_ViewBinding implements Unbinder {

    private ExpressSubFiltersView.ViewHolder target;

    public ExpressSubFiltersView$ViewHolder_ViewBinding(ExpressSubFiltersView.ViewHolder target, View source) {
        this.target = target;

        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow_down, "field 'imageArrow'", ImageView.class);
        target.containerAttributeItem = Utils.findRequiredViewAsType(source, R.id.container_attribute_item, "field 'containerAttributeItem'", LinearLayout.class);
        target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    }

    @Override
    public void unbind() {
        ExpressSubFiltersView.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once; target is cleared before the fields so that this rule holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
        target.imageArrow = null;
        target.containerAttributeItem = null;
        target.viewMask = null;
    }
}
