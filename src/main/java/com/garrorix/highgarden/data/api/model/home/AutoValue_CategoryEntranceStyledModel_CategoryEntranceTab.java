/*
 * Converts one category-entrance tab to and from a JSON object of five string fields: "enjoy_url",
 * "url_type", "url", "trace_meta" and "title". Each key has its own String adapter from Gson, and
 * the adapter for "url" feeds the imageUrl component. Writing emits all five keys in that order.
 * Reading takes them in any order, keeps a per-field default (null unless set) for keys that are
 * absent or null, and discards unknown keys. The setters return the adapter, so defaults can be
 * chained before it reads anything.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab extends $AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab {

  AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryEntranceStyledModel.CategoryEntranceTab> {

    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;

    public GsonTypeAdapter(Gson gson) {
      // All five lookups ask Gson for the String adapter. Each component still gets its own field,
      // so read and write stay one line per key.
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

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
    public void write(JsonWriter jsonWriter, CategoryEntranceStyledModel.CategoryEntranceTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // The imageUrl component travels under the key "url", and read maps "url" back to imageUrl.
      // Changing the key on only one side would leave imageUrl at its default after a round trip.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public CategoryEntranceStyledModel.CategoryEntranceTab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String imageUrl = defaultImageUrl;
      String traceMeta = defaultTraceMeta;
      String title = defaultTitle;
      // For {"title":"Shoes","url":null,"extra":{"a":1}}, title becomes "Shoes" and imageUrl keeps
      // defaultImageUrl because the null is skipped. "extra" and its nested object are skipped,
      // and the other three fields stay at their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enjoy_url":
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          case "url_type":
            urlType = urlTypeAdapter.read(jsonReader);
            break;
          case "url":
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          case "trace_meta":
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Arguments must follow the constructor's order: enjoyUrl, urlType, imageUrl, traceMeta,
      // title. All five are Strings, so a swap would still compile and would silently put values
      // in the wrong components.
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab(enjoyUrl, urlType, imageUrl, traceMeta, title);
    }
  }
}
