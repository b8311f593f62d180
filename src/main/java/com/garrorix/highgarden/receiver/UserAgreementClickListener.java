/*
 * Click handler for the blocked-user dialog's button that opens the user agreement through the
 * receiver's link router.
 */
package com.garrorix.highgarden.receiver;

import android.view.View;

final class UserAgreementClickListener implements View.OnClickListener {

    private final UserBlockedReceiver outer;

    private UserAgreementClickListener(UserBlockedReceiver outer) {
        this.outer = outer;
    }

    public static View.OnClickListener create(UserBlockedReceiver outer) {
        return new UserAgreementClickListener(outer);
    }

    @Override
    public void onClick(View view) {
        // resolveDefault turns the fixed agreement address into an Intent that the receiver's
        // activity then starts.
        outer.activity.startActivity(outer.linkRouter.resolveDefault("https://topic.example/topicpage/agreement.html"));
    }
}
