/*
 * Holds the header of a content group: title, link with its label, image under the "url" key,
 * description and trace data. It can be read from JSON or assembled through newBuilder().
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GroupSection {

  public static TypeAdapter<GroupSection> typeAdapter(Gson gson) {
    return new AutoValue_GroupSection.GsonTypeAdapter(gson);
  }

  /**
   * build() fails unless all six setters have been called, since none of the properties is marked
   * nullable.
   */
  public static Builder newBuilder() {
    return new $AutoValue_GroupSection.Builder();
  }

  @SerializedName("title")
  public abstract String title();

  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();

  @SerializedName("enjoy_url_text")
  public abstract String enjoyUrlText();

  @SerializedName("url")
  public abstract String imageUrl();

  @SerializedName("desc")
  public abstract String desc();

  @SerializedName("trace_meta")
  public abstract String traceMeta();

  @AutoValue.Builder
  public interface Builder {

    Builder title(String title);

    Builder enjoyUrl(String enjoyUrl);

    Builder enjoyUrlText(String enjoyUrlText);

    Builder imageUrl(String imageUrl);

    Builder desc(String desc);

    Builder traceMeta(String traceMeta);

    GroupSection build();
  }
}
