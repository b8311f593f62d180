/*
 * Converts image-module style values to and from JSON objects keyed id, compatibility_policy,
 * index and data. The policy and the nested images data go through whatever adapters the supplied
 * Gson returns for those types. Reading starts from per-adapter defaults, replaces them from
 * matching non-null keys, and builds one value at the end. Writing always emits all four keys.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductImagesStyleModel extends $AutoValue_ProductImagesStyleModel {

  /**
   * read() passes its locals in this same order: module id, policy, index, data.
   */
  AutoValue_ProductImagesStyleModel(
      final int moduleId,
      final ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      final int index,
      final ProductImagesStyleModel.ProductImagesData productImagesData) {
    super(moduleId, compatibilityPolicy, index, productImagesData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductImagesStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductImagesStyleModel.ProductImagesData> productImagesDataAdapter;
    /**
     * These are the fallbacks when a key is missing or null. Both integers start at 0 and the
     * policy and data start at null, unless a setter changed them.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private ProductImagesStyleModel.ProductImagesData defaultProductImagesData = null;

    public GsonTypeAdapter(Gson gson) {
      // Adapters are looked up once here, not on each call, so every read and write on this
      // instance reuses them.
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.productImagesDataAdapter = gson.getAdapter(ProductImagesStyleModel.ProductImagesData.class);
    }

    public GsonTypeAdapter setDefaultModuleId(int defaultModuleId) {
      this.defaultModuleId = defaultModuleId;
      return this;
    }

    public GsonTypeAdapter setDefaultCompatibilityPolicy(ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy) {
      this.defaultCompatibilityPolicy = defaultCompatibilityPolicy;
      return this;
    }

    public GsonTypeAdapter setDefaultIndex(int defaultIndex) {
      this.defaultIndex = defaultIndex;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImagesData(ProductImagesStyleModel.ProductImagesData defaultProductImagesData) {
      this.defaultProductImagesData = defaultProductImagesData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductImagesStyleModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // moduleId is stored under the JSON key id, and read() looks for that same key.
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("data");
      productImagesDataAdapter.write(jsonWriter, object.productImagesData());
      jsonWriter.endObject();
    }

    @Override
    public ProductImagesStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int localModuleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy localCompatibilityPolicy = this.defaultCompatibilityPolicy;
      int localIndex = this.defaultIndex;
      ProductImagesStyleModel.ProductImagesData localProductImagesData = this.defaultProductImagesData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // The Integer result is unboxed into an int; the null check above keeps that from
            // failing.
            localModuleId = moduleIdAdapter.read(jsonReader);
            break;
          }
          case "compatibility_policy": {
            localCompatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
            break;
          }
          case "index": {
            localIndex = indexAdapter.read(jsonReader);
            break;
          }
          case "data": {
            localProductImagesData = productImagesDataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This runs only after hasNext() reports no more members, so the reader ends just past the
      // closing brace.
      jsonReader.endObject();
      return new AutoValue_ProductImagesStyleModel(
          localModuleId,
          localCompatibilityPolicy,
          localIndex,
          localProductImagesData);
    }
  }
}
