/*
 * Passes three values to the parent constructor and supplies a Gson TypeAdapter that reads and
 * writes ProductImage as a JSON object. Reading starts each field from a default held in the
 * adapter. It overwrites that default for each recognised key whose value is not null, then builds
 * an AutoValue_ProductImage. Writing emits "special_show", "img_url" and "image_source" in that
 * order. The setDefault methods return the adapter so calls can be chained, and they affect only
 * reads made after them.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_ProductImage extends $$AutoValue_ProductImage {

  $AutoValue_ProductImage(
      final boolean specialShow,
      final String picUrl,
      final String text) {
    super(specialShow, picUrl, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductImage> {
    private final TypeAdapter<Boolean> specialShowAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> imageSourceAdapter;
    /**
     * These defaults fill any field whose key is absent or null, and every read through this
     * adapter instance shares them.
     */
    private boolean defaultSpecialShow = false;
    private String defaultImageUrl = null;
    private String defaultImageSource = null;

    public GsonTypeAdapter(Gson gson) {
      this.specialShowAdapter = gson.getAdapter(Boolean.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.imageSourceAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultSpecialShow(boolean defaultSpecialShow) {
      this.defaultSpecialShow = defaultSpecialShow;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultImageSource(String defaultImageSource) {
      this.defaultImageSource = defaultImageSource;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductImage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("special_show");
      specialShowAdapter.write(jsonWriter, object.specialShow());
      jsonWriter.name("img_url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("image_source");
      imageSourceAdapter.write(jsonWriter, object.imageSource());
      jsonWriter.endObject();
    }

    @Override
    public ProductImage read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be is consumed and read as a null ProductImage.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean specialShow = defaultSpecialShow;
      String imageUrl = defaultImageUrl;
      String imageSource = defaultImageSource;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so its field keeps the default; with
        // defaultImageUrl "x", the input {"img_url": null} leaves imageUrl as "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "special_show":
            specialShow = specialShowAdapter.read(jsonReader);
            break;
          // Both "img_url" and "image_url" fill imageUrl, so if both appear the later one in the
          // object wins; writing only ever uses "img_url".
          case "img_url":
          case "image_url":
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          case "image_source":
            imageSource = imageSourceAdapter.read(jsonReader);
            break;
          default:
            // Unrecognised keys are skipped together with their whole value, nested objects
            // included.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Fields are passed in constructor order (special show, URL, source) whatever order the keys
      // arrived in.
      return new AutoValue_ProductImage(specialShow, imageUrl, imageSource);
    }
  }
}
