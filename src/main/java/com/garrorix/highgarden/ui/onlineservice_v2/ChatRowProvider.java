/*
 * Tells the chat list which custom row view to use for each message. getCustomChatRowType maps a
 * message to a view-type number, and getCustomChatRow builds the matching row, so both methods
 * must classify messages the same way. Text carrying order info becomes an order row; other text,
 * and images, split by whether the message was received or sent.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow.ChatRowImageReceive;
import com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow.ChatRowImageSend;
import com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow.ChatRowOrder;
import com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow.ChatRowTextReceive;
import com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow.ChatRowTextSend;

public class ChatRowProvider implements CustomChatRowProvider {

    private final Activity activity;
    private final UserSession userSession;

    public ChatRowProvider(Activity activity, UserSession userSession) {
        this.activity = activity;
        this.userSession = userSession;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        // Types 0 to 4 are returned below, so this count must stay one above the highest type
        // returned.
        return 5;
    }

    @Override
    public int getCustomChatRowType(Message message) {
        if (message.getType() == Message.Type.TXT) {
            // message is order
            if (MessageHelper.getOrderInfo(message) != null) {
                return 4;
            } else {
                return (message.direct() == Message.Direct.RECEIVE ? 0 : 1);
            }
        } else if (message.getType() == Message.Type.IMAGE) {
            // Example: a sent image is not RECEIVE, so it gets type 2; a received image gets 3.
            return (message.direct() == Message.Direct.RECEIVE ? 3 : 2);
        } else {
            return -1;// invalid
        }
    }


    @Override
    public ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter) {
        if (message.getType() == Message.Type.TXT) {
            // message is order
            if (MessageHelper.getOrderInfo(message) != null) {
                return new ChatRowOrder(activity, message, position, adapter, userSession);
            } else {
                return message.direct() == Message.Direct.RECEIVE ? new ChatRowTextReceive(activity, message, position, adapter)
                        : new ChatRowTextSend(activity, message, position, adapter, userSession);
            }
        } else if (message.getType() == Message.Type.IMAGE) {
            return message.direct() == Message.Direct.RECEIVE ? new ChatRowImageReceive(activity, message, position, adapter)
                    : new ChatRowImageSend(activity, message, position, adapter, userSession);
        } else {
            // Message types other than text and image fall back to text rows here, while
            // getCustomChatRowType reports -1 for them.
            return message.direct() == Message.Direct.RECEIVE ? new ChatRowTextReceive(activity, message, position, adapter)
                    : new ChatRowTextSend(activity, message, position, adapter, userSession);
        }
    }
}
