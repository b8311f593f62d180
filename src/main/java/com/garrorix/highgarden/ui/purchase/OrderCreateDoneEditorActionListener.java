/*
 * Holds the order activity so that an editor action from one of its text fields can reach the
 * activity's submit button.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class OrderCreateDoneEditorActionListener implements TextView.OnEditorActionListener {
    final OrderCreateActivity activity;
    
    OrderCreateDoneEditorActionListener(OrderCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The keyboard's done key acts like tapping submitButton.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submitButton.performClick();
            // False is returned in both branches, so the platform's default action handling still
            // runs after the simulated click.
            return false;
        }
        return false;
    }
}
