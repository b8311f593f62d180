/*
 * Turns a click into a call to toggle on the wrapped ExpandableTextView, passing the clicked view,
 * which need not be that text view itself.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.view.View;

final class ExpandToggleListener implements View.OnClickListener {
    private final ExpandableTextView view;

    private ExpandToggleListener(ExpandableTextView view)  {
        this.view = view;
    }

    public static View.OnClickListener create(ExpandableTextView view) {
        return new ExpandToggleListener(view);
    }

    @Override
    public void onClick(View v) {
           view.toggle(v);
    }
}
