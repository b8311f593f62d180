// Stand-in for the Easemob customer-service (Kefu) easeui module, which no registry serves: new-message alerts; it alerts nothing.
package com.hyphenate.helpdesk.easeui;

import com.hyphenate.chat.Message;

public class Notifier {

    Notifier() {
    }

    public void reset() {
    }

    public void viberateAndPlayTone(Message message) {
    }

    public void onNewMsg(Message message) {
    }
}
