/*
 * Converts SearchSuggestion values to and from JSON objects whose keys are snake_case, such as
 * "enjoy_url" for the enjoyUrl property. The adapter resolves one adapter per property from the
 * given Gson at construction: five for String and one for Boolean. write emits all six keys in a
 * fixed order. read starts from per-property defaults set through chained setters, overwrites only
 * the keys that carry a non-null value, and builds a concrete instance from the result.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SearchSuggestion extends $AutoValue_SearchSuggestion {
  AutoValue_SearchSuggestion(
      String word,
      String type,
      String enjoyUrl,
      String iconUrl,
      Boolean highlight,
      String traceMeta) {
    super(word, type, enjoyUrl, iconUrl, highlight, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SearchSuggestion> {
    private final TypeAdapter<String> wordAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> iconUrlAdapter;
    /**
     * highlight is a boxed Boolean, so a suggestion without a "highlight" key reads as null, not
     * false, unless a default is set.
     */
    private final TypeAdapter<Boolean> highlightAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * Read-time fallbacks, all null at first. A setter changes them for every later read on this
     * adapter instance.
     */
    private String defaultWord = null;
    private String defaultType = null;
    private String defaultEnjoyUrl = null;
    private String defaultIconUrl = null;
    private Boolean defaultHighlight = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.wordAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.iconUrlAdapter = gson.getAdapter(String.class);
      this.highlightAdapter = gson.getAdapter(Boolean.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns the adapter so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultHighlight(false).setDefaultType("word").
     */
    public GsonTypeAdapter setDefaultWord(String defaultWord) {
      this.defaultWord = defaultWord;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultIconUrl(String defaultIconUrl) {
      this.defaultIconUrl = defaultIconUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultHighlight(Boolean defaultHighlight) {
      this.defaultHighlight = defaultHighlight;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchSuggestion object) throws IOException {
      // A null suggestion is written as a bare JSON null with no object around it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All six names are written. Each value goes out through its own adapter, so a null property
      // becomes a JSON null unless the writer is set to omit nulls.
      jsonWriter.beginObject();
      jsonWriter.name("word");
      wordAdapter.write(jsonWriter, object.word());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      // From here on, property names and JSON keys differ: enjoyUrl is sent as "enjoy_url",
      // iconUrl as "icon_url" and traceMeta as "trace_meta". read matches the same keys.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("icon_url");
      iconUrlAdapter.write(jsonWriter, object.iconUrl());
      jsonWriter.name("highlight");
      highlightAdapter.write(jsonWriter, object.highlight());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public SearchSuggestion read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null rather than a suggestion built from
      // defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String word = this.defaultWord;
      String type = this.defaultType;
      String enjoyUrl = this.defaultEnjoyUrl;
      String iconUrl = this.defaultIconUrl;
      Boolean highlight = this.defaultHighlight;
      String traceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are skipped. For example, {"word":"pizza","highlight":null} yields word
        // "pizza" with highlight equal to defaultHighlight.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "word": {
            word = wordAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            iconUrl = iconUrlAdapter.read(jsonReader);
            break;
          }
          case "highlight": {
            highlight = highlightAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, and a repeated key keeps its last
          // non-null value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SearchSuggestion(
          word,
          type,
          enjoyUrl,
          iconUrl,
          highlight,
          traceMeta);
    }
  }
}
