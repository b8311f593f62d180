/*
 * Converts ProductAttributeStyleModel values to and from JSON with Gson. The outer class forwards
 * moduleId, compatibilityPolicy, index and attributeData to $AutoValue_ProductAttributeStyleModel.
 * The nested adapter writes them under "id", "compatibility_policy", "index" and "data", and reads
 * them back from those keys. The nested "data" object is handed to the adapter Gson supplies for
 * AttributeData.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductAttributeStyleModel extends $AutoValue_ProductAttributeStyleModel {
  AutoValue_ProductAttributeStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductAttributeStyleModel.AttributeData attributeData) {
    super(moduleId, compatibilityPolicy, index, attributeData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductAttributeStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<ProductAttributeStyleModel.AttributeData> attributeDataAdapter;

    /**
     * Adapters are fetched once per adapter instance; the AttributeData adapter is whatever the
     * given Gson resolves for that class, including any adapter registered for it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.attributeDataAdapter = gson.getAdapter(ProductAttributeStyleModel.AttributeData.class);
    }

    @Override
    public void write(JsonWriter out, ProductAttributeStyleModel value) throws IOException {
      out.beginObject();
      out.name("id");
      moduleIdAdapter.write(out, value.moduleId());
      // Only the policy is left out when null. "data" is always named, and its value goes to its
      // adapter even if attributeData is null.
      if (value.compatibilityPolicy() != null) {
        out.name("compatibility_policy");
        compatibilityPolicyAdapter.write(out, value.compatibilityPolicy());
      }
      out.name("index");
      indexAdapter.write(out, value.index());
      out.name("data");
      attributeDataAdapter.write(out, value.attributeData());
      out.endObject();
    }

    @Override
    public ProductAttributeStyleModel read(JsonReader in) throws IOException {
      // For absent or null keys, moduleId and index stay 0 and compatibilityPolicy and
      // attributeData stay null. Unknown names go to in.skipValue(), and a repeated key keeps its last
      // value.
      in.beginObject();
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      ProductAttributeStyleModel.AttributeData attributeData = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null "data" or "compatibility_policy" is skipped here, so the matching local stays
        // null; for "id" and "index" this also keeps a null from being unboxed.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            moduleId = moduleIdAdapter.read(in);
            // As in the other adapters, break only exits the switch, after which the loop reads
            // the next name.
            break;
          }
          case "compatibility_policy": {
            compatibilityPolicy = compatibilityPolicyAdapter.read(in);
            break;
          }
          case "index": {
            index = indexAdapter.read(in);
            break;
          }
          case "data": {
            // The AttributeData adapter must consume the whole nested object, or the next nextName
            // call would find the reader in the middle of that object.
            attributeData = attributeDataAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // For example, {"id": 3, "data": null, "index": 2} yields moduleId 3, index 2,
      // compatibilityPolicy null and attributeData null.
      return new AutoValue_ProductAttributeStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          attributeData);
    }
  }

}
