/*
 * Reads and writes an images style model as a JSON object holding a module id, an optional
 * compatibility policy, an index and an images payload under data. Delegates for each field are
 * fetched from Gson in the adapter's constructor and reused for every call. write emits keys in a
 * fixed order and read accepts any order. Both must keep the same key names for values to
 * round-trip.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductImagesStyleModel extends $AutoValue_ProductImagesStyleModel {

  AutoValue_ProductImagesStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductImagesStyleModel.ProductImagesData productImagesData) {
    super(moduleId, compatibilityPolicy, index, productImagesData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductImagesStyleModel> {

    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductImagesStyleModel.ProductImagesData> productImagesDataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.productImagesDataAdapter = gson.getAdapter(ProductImagesStyleModel.ProductImagesData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductImagesStyleModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // The policy is the only field that can vanish from the output: a null policy writes no key.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.name("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      productImagesDataAdapter.write(jsonWriter, object.productImagesData());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductImagesStyleModel read(JsonReader jsonReader) throws IOException {
      // These are the starting values returned for keys that never arrive or that arrive as null.
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      ProductImagesStyleModel.ProductImagesData productImagesData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()
) {
        String _name = jsonReader.nextName();
        // Dropping nulls here protects moduleId and index, which are ints and would throw on
        // unboxing a null from the Integer delegate. An input of {"id":4,"index":1,"data":null}
        // yields module 4, index 1 and no payload.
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
            productImagesData = productImagesDataAdapter.read(jsonReader);
            break;
          // Keys this adapter does not know are skipped together with their values. When a key
          // repeats, the last one counts.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductImagesStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          productImagesData
      );
    };
  }

}
