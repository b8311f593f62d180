/*
 * Top-level object of a feedback list: the list key holds CommentModel entries and conditions
 * holds Condition entries. typeAdapter returns the AutoValue_FeedBackModel adapter that Gson uses
 * for it.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FeedBackModel {

    @SerializedName("list")
    public abstract List<CommentModel> commentModels();

    @SerializedName("conditions")
    public abstract List<Condition> conditions();

    public static TypeAdapter<FeedBackModel> typeAdapter(Gson gson) {
        return new AutoValue_FeedBackModel.GsonTypeAdapter(gson);
    }
}
