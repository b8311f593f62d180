// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): one chat message with its body and attached
// contents (order, visitor and agent info).
package com.hyphenate.chat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Message {

    private final Type type;
    private final EMMessageBody body;
    private final String to;
    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private final List<Object> contents = new ArrayList<>();
    private String from;
    private Status status = Status.CREATE;

    private Message(Type type, EMMessageBody body, String to) {
        this.type = type;
        this.body = body;
        this.to = to;
    }

    public static Message createTxtSendMessage(String content, String to) {
        return new Message(Type.TXT, new EMTextMessageBody(content), to);
    }

    /**
     * sendOriginalImage is ignored, while the real SDK uses it to decide whether the image is
     * compressed before upload.
     */
    public static Message createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return new Message(Type.IMAGE, new EMImageMessageBody(new File(filePath)), to);
    }

    public void addContent(Object content) {
        contents.add(content);
    }

    public List<Object> getContents() {
        return new ArrayList<>(contents);
    }

    public Type getType() {
        return type;
    }

    /**
     * Always SEND here, because nothing is received; real messages can be RECEIVE.
     */
    public Direct direct() {
        return Direct.SEND;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public synchronized Status getStatus() {
        return status;
    }

    synchronized void setStatus(Status status) {
        this.status = status;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public enum Type {
        TXT, IMAGE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        CREATE, INPROGRESS, SUCCESS, FAIL
    }
}
