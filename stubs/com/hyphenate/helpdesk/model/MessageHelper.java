// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): reads a message's contents.
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

public final class MessageHelper {

    private MessageHelper() {
    }

    public static OrderInfo getOrderInfo(Message message) {
        for (Object content : message.getContents()) {
            if (content instanceof OrderInfo) {
                return (OrderInfo) content;
            }
        }
        return null;
    }
}
