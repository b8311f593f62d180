/*
 * Serialises a RankList.Rank as a JSON object with the keys "url", "title" and "enjoy_url". The
 * JSON key "enjoy_url" maps to the Java property enjoyUrl. The adapter pulls three String adapters
 * from Gson up front and keeps a default for each field. read fills the fields from whichever keys
 * are present and falls back to the defaults for the rest, then constructs an
 * AutoValue_RankList_Rank.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RankList_Rank extends $AutoValue_RankList_Rank {

  AutoValue_RankList_Rank(
      String url,
      String title,
      String enjoyUrl) {
    super(url, title, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankList.Rank> {
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    /**
     * These defaults are null until a setter replaces them. The setters return this so several can
     * be chained.
     */
    private String defaultUrl = null;
    private String defaultTitle = null;
    private String defaultEnjoyUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.urlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RankList.Rank object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // The snake_case key "enjoy_url" is written for the enjoyUrl property, and read expects the
      // same spelling.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RankList.Rank read(JsonReader jsonReader) throws IOException {
      // JSON null yields a null Rank; the null token is consumed so the caller's reader stays in
      // step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String url = defaultUrl;
      String title = defaultTitle;
      String enjoyUrl = defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key holding JSON null is skipped, leaving the field at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For {"title":"a","title":"b"} the second value wins and title is "b". An unrecognised
        // key such as "extra" is skipped along with its value.
        switch (_name) {
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RankList_Rank(url, title, enjoyUrl);
    }
  }
}
