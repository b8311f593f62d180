/*
 * Carries the reply to sending a danmaku: a success flag read from is_success and the danmaku_id
 * it was given, both read by Gson and exposed read-only.
 */
package com.garrorix.highgarden.lib.api.model.living;

import com.google.gson.annotations.SerializedName;

public class SendDanmakuResult {

    @SerializedName(value = "is_success")
    private boolean success;

    @SerializedName(value = "danmaku_id")
    private long danmakuId;

    public SendDanmakuResult(boolean success, long danmakuId) {
        this.success = success;
        this.danmakuId = danmakuId;
    }

    public long getDanmakuId() {
        return danmakuId;
    }

    public boolean isSuccess() {
        return success;
    }
}
