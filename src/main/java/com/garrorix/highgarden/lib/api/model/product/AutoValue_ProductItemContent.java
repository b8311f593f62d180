/*
 * Converts ProductItemContent values to and from JSON objects keyed icon, text, enjoy_url and
 * enjoy_url_text, and holds the concrete value class that reading builds. The nested
 * GsonTypeAdapter gets its String adapters from a Gson once, at construction. Writing emits the
 * keys in a fixed order, while reading accepts them in any order and passes whatever it collected
 * to the constructor.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductItemContent extends $AutoValue_ProductItemContent {

  /**
   * Passes the four values straight to the superclass; read calls this with null for any key that
   * was missing or null in the JSON.
   */
  AutoValue_ProductItemContent(final String icon, final String text, final String enjoyUrl, final String enjoyUrlText) {
    super(icon, text, enjoyUrl, enjoyUrlText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductItemContent> {
    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> enjoyUrlTextAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.enjoyUrlTextAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductItemContent object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("icon");
      iconAdapter.write(jsonWriter, object.icon());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      // Only enjoy_url_text is left out when null; the other three keys are always named, and the
      // String adapter decides how a null value appears.
      if (object.enjoyUrlText() != null) {
        jsonWriter.name("enjoy_url_text");
        enjoyUrlTextAdapter.write(jsonWriter, object.enjoyUrlText());
      }
      jsonWriter.endObject();
    }

    @Override
    public ProductItemContent read(JsonReader jsonReader) throws IOException {
      String _icon = null;
      String _text = null;
      String _enjoyUrl = null;
      String _enjoyUrlText = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and treated like a missing key, so the field keeps its null
        // start value; for example {"icon":null,"text":"x"} gives icon null and text "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "icon": {
            _icon = iconAdapter.read(jsonReader);
            break;
          }
          case "text": {
            _text = textAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            _enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url_text": {
            _enjoyUrlText = enjoyUrlTextAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, nested or not, and a repeated
          // known key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductItemContent(_icon, _text, _enjoyUrl, _enjoyUrlText);
    }
  }
}
