/*
 * Maps a GroupMultipleContentTab to and from a flat JSON object of six strings and one boolean,
 * using Gson's String and Boolean adapters for the members. One settable default per member seeds
 * every read, so a tab whose JSON lacks a key or gives it as null keeps that member's default, and
 * unknown keys are skipped. The JSON key for imageUrl is "url", so renaming either side means
 * changing both write and read. write always emits the seven keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab extends $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab {

  AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab(
      final String enjoyUrl, String urlType, String imageUrl, String traceMeta,
      String title, String desc, boolean special) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, desc, special);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupMultipleContentStyledModel.GroupMultipleContentTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<Boolean> specialAdapter;
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultDesc = null;
    /**
     * special is a primitive, so its default is false rather than null; a tab read without
     * "special" reports false unless setDefaultSpecial was called first.
     */
    private boolean defaultSpecial = false;
    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.specialAdapter = gson.getAdapter(Boolean.class);
    }
    /**
     * Each setter changes state that every later read on this adapter instance uses, and returns
     * the adapter for chaining; write ignores the defaults.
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
    public GsonTypeAdapter setDefaultSpecial(boolean defaultSpecial) {
      this.defaultSpecial = defaultSpecial;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupMultipleContentStyledModel.GroupMultipleContentTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("special");
      // object.special() is a boolean boxed to Boolean for the adapter, so this key always carries
      // true or false, never null.
      specialAdapter.write(jsonWriter, object.special());
      jsonWriter.endObject();
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole tab yields a null tab, for example a null element inside
      // a "tabs" array.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = this.defaultEnjoyUrl;
      String urlType = this.defaultUrlType;
      String imageUrl = this.defaultImageUrl;
      String traceMeta = this.defaultTraceMeta;
      String title = this.defaultTitle;
      String desc = this.defaultDesc;
      boolean special = this.defaultSpecial;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means the unboxing in the "special" case never sees a null;
        // {"special": null} leaves special at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key repeated in the input is read each time and the last value wins:
        // {"title":"a","title":"b"} gives title "b".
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
          case "special": {
            special = specialAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognised keys are consumed whole, including any nested object or array under
            // them, so the loop stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller's reader resumes just after this object.
      jsonReader.endObject();
      return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab(enjoyUrl, urlType, imageUrl, traceMeta, title, desc, special);
    }
  }
}
