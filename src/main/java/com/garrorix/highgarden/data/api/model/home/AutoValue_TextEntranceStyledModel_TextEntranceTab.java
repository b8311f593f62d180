/*
 * Reads and writes one tab of the text entrance as a JSON object with three string keys: "title",
 * "enjoy_url" and "trace_meta". The GsonTypeAdapter resolves one String adapter per field from
 * Gson at construction and keeps one default per field. A default is used when its key is missing
 * or holds a JSON null. The setters return the adapter for chaining and change the defaults for
 * later reads only.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TextEntranceStyledModel_TextEntranceTab extends $AutoValue_TextEntranceStyledModel_TextEntranceTab {

  AutoValue_TextEntranceStyledModel_TextEntranceTab(
      final String title,
      final String enjoyUrl,
      final String traceMeta) {
    super(title, enjoyUrl, traceMeta);
  }

  /**
   * Unlike the side-slip photo tab, this tab has no "url" or "url_type" key; such keys in the
   * input are skipped by the default branch of read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TextEntranceStyledModel.TextEntranceTab> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private String defaultTitle = null;
    private String defaultEnjoyUrl = null;
    private String defaultTraceMeta = null;

    /**
     * All three lookups ask for String.class, so any custom String adapter registered on the Gson
     * instance applies to every field.
     */
    public GsonTypeAdapter(Gson gson) {
      titleAdapter = gson.getAdapter(String.class);
      enjoyUrlAdapter = gson.getAdapter(String.class);
      traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    /**
     * A null tab becomes a JSON null. Otherwise title, enjoy_url and trace_meta are written in
     * that order, while read accepts any order.
     */
    @Override
    public void write(JsonWriter jsonWriter, TextEntranceStyledModel.TextEntranceTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public TextEntranceStyledModel.TextEntranceTab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException if the value is not an object, so a malformed
      // element in the tabs array aborts the whole parse.
      jsonReader.beginObject();
      String title = defaultTitle;
      String enjoyUrl = defaultEnjoyUrl;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed, not assigned. Example: {"title":"A","enjoy_url":null} gives
        // title "A" and enjoyUrl equal to defaultEnjoyUrl, which is null unless set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped with their values; a repeated key keeps the last value
          // read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments must follow the constructor's order title, enjoyUrl, traceMeta; since all
      // three are String, a swap would compile unnoticed.
      return new AutoValue_TextEntranceStyledModel_TextEntranceTab(title, enjoyUrl, traceMeta);
    }
  }
}
