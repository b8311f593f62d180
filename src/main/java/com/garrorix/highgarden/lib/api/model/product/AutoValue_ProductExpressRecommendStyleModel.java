package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Recommend style model whose "data" holds a SimpleProductData.
 */
final class AutoValue_ProductExpressRecommendStyleModel
    extends $AutoValue_ProductExpressRecommendStyleModel {

  /**
   * The first argument is the module id. The adapter reads it from the "id" key into moduleId and
   * passes it here first.
   */
  AutoValue_ProductExpressRecommendStyleModel(int id,
                                              ProductStyleModel.CompatibilityPolicy compatibilityPolicy, int index,
                                              SimpleProductData simpleProductData) {
    super(id, compatibilityPolicy, index, simpleProductData);
  }

  /**
   * Same key layout as the other style models: "id", an optional "compatibility_policy", "index"
   * and "data".
   */
  public static final class GsonTypeAdapter
      extends w<ProductExpressRecommendStyleModel> {

    private final w<Integer> moduleIdAdapter;
    private final w<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final w<Integer> indexAdapter;
    private final w<SimpleProductData> simpleProductDataAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(f_2 gson) {
      this.moduleIdAdapter = gson.a(Integer.class);
      this.compatibilityPolicyAdapter = gson.a(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.a(Integer.class);
      this.simpleProductDataAdapter = gson.a(SimpleProductData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(c_2 jsonWriter, ProductExpressRecommendStyleModel object)
        throws IOException {
      jsonWriter.d();
      jsonWriter.a("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // A null compatibilityPolicy writes no key. The id, index and data keys are always written.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.a("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.a("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.a("data");
      simpleProductDataAdapter.write(jsonWriter, object.simpleProductData());

      jsonWriter.e();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductExpressRecommendStyleModel read(a_2 jsonReader) throws IOException {
      // Defaults when a key is absent or NULL: 0 for moduleId and index, null for the policy and
      // the data.
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      SimpleProductData simpleProductData = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // The NULL check comes before the switch, so no case handles a NULL value.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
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
            simpleProductData = simpleProductDataAdapter.read(jsonReader);
            break;
          // Unrecognised keys assign nothing.
          default:
            jsonReader.n();
        }
      }
      jsonReader.d();
      return new AutoValue_ProductExpressRecommendStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          simpleProductData);
    }

    ;
  }

}
