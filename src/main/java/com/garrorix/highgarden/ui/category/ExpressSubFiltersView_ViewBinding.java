/*
 * Looks up the split line and the slot container in the inflated filter layout and assigns them to
 * ExpressSubFiltersView; unbind nulls both fields and may be called only once.
 */
package com.garrorix.highgarden.ui.category;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ExpressSubFiltersView_ViewBinding implements Unbinder {

    private ExpressSubFiltersView target;

    public ExpressSubFiltersView_ViewBinding(ExpressSubFiltersView target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout, so both views must exist in it.
        target.viewSpiltLine = Utils.findRequiredView(source, R.id.view_spilt_line, "field 'viewSpiltLine'");
        target.containerAttribute = Utils.findRequiredViewAsType(source, R.id.container_attribute, "field 'containerAttribute'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExpressSubFiltersView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSpiltLine = null;
        target.containerAttribute = null;
    }
}
