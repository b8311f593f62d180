/*
 * Converts IconEntranceTab, a record of five strings, to and from a flat JSON object. Its keys are
 * "enjoy_url", "url_type", "url" for imageUrl, "trace_meta" and "title". read() begins each field
 * at a default held on the adapter, which is null unless a setter changed it. It replaces a field
 * only for a matching key with a non-null value and skips everything else. write() emits all five
 * keys in that order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IconEntranceStyledModel_IconEntranceTab extends $AutoValue_IconEntranceStyledModel_IconEntranceTab {

  AutoValue_IconEntranceStyledModel_IconEntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IconEntranceStyledModel.IconEntranceTab> {
    /**
     * Each field has its own adapter, all fetched with gson.getAdapter(String.class), so any
     * String adapter registered on that Gson governs every field.
     */
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    /**
     * Fallbacks read() starts from; with no setter called, an empty object {} parses to a tab
     * whose five fields are all null.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    /**
     * Every setter replaces one fallback and returns this, so defaults can be chained and hold for
     * all later reads.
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

    @Override
    public void write(JsonWriter jsonWriter, IconEntranceStyledModel.IconEntranceTab object) throws IOException {
      // A null tab is written as JSON null, not as an object of null fields.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys go out in this fixed order; a null field is passed to the String adapter as a null
      // value, and whether it appears in the output depends on the JsonWriter's serializeNulls
      // setting.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // imageUrl is written under "url", the same key read() recognises for it.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public IconEntranceStyledModel.IconEntranceTab read(JsonReader jsonReader) throws IOException {
      // A null token in place of the object is consumed and returned as a null tab.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent keys leave these locals at their defaults.
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String imageUrl = defaultImageUrl;
      String traceMeta = defaultTraceMeta;
      String title = defaultTitle;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Explicit nulls are skipped after being consumed, and a repeated key overwrites its
        // earlier value, so the last non-null occurrence wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Example: for {"title":"Shop","url":"i.png","extra":1}, title becomes "Shop" and imageUrl
        // becomes "i.png". The number under "extra" is skipped, and enjoyUrl, urlType and
        // traceMeta keep their defaults.
        switch(_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // All five arguments are Strings, so they must stay in the constructor's parameter order;
      // swapping two would compile but put values in the wrong fields.
      return new AutoValue_IconEntranceStyledModel_IconEntranceTab(
          enjoyUrl,
          urlType,
          imageUrl,
          traceMeta,
          title);
    }
  }
}
