/*
 * Binds AppContextDialog's recycler view and resolves its divider colour from the source view's
 * context. unbind clears only the view field, because the colour is a primitive int with no view
 * behind it.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AppContextDialog_ViewBinding implements Unbinder {
    private AppContextDialog target;

    public AppContextDialog_ViewBinding(AppContextDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);

        Context context = source.getContext();
        // ContextCompat reads the colour resource the same way on old and new API levels.
        target.dividerColor = ContextCompat.getColor(context, R.color.color_divider);
    }

    @Override
    public void unbind() {
        AppContextDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
