// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): a text message's content.
package com.easemob.chat;

public class TextMessageBody extends MessageBody {

    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
