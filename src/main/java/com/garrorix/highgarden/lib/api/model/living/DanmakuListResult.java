/*
 * Wraps the list of danmaku items that Gson reads from the JSON field danmaku_list, keeping the
 * list exactly as given.
 */
package com.garrorix.highgarden.lib.api.model.living;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DanmakuListResult {

    @SerializedName(value = "danmaku_list")
    public final List<GarrorixDanmaku> list;

    public DanmakuListResult(List<GarrorixDanmaku> list) {
        this.list = list;
    }
}
