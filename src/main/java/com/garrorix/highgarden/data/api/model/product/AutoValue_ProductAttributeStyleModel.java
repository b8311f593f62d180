/*
 * Converts ProductAttributeStyleModel to and from JSON objects carrying "id",
 * "compatibility_policy", "index" and a nested "data" value. The nested Gson adapter takes one
 * delegate per field from the Gson instance, so "data" is handled by whatever adapter that Gson
 * has for AttributeData. write emits all four keys in a fixed order. read starts from per-field
 * defaults, lets each non-null JSON value replace its default and skips unknown keys. It builds
 * the model once the closing brace is consumed.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A class implemented by AutoValue.
 */
final class AutoValue_ProductAttributeStyleModel extends $AutoValue_ProductAttributeStyleModel {
  AutoValue_ProductAttributeStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductAttributeStyleModel.AttributeData attributeData) {
    super(moduleId, compatibilityPolicy, index, attributeData);
  }

  /**
   * A TypeAdapter for {@link ProductAttributeStyleModel} that can be used with Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductAttributeStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    /**
     * Looked up once in the constructor; the Gson passed in must already be able to produce an
     * adapter for AttributeData, since this class does not define that mapping.
     */
    private final TypeAdapter<ProductAttributeStyleModel.AttributeData> attributeDataAdapter;
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    /**
     * With no default set, an object lacking "data" or holding "data": null reads back with a null
     * attributeData.
     */
    private ProductAttributeStyleModel.AttributeData defaultAttributeData = null;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.attributeDataAdapter = gson.getAdapter(ProductAttributeStyleModel.AttributeData.class);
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

    /**
     * Changes the starting value for every later read by this adapter instance, not just the next
     * one.
     */
    public GsonTypeAdapter setDefaultAttributeData(ProductAttributeStyleModel.AttributeData defaultAttributeData) {
      this.defaultAttributeData = defaultAttributeData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductAttributeStyleModel object) throws IOException {
      // A null model becomes a JSON null literal rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      jsonWriter.name("compatibility_policy");
      compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      // attributeData is stored under the generic key "data", as ProductCommentModel does for its
      // comment.
      jsonWriter.name("data");
      attributeDataAdapter.write(jsonWriter, object.attributeData());
      jsonWriter.endObject();
    }

    @Override
    public ProductAttributeStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int moduleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = this.defaultCompatibilityPolicy;
      int index = this.defaultIndex;
      ProductAttributeStyleModel.AttributeData attributeData = this.defaultAttributeData;
      // For input {"id": 7, "data": {...}, "extra": 1} the loop sets moduleId to 7, reads
      // attributeData through its delegate, skips "extra", and leaves index and the policy at
      // their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // The delegate returns an Integer that is unboxed here; a JSON null never reaches it
            // because of the check above.
            moduleId = moduleIdAdapter.read(jsonReader);
            break;
          }
          case "compatibility_policy": {
            compatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
            break;
          }
          case "index": {
            index = indexAdapter.read(jsonReader);
            break;
          }
          case "data": {
            attributeData = attributeDataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop so the reader is left past this object for whatever
      // encloses it.
      jsonReader.endObject();
      return new AutoValue_ProductAttributeStyleModel(moduleId, compatibilityPolicy, index, attributeData);
    }
  }
}
