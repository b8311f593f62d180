/*
 * Holds one danmaku message mapped by Gson from snake_case JSON keys: its text, the sender's
 * nickname and user id, the room id, the message id and the send timestamp. Values are set once
 * and exposed only through getters.
 */
package com.garrorix.highgarden.lib.api.model.living;

import com.google.gson.annotations.SerializedName;

public class GarrorixDanmaku {

    @SerializedName(value = "nick_name")
    private String nickName;
    @SerializedName(value = "content")
    private String danmakuContent;
    @SerializedName(value = "danmaku_id")
    private long danmakuId;
    @SerializedName(value = "room_id")
    private long roomId;
    @SerializedName(value = "send_timestamp")
    private long sendTimestamp;
    @SerializedName(value = "user_id")
    private long userId;


    /**
     * The content comes before the nickname, which is the reverse of the field order, so two
     * String arguments swapped at a call site compile but land in the wrong fields.
     */
    public GarrorixDanmaku(String danmakuContent, String nickName, long danmakuId, long roomId,
                           long sendTimestamp, long userId) {
        this.nickName = nickName;
        this.danmakuContent = danmakuContent;
        this.danmakuId = danmakuId;
        this.roomId = roomId;
        this.sendTimestamp = sendTimestamp;
        this.userId = userId;
    }

    public String getDanmakuContent() {
        return danmakuContent;
    }

    public long getDanmakuId() {
        return danmakuId;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }
}
