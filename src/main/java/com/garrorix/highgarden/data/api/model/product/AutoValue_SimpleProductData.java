/*
 * Holds the list of recommended simple products and converts it to and from JSON with Gson. The
 * nested adapter writes the model as an object with a single "recommend" key. It reads the model
 * back by scanning the object's keys and hands the list itself to the list adapter that Gson
 * supplies for SimpleProduct elements.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SimpleProductData extends $AutoValue_SimpleProductData {


  AutoValue_SimpleProductData(final List<SimpleProduct> simpleProducts) {
    super(simpleProducts);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SimpleProductData> {
    /**
     * Obtained once in the constructor from the Gson instance, so every read and write of the list
     * reuses the same element adapter.
     */
    private final TypeAdapter<List<SimpleProduct>> simpleProductsAdapter;
    /**
     * Used when the JSON object lacks "recommend" or sets it to null; it stays null unless
     * setDefaultSimpleProducts is called before reading.
     */
    private List<SimpleProduct> defaultSimpleProducts = null;

    public GsonTypeAdapter(Gson gson) {
      this.simpleProductsAdapter = (TypeAdapter<List<SimpleProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, SimpleProduct.class));
    }

    /**
     * Returns this adapter so the call can be chained right after construction.
     */
    public GsonTypeAdapter setDefaultSimpleProducts(List<SimpleProduct> defaultSimpleProducts) {
      this.defaultSimpleProducts = defaultSimpleProducts;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SimpleProductData object) throws IOException {
      // A null model is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("recommend");
      simpleProductsAdapter.write(jsonWriter, object.simpleProducts());
      jsonWriter.endObject();
    }

    @Override
    public SimpleProductData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the default so that a missing key leaves the default in place; for example, {}
      // yields a model whose list is the default, or null if none was set.
      List<SimpleProduct> simpleProducts = this.defaultSimpleProducts;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and ignored, so "recommend": null also keeps the
        // default instead of clearing it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "recommend":
            simpleProducts = simpleProductsAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped along with their whole value, nested objects included, so
            // extra fields do not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SimpleProductData(simpleProducts);
    }
  }
}
