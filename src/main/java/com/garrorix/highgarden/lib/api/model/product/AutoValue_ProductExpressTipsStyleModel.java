package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Style model whose "data" holds TipsData.
 */
final class AutoValue_ProductExpressTipsStyleModel extends $AutoValue_ProductExpressTipsStyleModel {

  AutoValue_ProductExpressTipsStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      TipsData tipsData) {
    super(moduleId, compatibilityPolicy, index, tipsData);
  }

  /**
   * Keys are "id" for moduleId, an optional "compatibility_policy", "index" and "data".
   */
  public static final class GsonTypeAdapter extends w<ProductExpressTipsStyleModel> {

    private final w<Integer> moduleIdAdapter;
    private final w<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final w<Integer> indexAdapter;
    private final w<TipsData> tipsDataAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.moduleIdAdapter = gson.a(Integer.class);
      this.compatibilityPolicyAdapter = gson.a(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.a(Integer.class);
      this.tipsDataAdapter = gson.a(TipsData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(c_2 jsonWriter, ProductExpressTipsStyleModel object) throws IOException {
      jsonWriter.d();
      jsonWriter.a("id");
      moduleIdAdapter.write(jsonWriter, object.moduleId());
      // compatibility_policy is the only key ever left out, and only when null.
      if (object.compatibilityPolicy() != null) {
        jsonWriter.a("compatibility_policy");
        compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
      }
      jsonWriter.a("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.a("data");
      tipsDataAdapter.write(jsonWriter, object.tipsData());

      jsonWriter.e();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductExpressTipsStyleModel read(a_2 jsonReader) throws IOException {
      // moduleId and index stay 0, and the objects stay null, when their keys are absent or NULL.
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      TipsData tipsData = null;
      jsonReader.c();
      while (jsonReader.e()
) {
        String _name = jsonReader.g();
        // NULL values skip the switch entirely and keep the defaults above.
        if(jsonReader.f() == b_2.NULL) {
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
            tipsData = tipsDataAdapter.read(jsonReader);
            break;
          // Other keys assign nothing, so extra keys are tolerated.
          default:
            jsonReader.n();
        }
      }
      jsonReader.d();
      return new AutoValue_ProductExpressTipsStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          tipsData
      );
    };
  }

}
