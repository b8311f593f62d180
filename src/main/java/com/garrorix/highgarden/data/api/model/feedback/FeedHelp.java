/*
 * Carries a help text and an "enjoy_url" string, which ScoreItem and ExpressScoreList read from
 * the "comment_gift" key.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 评论帮助的text
 */
public abstract class FeedHelp {

    @SerializedName(value = "text")
    public abstract String text();

    @SerializedName(value = "enjoy_url")
    public abstract String enjoyUrl();

    public static TypeAdapter<FeedHelp> typeAdapter(Gson gson) {
        return new AutoValue_FeedHelp.GsonTypeAdapter(gson);
    }
}
