/*
 * Converts RuleGroupBanner.ShareInfo values to and from JSON objects using Gson's streaming reader
 * and writer. The value class passes its four strings to its base class. The nested adapter writes
 * them under "detail", "desc", "image" and "enjoy_url", and reads the same keys back into a new
 * instance. Per-field defaults, set through chained setters, fill any key that is missing or null
 * in the input.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupBanner_ShareInfo extends $AutoValue_RuleGroupBanner_ShareInfo {

  /**
   * Package-private, and used by the adapter's read. The argument order is title, desc, image,
   * enjoy url.
   */
  AutoValue_RuleGroupBanner_ShareInfo(
      String title,
      String desc,
      String image,
      String enjoyUrl) {
    super(
        title,
        desc,
        image,
        enjoyUrl);
  }

  /**
   * All four fields use the String adapter that the given Gson returns, so any String adapter
   * registered on that Gson is used here too.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupBanner.ShareInfo> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> imageAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    /**
     * Defaults start as null and only affect read; write never consults them.
     */
    private String defaultTitle = null;
    private String defaultDesc = null;
    private String defaultImage = null;
    private String defaultEnjoyUrl = null;
    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.imageAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes this adapter and returns it for chaining, so a change applies to every
     * later read.
     */
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultImage(String defaultImage) {
      this.defaultImage = defaultImage;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupBanner.ShareInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The title goes under "detail", not "title". The read switch matches on the same key, so a
      // written object reads back with its title.
      jsonWriter.name("detail");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("image");
      imageAdapter.write(jsonWriter, object.image());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupBanner.ShareInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Copying the defaults into locals makes each read start from the configured values and
      // leaves the fields untouched.
      String defaultTitle = this.defaultTitle;
      String defaultDesc = this.defaultDesc;
      String defaultImage = this.defaultImage;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and leaves the default in place. With defaultDesc "D",
        // {"detail":"A","desc":null} reads as title "A" and desc "D", with image and enjoy url
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "detail":
            defaultTitle = titleAdapter.read(jsonReader);
            break;
          case "desc":
            defaultDesc = descAdapter.read(jsonReader);
            break;
          case "image":
            defaultImage = imageAdapter.read(jsonReader);
            break;
          case "enjoy_url":
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped whole, nested content included. If a key repeats, its last
          // non-null value wins.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupBanner_ShareInfo(
          defaultTitle,
          defaultDesc,
          defaultImage,
          defaultEnjoyUrl);
    }
  }
}
