/*
 * Converts RankList.Topic values to and from JSON objects with the keys "title" and "enjoy_url".
 * Reading starts each field from a settable default and fills it from any non-null value found. It
 * skips unknown keys and builds an immutable Topic from the result.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RankList_Topic extends $AutoValue_RankList_Topic {

  AutoValue_RankList_Topic(
      String title,
      String enjoyUrl) {
    super(title, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankList.Topic> {

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;

    /**
     * Defaults apply when a key is absent or JSON null. Both start as null, so an empty object
     * reads as a Topic with two null fields.
     */
    private String defaultTitle = null;
    private String defaultEnjoyUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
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
    public void write(JsonWriter jsonWriter, RankList.Topic object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RankList.Topic read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      String enjoyUrl = defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, which leaves the default in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Here break leaves only the switch. The while loop then reads the next name, which has
        // the same effect as continue.
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          // Skipping the unknown value keeps the reader positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RankList_Topic(
          title,
          enjoyUrl);
    }
  }
}
