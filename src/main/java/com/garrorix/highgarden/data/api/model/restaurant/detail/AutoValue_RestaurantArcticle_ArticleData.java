/*
 * Converts between a JSON object and an immutable value holding four strings: the link under
 * "enjoy_url", the image under "img", plus "title" and "type". The nested adapter is built from a
 * Gson instance and can be given per-field defaults through chained setters. It then serves any
 * number of write and read calls, and those defaults are the only state it keeps between calls.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The concrete value type that the adapter builds; its four values go straight to the superclass
 * constructor in the order enjoyUrl, imageUrl, title, type.
 */
final class AutoValue_RestaurantArcticle_ArticleData extends $AutoValue_RestaurantArcticle_ArticleData {

  AutoValue_RestaurantArcticle_ArticleData(
      final String enjoyUrl,
      final String imageUrl,
      final String title,
      final String type) {
    super(enjoyUrl, imageUrl, title, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantArcticle.ArticleData> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> typeAdapter;
    /**
     * Fallbacks copied into each read before parsing. A field that is absent or JSON null keeps
     * this value, which stays null until a setter changes it.
     */
    private String defaultEnjoyUrl = null;
    private String defaultImageUrl = null;
    private String defaultTitle = null;
    private String defaultType = null;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns the same adapter so defaults can be chained, and a change affects every
     * later read on this instance.
     */
    public GsonTypeAdapter setDefaultEnjoyUrl(final String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(final String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(final String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultType(final String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantArcticle.ArticleData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order and must match the names matched in read, or a written
      // object would not read back into the same values; note imageUrl travels as "img".
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("img");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantArcticle.ArticleData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = this.defaultEnjoyUrl;
      String imageUrl = this.defaultImageUrl;
      String title = this.defaultTitle;
      String type = this.defaultType;

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored rather than stored, so {"img": null} leaves imageUrl
        // at its default instead of forcing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "img": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects included. A repeated key overwrites, so
          // {"type":"a","type":"b"} yields "b".
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, so the reader is left just past this object for
      // whatever parses next.
      jsonReader.endObject();
      return new AutoValue_RestaurantArcticle_ArticleData(enjoyUrl, imageUrl, title, type);
    }
  }
}
