/*
 * Converts the top-level restaurant detail response to and from a value made of a RestaurantBasic,
 * a list of RestaurantStyledModel modules and an on-sale ProductList. Each part goes to the
 * adapter Gson resolves for its type. The module list goes through a parameterized List adapter,
 * so the adapter Gson has for RestaurantStyledModel decides how each module element is built.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RestaurantResult extends $AutoValue_RestaurantResult {

  AutoValue_RestaurantResult(
      final RestaurantBasic basic,
      final List<RestaurantStyledModel> models,
      final RestaurantProduct.ProductList onSellProduct) {
    super(basic, models, onSellProduct);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantResult> {

    private final TypeAdapter<RestaurantBasic> basicAdapter;
    private final TypeAdapter<List<RestaurantStyledModel>> modelsAdapter;
    private final TypeAdapter<RestaurantProduct.ProductList> onSellProductAdapter;
    private RestaurantBasic defaultBasic = null;
    private List<RestaurantStyledModel> defaultModels = null;
    private RestaurantProduct.ProductList defaultOnSellProduct = null;

    public GsonTypeAdapter(final Gson gson) {
      basicAdapter = gson.getAdapter(RestaurantBasic.class);
      // The element type is kept through TypeToken, so every module is read with the
      // RestaurantStyledModel adapter.
      modelsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantStyledModel.class));
      onSellProductAdapter = gson.getAdapter(RestaurantProduct.ProductList.class);
    }

    public GsonTypeAdapter setDefaultBasic(RestaurantBasic defaultBasic) {
      this.defaultBasic = defaultBasic;
      return this;
    }

    public GsonTypeAdapter setDefaultModels(List<RestaurantStyledModel> defaultModels) {
      this.defaultModels = defaultModels;
      return this;
    }

    public GsonTypeAdapter setDefaultOnSellProduct(RestaurantProduct.ProductList defaultOnSellProduct) {
      this.defaultOnSellProduct = defaultOnSellProduct;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("basic");
      basicAdapter.write(jsonWriter, object.basic());
      // The JSON key 'modules' feeds models(), while 'onSellProduct' is spelled the same on both
      // sides.
      jsonWriter.name("modules");
      modelsAdapter.write(jsonWriter, object.models());
      jsonWriter.name("onSellProduct");
      onSellProductAdapter.write(jsonWriter, object.onSellProduct());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantResult read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults cover keys that are missing or null. A response lacking 'modules' therefore gets
      // defaultModels, which is null unless set, not an empty list.
      RestaurantBasic basic = defaultBasic;
      List<RestaurantStyledModel> models = defaultModels;
      RestaurantProduct.ProductList onSellProduct = defaultOnSellProduct;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "basic": {
            basic = basicAdapter.read(jsonReader);
            break;
          }
          case "modules": {
            models = modelsAdapter.read(jsonReader);
            break;
          }
          case "onSellProduct": {
            onSellProduct = onSellProductAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised top-level keys are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantResult(basic, models, onSellProduct);
    }
  }
}
