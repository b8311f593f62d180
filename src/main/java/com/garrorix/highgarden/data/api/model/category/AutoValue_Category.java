/*
 * Builds Category values and converts them to and from a JSON object with the keys trace_meta,
 * enjoy_url, title and url, using a Gson TypeAdapter. Reading seeds each field from the adapter's
 * default, which is null unless a setDefault method was called. Each matching key with a non-null
 * value then replaces that field, any other key is skipped, and the four values go to the
 * superclass constructor. Writing emits the same four keys in a fixed order, so read accepts the
 * output of write.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Category extends $AutoValue_Category {

  AutoValue_Category(
      String traceMeta,
      String enjoyUrl,
      String title,
      String url) {
    super(traceMeta, enjoyUrl, title, url);
  }

  /**
   * The per-field defaults are mutable state shared by all reads on one adapter instance. Each
   * read copies them when it starts, so a setter affects only reads that begin after it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Category> {

    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlAdapter;
    private String defaultTraceMeta = null;
    private String defaultEnjoyUrl = null;
    private String defaultTitle = null;
    private String defaultUrl = null;

    public GsonTypeAdapter(Gson gson) {
      
      traceMetaAdapter = gson.getAdapter(String.class);
      enjoyUrlAdapter = gson.getAdapter(String.class);
      titleAdapter = gson.getAdapter(String.class);
      urlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Category object) throws IOException {
      // A null Category becomes a JSON null, which matches read turning a JSON null back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Category read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: after setDefaultTitle("All") and input {"title": null, "url": "x"}, title stays
      // "All" because the null is skipped below. url becomes "x", and traceMeta and enjoyUrl stay
      // null.
      String traceMeta = defaultTraceMeta;
      String enjoyUrl = defaultEnjoyUrl;
      String title = defaultTitle;
      String url = defaultUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and then ignored, so it never overwrites a default. It
        // still has to be consumed so the reader moves on to the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, each non-null occurrence overwrites the one before it, so the last one
        // wins.
        switch (_name) {
            case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
            case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
            case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
            case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value, nested objects and arrays included, so an
            // unknown key never derails the loop.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Category(traceMeta, enjoyUrl, title, url);
    }
  }
}
