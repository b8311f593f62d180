/*
 * Converts a RestaurantBasic.ShareMessage with four string properties to and from a JSON object,
 * under keys that differ from the property names: title is "title", content is "desc", imageUrl is
 * "img" and shareUrl is "enjoy_url". The nested GsonTypeAdapter gets one String adapter per
 * property from the Gson it is built with. It also holds optional per-property defaults, set
 * through chained setters. read starts each property at its default, overwrites it from any
 * non-null matching key, and then builds the concrete class.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RestaurantBasic_ShareMessage extends $AutoValue_RestaurantBasic_ShareMessage {

  /**
   * Package-private constructor called by read. It hands the values to the superclass in this
   * order, so callers must pass title, content, imageUrl, shareUrl in that sequence.
   */
  AutoValue_RestaurantBasic_ShareMessage(
      String title,
      String content,
      String imageUrl,
      String shareUrl) {
    super(title, content, imageUrl, shareUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantBasic.ShareMessage> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> shareUrlAdapter;
    /**
     * Defaults start as null, so if no setter has been called, a missing or null key leaves that
     * property null.
     */
    private String defaultTitle = null;
    private String defaultContent = null;
    private String defaultImageUrl = null;
    private String defaultShareUrl = null;

    public GsonTypeAdapter(Gson factory) {
      this.titleAdapter = factory.getAdapter(String.class);
      this.contentAdapter = factory.getAdapter(String.class);
      this.imageUrlAdapter = factory.getAdapter(String.class);
      this.shareUrlAdapter = factory.getAdapter(String.class);
    }

    /**
     * Each setter changes this adapter instance and returns it for chaining. The new default
     * applies to every read that starts after the call.
     */
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultShareUrl(String defaultShareUrl) {
      this.defaultShareUrl = defaultShareUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantBasic.ShareMessage object)
        throws IOException {
      // A null message becomes a JSON null rather than an empty object, which matches the null
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("img");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      // Both write and read use the literal "enjoy_url" for shareUrl, so changing one without the
      // other breaks the round trip.
      jsonWriter.name("enjoy_url");
      shareUrlAdapter.write(jsonWriter, object.shareUrl());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantBasic.ShareMessage read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      String content = defaultContent;
      String imageUrl = defaultImageUrl;
      String shareUrl = defaultShareUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so the property keeps its default. For
        // example, {"title":null} with defaultTitle "X" gives title "X".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value wins, because each case only reassigns the local
        // variable.
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            content = contentAdapter.read(jsonReader);
            continue;
          }
          case "img": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            continue;
          }
          case "enjoy_url": {
            shareUrl = shareUrlAdapter.read(jsonReader);
            continue;
          }
          // An unknown key has its whole value skipped, nested structures included, so the reader
          // lands on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves an enclosing reader positioned after this object.
      jsonReader.endObject();
      return new AutoValue_RestaurantBasic_ShareMessage(title, content, imageUrl, shareUrl);
    }
  }
}
