/*
 * Binds the three child views of a suggestion row to the fields of SuggestionAdapter.ViewHolder,
 * and clears those fields again on unbind.
 */
package com.garrorix.highgarden.ui.search.suggestion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SuggestionAdapter.ViewHolder target;

    public SuggestionAdapter$ViewHolder_ViewBinding(SuggestionAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row or the view has another
        // type, so the row layout must contain all three views.
        target.textSuggestion = Utils.findRequiredViewAsType(source, R.id.text_suggestion, "field 'textSuggestion'", TextView.class);
        target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SuggestionAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSuggestion = null;
        target.textTag = null;
        target.imageIcon = null;
    }
}
