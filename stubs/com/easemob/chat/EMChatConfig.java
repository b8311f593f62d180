// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): the SDK's settings; there is no file server.
package com.easemob.chat;

public class EMChatConfig {

    private static final EMChatConfig INSTANCE = new EMChatConfig();

    private EMChatConfig() {
    }

    public static EMChatConfig getInstance() {
        return INSTANCE;
    }

    public String getStorageUrl() {
        return "";
    }
}
