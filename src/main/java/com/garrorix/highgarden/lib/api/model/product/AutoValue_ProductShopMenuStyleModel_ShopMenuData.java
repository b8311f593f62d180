package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductShopMenuStyleModel_ShopMenuData extends $AutoValue_ProductShopMenuStyleModel_ShopMenuData {

  AutoValue_ProductShopMenuStyleModel_ShopMenuData(final List<ProductShopMenuStyleModel.MenuItem> menus) {
    super(menus);
  }

  /**
   * menus is stored under the JSON key "contents". Each element is a MenuItem, which keeps its own
   * list under "text".
   */
  public static final class GsonTypeAdapter extends w<ProductShopMenuStyleModel.ShopMenuData> {
    private final w<List<ProductShopMenuStyleModel.MenuItem>> menusAdapter;

    public GsonTypeAdapter(f_2 gson) {
      // The anonymous subclass records the List<MenuItem> type argument, which a class literal
      // cannot express.
      this.menusAdapter = gson.a(new a_2<List<ProductShopMenuStyleModel.MenuItem>>() { });
    }

    @Override
    public void write(c_2 jsonWriter, ProductShopMenuStyleModel.ShopMenuData object) throws IOException {
      jsonWriter.d();
      jsonWriter.a("contents");
      menusAdapter.write(jsonWriter, object.menus());
      jsonWriter.e();
    }

    @Override
    public ProductShopMenuStyleModel.ShopMenuData read(com.google.a.e.a_2 jsonReader) throws IOException {
      List<ProductShopMenuStyleModel.MenuItem> _menus = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // A null or absent "contents" leaves menus null rather than empty; other names change
        // nothing.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "contents": {
            _menus = menusAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_ProductShopMenuStyleModel_ShopMenuData(_menus);
    }
  }
}
