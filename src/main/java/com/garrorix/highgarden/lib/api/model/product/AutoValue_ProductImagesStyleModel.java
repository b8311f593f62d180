package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Style model whose "data" holds the product image list wrapper.
 */
final class AutoValue_ProductImagesStyleModel extends $AutoValue_ProductImagesStyleModel {

  AutoValue_ProductImagesStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductImagesStyleModel.ProductImagesData productImagesData) {
    super(moduleId, compatibilityPolicy, index, productImagesData);
  }

  /**
   * Keys are "id" for moduleId, an optional "compatibility_policy", "index" and "data".
   */
  public static final class GsonTypeAdapter extends w<ProductImagesStyleModel> {

    private final w<Integer> moduleIdAdapter;
    private final w<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
    private final w<Integer> indexAdapter;
    private final w<ProductImagesStyleModel.ProductImagesData> productImagesDataAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.moduleIdAdapter = gson.a(Integer.class);
      this.compatibilityPolicyAdapter = gson.a(ProductStyleModel.CompatibilityPolicy.class);
      this.indexAdapter = gson.a(Integer.class);
      this.productImagesDataAdapter = gson.a(ProductImagesStyleModel.ProductImagesData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(c_2 jsonWriter, ProductImagesStyleModel object) throws IOException {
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
      productImagesDataAdapter.write(jsonWriter, object.productImagesData());

      jsonWriter.e();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductImagesStyleModel read(a_2 jsonReader) throws IOException {
      // Defaults for absent or NULL keys are 0 for moduleId and index and null otherwise. An
      // object written with a null policy therefore reads back with a null policy.
      int moduleId = 0;
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
      int index = 0;
      ProductImagesStyleModel.ProductImagesData productImagesData = null;
      jsonReader.c();
      while (jsonReader.e()
) {
        String _name = jsonReader.g();
        // NULL values pass over the switch and keep their default.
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
            productImagesData = productImagesDataAdapter.read(jsonReader);
            break;
          // Unrecognised keys assign nothing.
          default:
            jsonReader.n();
        }
      }
      jsonReader.d();
      return new AutoValue_ProductImagesStyleModel(
          moduleId,
          compatibilityPolicy,
          index,
          productImagesData
      );
    };
  }

}
