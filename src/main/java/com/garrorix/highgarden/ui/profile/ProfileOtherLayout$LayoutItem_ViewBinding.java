/*
 * Binds the three child views of one ProfileOtherLayout row into its LayoutItem and clears them
 * again on unbind. ButterKnife.bind finds this class from the row's class name plus _ViewBinding,
 * so the name must stay exactly as it is.
 */
package com.garrorix.highgarden.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProfileOtherLayout$LayoutItem_ViewBinding implements Unbinder {
    private ProfileOtherLayout.LayoutItem target;

    public ProfileOtherLayout$LayoutItem_ViewBinding(ProfileOtherLayout.LayoutItem target,
            View view) {
        this.target = target;
        target.leftLabel =  Utils.findRequiredViewAsType(view, R.id.left_label, "field 'leftLabel'",
                TextView.class);
        target.rightArrow =  Utils.findRequiredViewAsType(view, R.id.rigth_label, "field 'rightArrow'",
                TextView.class);
        target.dividerView =  Utils.findRequiredView(view, R.id.pass_code_divider, "field 'dividerView'");
    }

    @Override
    public void unbind() {
        ProfileOtherLayout.LayoutItem target = this.target;
        // A second unbind throws, because the first sets this.target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftLabel = null;
        target.rightArrow = null;
        target.dividerView = null;
    }
}
