package com.garrorix.highgarden.ui.purchase;

import android.view.KeyEvent;
import android.widget.TextView;

class OrderCreateDoneEditorActionListener implements TextView.OnEditorActionListener {
    final OrderCreateActivity activity;
    
    OrderCreateDoneEditorActionListener(OrderCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard's done key acts like tapping
        // submitButton.
        if (actionId == 6) {
            activity.submitButton.performClick();
            return false;
        }
        return false;
    }
}
