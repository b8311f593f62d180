/*
 * Converts WineTopicStyledModel.WineTopic values to and from JSON objects with nine string fields.
 * write emits every field under its snake_case key. read starts each field from this adapter's
 * configured default and replaces it for each recognised key that has a non-null value. It skips
 * unknown keys and builds the concrete value class from the result. The default setters change the
 * adapter itself, so a new default only affects reads that start after the setter is called.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class. Its constructor only forwards the nine fields to
 * $AutoValue_WineTopicStyledModel_WineTopic, in the same order the reading code collects them.
 */
final class AutoValue_WineTopicStyledModel_WineTopic extends $AutoValue_WineTopicStyledModel_WineTopic {
  AutoValue_WineTopicStyledModel_WineTopic(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title,
      final String desc,
      final String tag,
      final String enjoyUrlText,
      final String backgroundUrl) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, desc, tag, enjoyUrlText, backgroundUrl);
  }

  /**
   * The default fields below belong to each adapter instance. Two adapters built from the same
   * Gson can therefore read the same missing key to different values.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<WineTopicStyledModel.WineTopic> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> enjoyUrlTextAdapter;
    private final TypeAdapter<String> backgroundUrlAdapter;
    /**
     * These are the fallbacks read uses when a key is absent or its value is JSON null. All of
     * them start as null.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultDesc = null;
    private String defaultTag = null;
    private String defaultEnjoyUrlText = null;
    private String defaultBackgroundUrl = null;
    /**
     * Each field asks Gson for the adapter for String. All nine lookups request the same type, so
     * they behave identically.
     */
    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.enjoyUrlTextAdapter = gson.getAdapter(String.class);
      this.backgroundUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the default setters can be chained. The new value affects only reads that
     * begin after the call.
     */
    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultUrlType(String defaultUrlType) {
      this.defaultUrlType = defaultUrlType;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrlText(String defaultEnjoyUrlText) {
      this.defaultEnjoyUrlText = defaultEnjoyUrlText;
      return this;
    }

    public GsonTypeAdapter setDefaultBackgroundUrl(String defaultBackgroundUrl) {
      this.defaultBackgroundUrl = defaultBackgroundUrl;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final WineTopicStyledModel.WineTopic object) throws IOException {
      // A null topic is written as a bare JSON null rather than an empty object. This matches what
      // read returns for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // imageUrl is stored under the key "url", and read uses the same key, so the two must change
      // together.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("enjoy_url_text");
      enjoyUrlTextAdapter.write(jsonWriter, object.enjoyUrlText());
      jsonWriter.name("background_url");
      backgroundUrlAdapter.write(jsonWriter, object.backgroundUrl());
      jsonWriter.endObject();
    }

    @Override
    public WineTopicStyledModel.WineTopic read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null topic instead of reaching beginObject, which expects
      // an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default so that a key missing from the object still yields a
      // value. For example, after setDefaultTag("x"), reading {"title":"a"} gives title "a", tag
      // "x" and null for the other seven fields.
      String enjoyUrl = this.defaultEnjoyUrl;
      String urlType = this.defaultUrlType;
      String imageUrl = this.defaultImageUrl;
      String traceMeta = this.defaultTraceMeta;
      String title = this.defaultTitle;
      String desc = this.defaultDesc;
      String tag = this.defaultTag;
      String enjoyUrlText = this.defaultEnjoyUrlText;
      String backgroundUrl = this.defaultBackgroundUrl;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so it never overwrites a default. With default tag
        // "x", {"tag":null} still reads as tag "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. If a key repeats, the last non-null value
        // wins.
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            continue;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            continue;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            continue;
          }
          case "enjoy_url_text": {
            enjoyUrlText = enjoyUrlTextAdapter.read(jsonReader);
            continue;
          }
          case "background_url": {
            backgroundUrl = backgroundUrlAdapter.read(jsonReader);
            continue;
          }
          // For an unknown key the whole value, including any nested object or array, is skipped.
          // This leaves the reader at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the object's end token so a caller reading an enclosing array or object can carry
      // on.
      jsonReader.endObject();
      return new AutoValue_WineTopicStyledModel_WineTopic(enjoyUrl, urlType, imageUrl, traceMeta, title, desc, tag, enjoyUrlText, backgroundUrl);
    }
  }
}
