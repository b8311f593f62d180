/*
 * Converts EmptyProductStyleModel values to and from JSON with Gson. The outer class only forwards
 * moduleId, compatibilityPolicy and index to $AutoValue_EmptyProductStyleModel. The nested adapter
 * fetches one adapter per property from Gson, writes the three values under the keys "id",
 * "compatibility_policy" and "index", and reads them back by the same keys into a new instance.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_EmptyProductStyleModel extends $AutoValue_EmptyProductStyleModel {
  AutoValue_EmptyProductStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index) {
    super(moduleId, compatibilityPolicy, index);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmptyProductStyleModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, EmptyProductStyleModel value) throws IOException {
      out.beginObject();
      // moduleId travels under the key "id", not "moduleId", so read must match on "id" as well.
      out.name("id");
      moduleIdAdapter.write(out, value.moduleId());
      // Only compatibilityPolicy can be left out: a null policy omits its key, while id and index
      // are ints and are always written.
      if (value.compatibilityPolicy() != null) {
        out.name("compatibility_policy");
        compatibilityPolicyAdapter.write(out, value.compatibilityPolicy());
      }
      out.name("index");
      indexAdapter.write(out, value.index());
      out.endObject();
    }

    @Override
    public EmptyProductStyleModel read(JsonReader in) throws IOException {
      // Absent or null keys leave moduleId and index at 0 and compatibilityPolicy at null. Unknown
      // names go to in.skipValue(), and a repeated key keeps its last value.
      in.beginObject();
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is skipped here before any adapter runs, because unboxing a null Integer
        // into moduleId or index would throw.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            moduleId = moduleIdAdapter.read(in);
            // break leaves only the switch. The switch is the last statement in the loop, so the
            // effect matches the continue used in the BasicProduct adapter.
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
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_EmptyProductStyleModel(
          moduleId,
          compatibilityPolicy,
          index);
    }
  }

}
