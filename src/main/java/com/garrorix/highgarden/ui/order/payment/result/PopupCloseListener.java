/*
 * Closes the share popup when its close button is clicked, through the activity's removePopup. It
 * records the close with type button, which separates it from the normal type sent for back-key
 * and outside-touch closes.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.view.View;
import android.view.WindowManager;

final class PopupCloseListener implements View.OnClickListener {

    private final PaySuccessActivity activity;
    private final WindowManager manager;
    private final View popupView;

    private PopupCloseListener(PaySuccessActivity activity, WindowManager manager, View popupView) {
        this.activity = activity;
        this.manager = manager;
        this.popupView = popupView;
    }

    public static View.OnClickListener create(PaySuccessActivity activity,
            WindowManager manager, View popupView) {
        return new PopupCloseListener(activity, manager, popupView);
    }

    @Override
    public void onClick(View v) {
        activity.removePopup(manager, popupView);
        activity.apiContext.event("order_shared_pop_closed")
                .put("type", "button")
                .track();
    }
}
