/*
 * Reads and writes a Light as a JSON object with the keys img, title and desc through the nested
 * Gson TypeAdapter; the outer constructor just forwards the three strings. Reading starts from
 * per-adapter default values, replaces a default only for a key that is present and non-null, and
 * skips unknown keys. The result is built as AutoValue_LightSpotStyleModel_Light.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_LightSpotStyleModel_Light extends $$AutoValue_LightSpotStyleModel_Light {

  $AutoValue_LightSpotStyleModel_Light(
      String imgUrl,
      String title,
      String desc) {
    super(imgUrl, title, desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LightSpotStyleModel.Light> {
    /**
     * There are three separate handles, each taken from gson.getAdapter(String.class), so each
     * property keeps its own adapter reference.
     */
    private final TypeAdapter<String> imgUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    /**
     * Defaults start as null and affect only read(); set them through the setters before reading,
     * since each read copies them at the start.
     */
    private String defaultImgUrl = null;
    private String defaultTitle = null;
    private String defaultDesc = null;

    public GsonTypeAdapter(Gson gson) {
      this.imgUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the three default setters can be chained right after construction.
     */
    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultImgUrl(String defaultValue) {
      this.defaultImgUrl = defaultValue;
      return this;
    }

    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultTitle(String defaultValue) {
      this.defaultTitle = defaultValue;
      return this;
    }

    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultDesc(String defaultValue) {
      this.defaultDesc = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, LightSpotStyleModel.Light object) throws IOException {
      // A null Light becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The keys are written in a fixed order: img, title, desc.
      jsonWriter.beginObject();
      jsonWriter.name("img");
      this.imgUrlAdapter.write(jsonWriter, object.imgUrl());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      this.descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public LightSpotStyleModel.Light read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null, and the null is consumed so the
      // reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each key that is absent leaves its default in place. For example, {"title":"A"} with
      // defaultDesc set gives title A, that desc default and the img default.
      String imgUrl = defaultImgUrl;
      String title = defaultTitle;
      String desc = defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values keep the configured defaults
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "img": {
            imgUrl = this.imgUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = this.descAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its value skipped whole, nested objects included, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject is reached only after hasNext() turns false, so every key of the object has been
      // consumed by this point.
      jsonReader.endObject();
      return new AutoValue_LightSpotStyleModel_Light(
          imgUrl,
          title,
          desc);
    }
  }
}
