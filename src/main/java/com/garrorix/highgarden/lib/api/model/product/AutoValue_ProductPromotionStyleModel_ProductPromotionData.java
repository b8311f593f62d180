package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductPromotionStyleModel_ProductPromotionData extends $AutoValue_ProductPromotionStyleModel_ProductPromotionData {

  AutoValue_ProductPromotionStyleModel_ProductPromotionData(final List<ProductItemContent> productPromotions) {
    super(productPromotions);
  }

  /**
   * Reads and writes the single key "promotions", which holds a list of ProductItemContent.
   */
  public static final class GsonTypeAdapter extends w<ProductPromotionStyleModel.ProductPromotionData> {
    private final w<List<ProductItemContent>> productPromotionsAdapter;

    public GsonTypeAdapter(f_2 gson) {
      // A class literal cannot express List<ProductItemContent>. The empty anonymous subclass
      // records that type argument in its generic superclass.
      this.productPromotionsAdapter = gson.a(new a_2<List<ProductItemContent>>() { });
    }

    @Override
    public void write(c_2 jsonWriter, ProductPromotionStyleModel.ProductPromotionData object) throws IOException {
      jsonWriter.d();
      jsonWriter.a("promotions");
      productPromotionsAdapter.write(jsonWriter, object.productPromotions());
      jsonWriter.e();
    }

    @Override
    public ProductPromotionStyleModel.ProductPromotionData read(com.google.a.e.a_2 jsonReader) throws IOException {
      List<ProductItemContent> _productPromotions = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // A null or absent "promotions" leaves the list null rather than empty. Other names change
        // nothing.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "promotions": {
            _productPromotions = productPromotionsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_ProductPromotionStyleModel_ProductPromotionData(_productPromotions);
    }
  }
}
