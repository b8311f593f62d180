/*
 * Maps one entry of the conditions array, with the keys text, count and has_image, to accessors.
 * typeAdapter returns the AutoValue_Condition adapter that Gson uses for this type.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Condition {

    @SerializedName("text")
    public abstract String text();

    @SerializedName("count")
    public abstract int count();

    @SerializedName("has_image")
    public abstract boolean hasImage();

    public static TypeAdapter<Condition> typeAdapter(Gson gson) {
        return new AutoValue_Condition.GsonTypeAdapter(gson);
    }
}
