/*
 * Converts ProductShareInfo to and from a JSON object keyed sub_title and text; the nested adapter
 * takes one String adapter per field from the Gson at construction.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShareInfo extends $AutoValue_ProductShareInfo {

  AutoValue_ProductShareInfo(final String subTitle, final String text) {
    super(subTitle, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShareInfo> {
    private final TypeAdapter<String> subTitleAdapter;
    private final TypeAdapter<String> textAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.subTitleAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShareInfo object) throws IOException {
      jsonWriter.beginObject();
      // Both keys are named on every write with no null check, unlike the optional fields of the
      // other adapters here; how a null value appears is up to the String adapter and the writer's
      // settings.
      jsonWriter.name("sub_title");
      subTitleAdapter.write(jsonWriter, object.subTitle());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.endObject();
    }

    @Override
    public ProductShareInfo read(JsonReader jsonReader) throws IOException {
      String _subTitle = null;
      String _text = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so {"sub_title":null,"text":"t"} gives subTitle null and text
        // "t"; unknown keys go to the default branch and are skipped as well.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "sub_title": {
            _subTitle = subTitleAdapter.read(jsonReader);
            break;
          }
          case "text": {
            _text = textAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductShareInfo(_subTitle, _text);
    }
  }
}
