/*
 * Serializes TabCategory.WeekHotSale to and from a flat JSON object of five strings: trace_meta,
 * enjoy_url, title, url and tag. The GsonTypeAdapter returned by WeekHotSale.typeAdapter fetches
 * Gson's String adapter once per field and writes the keys in a fixed order. On read it fills each
 * field from the matching key, or from a preset default when the key is missing or null. The JSON
 * key tag carries the value exposed as iconUrl, in both directions.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.category.TabCategory.WeekHotSale;

import java.io.IOException;

final class AutoValue_TabCategory_WeekHotSale extends $AutoValue_TabCategory_WeekHotSale {
  AutoValue_TabCategory_WeekHotSale(
      String traceMeta,
      String enjoyUrl,
      String title,
      String url,
      String iconUrl) {
    super(traceMeta, enjoyUrl, title, url, iconUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeekHotSale> {
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> iconUrlAdapter;
    /**
     * These are the fallback values for read and stay null until a setter changes them. They apply
     * to keys that are missing or hold JSON null.
     */
    private String defaultTraceMeta = null;
    private String defaultEnjoyUrl = null;
    private String defaultTitle = null;
    private String defaultUrl = null;
    private String defaultIconUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.iconUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this, so presets can be chained right after construction. For example,
     * new GsonTypeAdapter(gson).setDefaultUrl(u) makes an absent url read as u.
     */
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

    public GsonTypeAdapter setDefaultIconUrl(String defaultIconUrl) {
      this.defaultIconUrl = defaultIconUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeekHotSale object) throws IOException {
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
      // iconUrl is written under tag, matching the case that read uses to fill it.
      jsonWriter.name("tag");
      iconUrlAdapter.write(jsonWriter, object.iconUrl());
      jsonWriter.endObject();
    }

    @Override
    public WeekHotSale read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start from the presets so that parsing never changes the adapter's state, which
      // keeps one adapter reusable across reads.
      String defaultTraceMeta = this.defaultTraceMeta;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultTitle = this.defaultTitle;
      String defaultUrl = this.defaultUrl;
      String defaultIconUrl = this.defaultIconUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped rather than assigned, so {"url": null} leaves url at
        // its preset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive. A key such as Title or icon_url falls through
        // to default and its value is skipped.
        switch (_name) {
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            continue;
          }
          case "url": {
            defaultUrl = urlAdapter.read(jsonReader);
            continue;
          }
          case "tag": {
            defaultIconUrl = iconUrlAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments go to the constructor in declaration order: traceMeta, enjoyUrl, title, url,
      // iconUrl. Because all five are Strings, swapping two would compile and silently mix up the
      // fields.
      return new AutoValue_TabCategory_WeekHotSale(defaultTraceMeta, defaultEnjoyUrl, defaultTitle, defaultUrl, defaultIconUrl);
    }
  }
}
