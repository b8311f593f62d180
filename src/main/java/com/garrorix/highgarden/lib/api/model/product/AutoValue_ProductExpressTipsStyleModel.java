/*
 * Turns an express tips style model into a JSON object and back, with its tips payload handled by
 * the TipsData adapter. Delegates come from Gson once per adapter instance. write puts out id,
 * compatibility_policy when present, index and data, and read fills matching locals from the
 * object before building the value. Since read ignores unknown keys and nulls, the input may carry
 * more or fewer keys than write produces.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductExpressTipsStyleModel extends $AutoValue_ProductExpressTipsStyleModel {

  AutoValue_ProductExpressTipsStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      TipsData tipsData) {
    super(moduleId, compatibilityPolicy, index, tipsData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressTipsStyleModel> {

    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<TipsData> tipsDataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.tipsDataAdapter = gson.getAdapter(TipsData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductExpressTipsStyleModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // Leaves the key out when the policy is null rather than writing JSON null.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      tipsDataAdapter.write(jsonWriter, object.tipsData());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductExpressTipsStyleModel read(JsonReader jsonReader) throws IOException {
      // Each local keeps its default, 0 or null, when its key is absent.
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      TipsData tipsData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()
) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so the int fields keep 0 instead of failing on a
        // null Integer. For {"index":null,"data":{...}}, index stays 0 and tipsData is read
        // normally.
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
            tipsData = tipsDataAdapter.read(jsonReader);
            break;
          default:
            // Other keys are skipped whole, which keeps the reader aligned, and a duplicate key
            // overwrites the earlier value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductExpressTipsStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          tipsData
      );
    };
  }

}
