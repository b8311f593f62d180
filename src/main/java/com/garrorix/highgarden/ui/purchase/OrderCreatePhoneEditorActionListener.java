/*
 * Editor-action listener tied to an order activity. The activity's phone field uses it to hand
 * focus to the verification code field.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class OrderCreatePhoneEditorActionListener implements TextView.OnEditorActionListener {
    final OrderCreateActivity activity;
    
    OrderCreatePhoneEditorActionListener(OrderCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // On the next key, focus moves off the current view onto verifyCodeEdit,
        // then the scroll puts that field's bottom plus 300 pixels in view.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.activity.phoneEdit.setNextFocusDownId(2131689684);
            // The focused view is made unfocusable in both modes, which releases its focus before
            // verifyCodeEdit claims it.
            this.activity.getCurrentFocus().setFocusable(false);
            this.activity.getCurrentFocus().setFocusableInTouchMode(false);
            // verifyCodeEdit is made focusable first, because requestFocus has no effect on a view
            // that cannot take focus.
            this.activity.verifyCodeEdit.setFocusable(true);
            this.activity.verifyCodeEdit.setFocusableInTouchMode(true);
            this.activity.verifyCodeEdit.requestFocus();
            this.activity.scrollView.scrollTo(0, activity.verifyCodeEdit.getBottom() + 300);
            // False lets the keyboard's own next-action handling continue.
            return false;
        }
        return false;
    }
}
