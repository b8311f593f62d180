package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData extends $AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData {

  AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData(final List<LightSpot> lightSpot, final List<String> textArray) {
    super(lightSpot, textArray);
  }

  /**
   * lightSpot is stored under the JSON key "lights" and textArray under "text_array". Both lists
   * are written even when null.
   */
  public static final class GsonTypeAdapter extends w<ProductShopLightSpotStyleModel.ShopLightSpotData> {
    private final w<List<LightSpot>> lightSpotAdapter;
    private final w<List<String>> textArrayAdapter;

    public GsonTypeAdapter(f_2 gson) {
      // Anonymous subclasses record the List<LightSpot> and List<String> type arguments, which
      // class literals cannot carry.
      this.lightSpotAdapter = gson.a(new a_2<List<LightSpot>>() { });
      this.textArrayAdapter = gson.a(new a_2<List<String>>() { });
    }

    @Override
    public void write(c_2 jsonWriter, ProductShopLightSpotStyleModel.ShopLightSpotData object) throws IOException {
      jsonWriter.d();
      jsonWriter.a("lights");
      lightSpotAdapter.write(jsonWriter, object.lightSpot());
      jsonWriter.a("text_array");
      textArrayAdapter.write(jsonWriter, object.textArray());
      jsonWriter.e();
    }

    @Override
    public ProductShopLightSpotStyleModel.ShopLightSpotData read(com.google.a.e.a_2 jsonReader) throws IOException {
      List<LightSpot> _lightSpot = null;
      List<String> _textArray = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // A null or absent list stays null, not empty, so readers of the result must allow for
        // null. Other names change nothing.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "lights": {
            _lightSpot = lightSpotAdapter.read(jsonReader);
            break;
          }
          case "text_array": {
            _textArray = textArrayAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData(_lightSpot, _textArray);
    }
  }
}
