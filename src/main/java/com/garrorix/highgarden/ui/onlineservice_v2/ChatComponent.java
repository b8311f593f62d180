/*
 * Injects the two chat screens; CreateChatActivity builds it through its Builder.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

public interface ChatComponent {

    void inject(ChatActivity activity);

    void inject(CreateChatActivity activity);

    interface Builder {
        ChatComponent build();
    }
}
