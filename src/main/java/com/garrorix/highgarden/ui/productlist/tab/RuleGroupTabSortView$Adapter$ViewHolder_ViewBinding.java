/*
 * Butter Knife binding for the sort grid's row holder: the constructor finds the text, the arrow
 * container and the two arrow images in the inflated row and assigns them to the holder's fields,
 * and unbind clears them again. The holder's constructor creates it through ButterKnife.bind, so
 * these fields are set before any row is bound.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RuleGroupTabSortView$Adapter$ViewHolder_ViewBinding implements Unbinder {

    private RuleGroupTabSortView.Adapter.ViewHolder target;

    public RuleGroupTabSortView$Adapter$ViewHolder_ViewBinding(RuleGroupTabSortView.Adapter.ViewHolder target,
            View source) {
        this.target = target;

        target.textSort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'textSort'", TextView.class);
        target.containerArrow = Utils.findRequiredView(source, R.id.container_arrow, "field 'containerArrow'");
        target.imageUp = Utils.findRequiredViewAsType(source, R.id.image_up, "field 'imageUp'", ImageView.class);
        target.imageDown = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'imageDown'", ImageView.class);
    }

    @Override
    public void unbind() {
        RuleGroupTabSortView.Adapter.ViewHolder target = this.target;
        // A second unbind fails here, because the target reference is dropped at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textSort = null;
        target.containerArrow = null;
        target.imageUp = null;
        target.imageDown = null;

        this.target = null;
    }
}
