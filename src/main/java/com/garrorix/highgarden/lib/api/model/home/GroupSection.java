/*
 * Holds the header shared by the home page blocks: an optional title, desc, enjoy_url and url,
 * plus a required enjoy_url_text. The JSON key url is exposed as imageUrl. It is parsed from JSON
 * through typeAdapter or built in code through newBuilder, and the block models reach it through
 * their data objects.
 */
package com.garrorix.highgarden.lib.api.model.home;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GroupSection {

  public static TypeAdapter<GroupSection> typeAdapter(final Gson gson) {
    return new AutoValue_GroupSection.GsonTypeAdapter(gson);
  }

  public static Builder newBuilder() {
    return new $AutoValue_GroupSection.Builder();
  }

  /**
   * (可选) 标题
   */
  @Nullable
  @SerializedName(value = "title")
  public abstract String title();

  /**
   * (可选) 描述
   */
  @Nullable
  @SerializedName(value = "desc")
  public abstract String desc();

  /**
   * enjoy_url的左侧文案
   */
  @SerializedName(value = "enjoy_url_text")
  public abstract String enjoyUrlText();

  /**
   * (可选) 目标跳转地址
   */
  @Nullable
  @SerializedName(value = "enjoy_url")
  public abstract String enjoyUrl();

  /**
   * 右侧图标
   */
  @Nullable
  @SerializedName(value = "url")
  public abstract String imageUrl();

  @AutoValue.Builder
  public interface Builder {

    Builder title(String title);

    Builder desc(String desc);

    Builder enjoyUrlText(String enjoyUrlText);

    Builder enjoyUrl(String enjoyUrl);

    Builder imageUrl(String imageUrl);

    GroupSection build();
  }
}
