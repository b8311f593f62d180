/*
 * Defines an attribute item holding image URL, title and description strings, and a Gson adapter
 * that writes and reads it as a JSON object with the keys img, title and desc. The adapter keeps
 * per-field defaults set through chained setters. Each read starts from those defaults and
 * overwrites them only with the non-null values it finds, so a key that is missing or null keeps
 * its default.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RestaurantAttribute_AttributeList extends $$AutoValue_RestaurantAttribute_AttributeList {

  $AutoValue_RestaurantAttribute_AttributeList(
      String imageUrl,
      String title,
      String desc) {
    super(imageUrl, title, desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantAttribute.AttributeList> {
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private String defaultImageUrl = null;
    private String defaultTitle = null;
    private String defaultDesc = null;

    /**
     * All three fields use the String adapter from the given Gson, so a custom String adapter
     * registered there applies to each.
     */
    public GsonTypeAdapter(Gson gson) {
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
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

    @Override
    public void write(JsonWriter writer, RestaurantAttribute.AttributeList object) throws IOException {
      // A null item is written as JSON null rather than as an empty object.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("img");
      imageUrlAdapter.write(writer, object.imageUrl());
      writer.name("title");
      titleAdapter.write(writer, object.title());
      writer.name("desc");
      descAdapter.write(writer, object.desc());
      writer.endObject();
    }

    @Override
    public RestaurantAttribute.AttributeList read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Defaults are copied into locals, so one read never changes the adapter's stored defaults.
      String defaultImageUrl = this.defaultImageUrl;
      String defaultTitle = this.defaultTitle;
      String defaultDesc = this.defaultDesc;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null value is skipped, so that field keeps its default; with
        // setDefaultTitle("x"), the input {"img":"a","title":null} gives img a, title x and desc
        // null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "img": {
            defaultImageUrl = imageUrlAdapter.read(reader);
            break;
          }
          case "title": {
            defaultTitle = titleAdapter.read(reader);
            break;
          }
          case "desc": {
            defaultDesc = descAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys have their values consumed and ignored, so the reader stays positioned
            // for the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_RestaurantAttribute_AttributeList(defaultImageUrl, defaultTitle, defaultDesc);
    }
  }

}
