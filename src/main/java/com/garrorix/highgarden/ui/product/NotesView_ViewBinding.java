/*
 * Binds the notes container field of a NotesView and routes clicks on the help view to
 * showOnlineServiceView. The help view is bound only for its click, not to a field, so it is kept
 * here so that unbind can detach its listener. unbind also clears the container reference and
 * throws on a second call.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NotesView_ViewBinding implements Unbinder {

    private NotesView target;

    /**
     * Held only so that unbind can remove the click listener.
     */
    private View notesHelpClickable;

    public NotesView_ViewBinding(final NotesView target, View source) {
        this.target = target;

        View view;
        target.notesContainer = Utils.findRequiredViewAsType(source, R.id.notes_container, "field 'notesContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.notes_need_help, "method 'showOnlineServiceView'");
        this.notesHelpClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOnlineServiceView();
            }
        });
    }

    @Override
    public void unbind() {
        final NotesView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notesContainer = null;
        notesHelpClickable.setOnClickListener(null);
        notesHelpClickable = null;
    }
}
