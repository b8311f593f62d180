/*
 * Maps an express rate style model to and from a JSON object. Its Gson adapter takes one delegate
 * per field from the Gson instance at construction and writes id, compatibility_policy, index and
 * data in that fixed order. On reading, it fills local defaults from whichever keys arrive, then
 * passes all four to the superclass constructor. The data key holds a nested rate payload
 * converted by its own adapter.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductExpressRateStyleModel extends $AutoValue_ProductExpressRateStyleModel {

  AutoValue_ProductExpressRateStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductExpressRateStyleModel.ExpressRateData expressRateData) {
    super(moduleId, compatibilityPolicy, index, expressRateData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressRateStyleModel> {

    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductExpressRateStyleModel.ExpressRateData> expressRateDataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.expressRateDataAdapter = gson.getAdapter(ProductExpressRateStyleModel.ExpressRateData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductExpressRateStyleModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // A null policy produces no key at all, so the written object has three or four members.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      expressRateDataAdapter.write(jsonWriter, object.expressRateData());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductExpressRateStyleModel read(JsonReader jsonReader) throws IOException {
      // These locals start at 0 or null and stay that way for any key the input lacks.
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      ProductExpressRateStyleModel.ExpressRateData expressRateData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()
) {
        String _name = jsonReader.nextName();
        // Nulls are dropped before dispatch because the int fields cannot hold the null the
        // Integer delegate would return. So {"id":null,"index":5} leaves moduleId at 0 and sets
        // index to 5.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id":
            moduleId = moduleIdAdapter.read(jsonReader);
            break;
          case "compatibility_policy":
            compatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
            break;
          case "index":
            index = indexAdapter.read(jsonReader);
            break;
          case "data":
            expressRateData = expressRateDataAdapter.read(jsonReader);
            break;
          // Unrecognised keys are skipped together with their entire value, nested objects
          // included. When a key repeats, the later value replaces the earlier one.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductExpressRateStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          expressRateData
      );
    };
  }

}
