/*
 * Maps a JSON object with the keys name and score to accessors. typeAdapter returns
 * AutoValue_Score.GsonTypeAdapter, which fills any missing key from its defaults.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Score {

    @SerializedName("name")
    public abstract String name();

    @SerializedName("score")
    public abstract float score();

    public static TypeAdapter<Score> typeAdapter(Gson gson) {
        return new AutoValue_Score.GsonTypeAdapter(gson);
    }
}
