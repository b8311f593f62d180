/*
 * Converts an express light-spot style model to and from JSON: a module id, an optional
 * compatibility policy, an index and a light-spot data payload. The Gson adapter resolves its
 * delegates once and writes the keys id, compatibility_policy, index and data. read takes them
 * back in any order and builds the value through the superclass constructor. The JSON names id and
 * data stand for moduleId and expressLightSpotData.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductExpressLightSpotStyleModel extends $AutoValue_ProductExpressLightSpotStyleModel {

  AutoValue_ProductExpressLightSpotStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductExpressLightSpotStyleModel.ExpressLightSpotData expressLightSpotData) {
    super(moduleId, compatibilityPolicy, index, expressLightSpotData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressLightSpotStyleModel> {

    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductExpressLightSpotStyleModel.ExpressLightSpotData> expressLightSpotDataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.expressLightSpotDataAdapter = gson.getAdapter(ProductExpressLightSpotStyleModel.ExpressLightSpotData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductExpressLightSpotStyleModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // compatibility_policy is omitted when null instead of being written as JSON null, and read
      // gives the same null for either form.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      expressLightSpotDataAdapter.write(jsonWriter, object.expressLightSpotData());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductExpressLightSpotStyleModel read(JsonReader jsonReader) throws IOException {
      // Zero and null are the values kept for any key that is missing or null in the input.
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      ProductExpressLightSpotStyleModel.ExpressLightSpotData expressLightSpotData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()
) {
        String _name = jsonReader.nextName();
        // The null check keeps the int fields from failing, because the Integer delegate returns
        // null for a JSON null and assigning that to an int would throw. Tracing
        // {"id":7,"compatibility_policy":null,"index":2,"x":[1]} gives moduleId 7, a null policy,
        // index 2 and null data, with x skipped.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id":
            // A number outside the int range or a non-numeric string makes the Integer delegate
            // throw, which ends the whole read.
            moduleId = moduleIdAdapter.read(jsonReader);
            break;
          case "compatibility_policy":
            compatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
            break;
          case "index":
            index = indexAdapter.read(jsonReader);
            break;
          case "data":
            expressLightSpotData = expressLightSpotDataAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductExpressLightSpotStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          expressLightSpotData
      );
    };
  }

}
