/*
 * Converts a share popup, with its button text and image URL, to and from a two-key JSON object
 * through the nested Gson TypeAdapter. write always emits both keys. read starts from the
 * adapter's defaults, overwrites the keys that are present and non-null, skips any others, and
 * builds a new instance.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ShareInfoWithOrder_Popup extends $AutoValue_ShareInfoWithOrder_Popup {

  AutoValue_ShareInfoWithOrder_Popup(
      String buttonText,
      String imageUrl) {
    super(buttonText, imageUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShareInfoWithOrder.Popup> {
    private final TypeAdapter<String> buttonTextAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    /**
     * Both defaults start at null, so a popup object missing a key yields null for that field
     * unless a default was set beforehand.
     */
    private String defaultButtonText = null;
    private String defaultImageUrl = null;
    public GsonTypeAdapter(Gson gson) {
      this.buttonTextAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultButtonText(String defaultButtonText) {
      this.defaultButtonText = defaultButtonText;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShareInfoWithOrder.Popup object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON keys are "button" and "image", not the accessor names buttonText and imageUrl.
      // read matches the same keys, so both sides must change together.
      jsonWriter.name("button");
      buttonTextAdapter.write(jsonWriter, object.buttonText());
      jsonWriter.name("image");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.endObject();
    }

    @Override
    public ShareInfoWithOrder.Popup read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String buttonText = this.defaultButtonText;
      String imageUrl = this.defaultImageUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and the field keeps its default; for example
        // {"button":null,"image":"a.png"} gives buttonText defaultButtonText and imageUrl "a.png".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "button": {
            buttonText = buttonTextAdapter.read(jsonReader);
            break;
          }
          case "image": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          // Any other key has its whole value skipped so the reader lands on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ShareInfoWithOrder_Popup(
          buttonText,
          imageUrl);
    }
  }
}
