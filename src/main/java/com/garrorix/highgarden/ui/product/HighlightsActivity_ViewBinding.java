/*
 * Wires three views of a HighlightsActivity layout into the activity's fields and clears them
 * again. The constructor resolves each id against the given source view and casts it to the
 * field's type. unbind drops the references and may run only once per binding.
 */
package com.garrorix.highgarden.ui.product;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class HighlightsActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind, which sets it to null so that a second call can be detected.
     */
    private HighlightsActivity target;

    public HighlightsActivity_ViewBinding(HighlightsActivity target, View source) {
        this.target = target;

        target.productNameView = Utils.findRequiredViewAsType(source, R.id.productNameView, "field 'productNameView'", TextView.class);
        target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HighlightsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productNameView = null;
        target.containerView = null;
        target.toolbar = null;
    }
}
