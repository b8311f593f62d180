/*
 * Describes the scoring form: label strings, a list of Score entries and a comment_gift FeedHelp.
 * Each Score has an id, a name and Tag entries. Each Tag pairs an int score with a list of tag
 * strings, and AutoValue_ScoreItem_Tag reads and writes it as {"tag":[...],"score":n}.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ScoreItem {

  @SerializedName(value = "label")
  public abstract List<String> labels();

  @SerializedName(value = "score")
  public abstract List<Score> scores();

  @SerializedName(value = "comment_gift")
  public abstract FeedHelp commentGift();

  public static TypeAdapter<ScoreItem> typeAdapter(Gson gson) {
    return new AutoValue_ScoreItem.GsonTypeAdapter(gson);
  }

  public abstract static class Tag {

    /**
     * The JSON key is the singular "tag" though it holds a list of strings.
     */
    @SerializedName(value = "tag")
    public abstract List<String> tags();

    @SerializedName(value = "score")
    public abstract int score();

    public static TypeAdapter<Tag> typeAdapter(Gson gson) {
      return new AutoValue_ScoreItem_Tag.GsonTypeAdapter(gson);
    }

  }

  public abstract static class Score {

    @SerializedName(value = "id")
    public abstract long id();

    @SerializedName(value = "name")
    public abstract String name();

    /**
     * In this Score the JSON key is the plural "tags", holding Tag objects.
     */
    @SerializedName(value = "tags")
    public abstract List<Tag> tags();

    public static TypeAdapter<Score> typeAdapter(Gson gson) {
      return new AutoValue_ScoreItem_Score.GsonTypeAdapter(gson);
    }
  }
}
