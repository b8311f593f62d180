/*
 * Wraps a list of SimpleProduct, with a Gson TypeAdapter that maps it to a JSON object whose only
 * known key is recommend. The list adapter is built from a TypeToken so Gson resolves the element
 * type, and for the elements it uses whatever adapter the Gson has for SimpleProduct. A missing or
 * null recommend gives a wrapper with a null list, and write omits the key in that case, so such a
 * value is written as {}.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SimpleProductData extends $AutoValue_SimpleProductData {

  AutoValue_SimpleProductData(
      List<SimpleProduct> simpleProducts) {
    super(simpleProducts);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SimpleProductData> {
    private final TypeAdapter<List<SimpleProduct>> simpleProductsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.simpleProductsAdapter = gson.getAdapter(new TypeToken<List<SimpleProduct>>() {});
    }

    @Override
    public void write(JsonWriter writer, SimpleProductData object) throws IOException {
      writer.beginObject();
      if (object.simpleProducts() != null) {
        writer.name("recommend");
        simpleProductsAdapter.write(writer, object.simpleProducts());
      }
      writer.endObject();
    }

    @Override
    public SimpleProductData read(com.google.gson.stream.JsonReader reader) throws IOException {
      reader.beginObject();
      List<SimpleProduct> simpleProducts = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // Any key other than recommend has its whole value skipped.
        switch (_name) {
          case "recommend": {
            simpleProducts = simpleProductsAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_SimpleProductData(
          simpleProducts);
    }
  }
}
