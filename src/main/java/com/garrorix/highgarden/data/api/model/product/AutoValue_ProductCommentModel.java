/*
 * Converts ProductCommentModel to and from JSON objects with "id", "compatibility_policy", "index"
 * and a "data" value that holds a CommentModel. The nested Gson adapter fetches a delegate for
 * each field type from the Gson instance in its constructor. It writes every field in a fixed
 * order. On read it starts from settable defaults, and each non-null JSON value replaces its
 * default. Unknown keys are skipped, and a top-level JSON null reads as a null model.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

import java.io.IOException;

/**
 * A class implemented by AutoValue.
 */
final class AutoValue_ProductCommentModel extends $AutoValue_ProductCommentModel {
  AutoValue_ProductCommentModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      CommentModel commentData) {
    super(moduleId, compatibilityPolicy, index, commentData);
  }

  /**
   * A TypeAdapter for {@link ProductCommentModel} that can be used with Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductCommentModel> {
    private final TypeAdapter<Integer> moduleIdAdapter;
    private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    /**
     * CommentModel's JSON form is handled entirely by the adapter Gson returns here, so changes to
     * that mapping also change what "data" reads and writes here.
     */
    private final TypeAdapter<CommentModel> commentDataAdapter;
    /**
     * Defaults belong to each adapter instance; two adapters built from the same Gson can carry
     * different defaults.
     */
    private int defaultModuleId = 0;
    private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
    private int defaultIndex = 0;
    private CommentModel defaultCommentData = null;

    public GsonTypeAdapter(Gson gson) {
      this.moduleIdAdapter = gson.getAdapter(Integer.class);
      this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.commentDataAdapter = gson.getAdapter(CommentModel.class);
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
     * Sets the fallback for responses where "data" is missing or null; the stored value is the
     * starting value for every later read.
     */
    public GsonTypeAdapter setDefaultCommentData(CommentModel defaultCommentData) {
      this.defaultCommentData = defaultCommentData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCommentModel object) throws IOException {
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
      // The accessor commentData is written under the key "data", which read also matches.
      jsonWriter.name("data");
      commentDataAdapter.write(jsonWriter, object.commentData());
      jsonWriter.endObject();
    }

    @Override
    public ProductCommentModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int moduleId = this.defaultModuleId;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = this.defaultCompatibilityPolicy;
      int index = this.defaultIndex;
      CommentModel commentData = this.defaultCommentData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null checks happen per key before the switch, so a null for "id" or "index" keeps the
        // int default instead of failing when a null Integer would be unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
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
            commentData = commentDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes a whole nested value, so an unknown key holding an object or
            // array is passed over in one call.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Runs only after endObject, so the model gets the final value of each local, with the last
      // occurrence winning for repeated keys.
      return new AutoValue_ProductCommentModel(moduleId, compatibilityPolicy, index, commentData);
    }
  }
}
