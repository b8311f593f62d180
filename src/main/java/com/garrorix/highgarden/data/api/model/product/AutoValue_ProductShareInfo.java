/*
 * Maps a share info value with a subtitle and a text to and from a JSON object with keys
 * "sub_title" and "text". Both strings go through Gson's String adapter. Reading starts from
 * per-adapter defaults, which the chained setters can change, and replaces each one only when its
 * key holds a non-null value.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShareInfo extends $AutoValue_ProductShareInfo {

  AutoValue_ProductShareInfo(
      final String subTitle,
      final String text) {
    super(subTitle, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShareInfo> {
    private final TypeAdapter<String> subTitleAdapter;
    private final TypeAdapter<String> textAdapter;
    /**
     * Both defaults start as null, so a payload missing a key produces a null field unless a
     * setter was called first.
     */
    private String defaultSubTitle = null;
    private String defaultText = null;

    public GsonTypeAdapter(Gson gson) {
      this.subTitleAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultSubTitle(String defaultSubTitle) {
      this.defaultSubTitle = defaultSubTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShareInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("sub_title");
        // A null subtitle is handed to the String adapter, which emits JSON null, or the writer
        // drops the pair when it is set not to serialize nulls.
        subTitleAdapter.write(jsonWriter, object.subTitle());
        jsonWriter.name("text");
        textAdapter.write(jsonWriter, object.text());
        jsonWriter.endObject();
      }
    }

    @Override
    public ProductShareInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      String subTitle = defaultSubTitle;
      String text = defaultText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value wins; unknown keys are skipped whole, including nested
        // objects or arrays.
        switch (_name) {
          case "sub_title": {
            subTitle = subTitleAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductShareInfo(subTitle, text);
    }
  }

}
