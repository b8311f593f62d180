/*
 * Reads and writes one tab of the side-slip photo entrance as a JSON object with five string keys:
 * "enjoy_url", "url_type", "url", "trace_meta" and "title". The key "url" fills the imageUrl
 * field, so that pairing has to be kept if either name changes. The GsonTypeAdapter holds one
 * String adapter per field, all resolved from Gson at construction, and one default per field. A
 * default stands in whenever its key is missing or null. Each setter returns the adapter so calls
 * can be chained, and it changes the default for every later read on that adapter.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab extends $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab {

  AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title);
  }

  /**
   * All defaults start as null, so a tab read from an empty object {} has five null fields unless
   * the setters set defaults first.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SideSlipPhotoEntranceStyledModel.EntranceTab> {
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

    /**
     * All five lookups ask for String.class, so if the Gson instance has a custom String adapter,
     * every field uses it.
     */
    public GsonTypeAdapter(Gson gson) {
      enjoyUrlAdapter = gson.getAdapter(String.class);
      urlTypeAdapter = gson.getAdapter(String.class);
      imageUrlAdapter = gson.getAdapter(String.class);
      traceMetaAdapter = gson.getAdapter(String.class);
      titleAdapter = gson.getAdapter(String.class);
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

    /**
     * A null tab becomes a JSON null. Otherwise the keys are written in the order enjoy_url,
     * url_type, url, trace_meta, title; read accepts them in any order.
     */
    @Override
    public void write(JsonWriter jsonWriter, SideSlipPhotoEntranceStyledModel.EntranceTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // The imageUrl field is written under "url", matching the key read expects below.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public SideSlipPhotoEntranceStyledModel.EntranceTab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the value is not an object, for example a
      // bare string inside the tabs array, so one malformed tab fails the whole parse instead of
      // being skipped.
      jsonReader.beginObject();
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String imageUrl = defaultImageUrl;
      String traceMeta = defaultTraceMeta;
      String title = defaultTitle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped without assigning. Example:
        // {"title":null,"url":"a"} yields title equal to defaultTitle and imageUrl "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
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
          // Unknown keys are skipped with their values. A repeated key overwrites the earlier
          // value, so the last one wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's order enjoyUrl, urlType, imageUrl, traceMeta,
      // title; since all are String, swapping two would still compile and silently mislabel
      // fields.
      return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab(enjoyUrl, urlType, imageUrl, traceMeta, title);
    }
  }
}
