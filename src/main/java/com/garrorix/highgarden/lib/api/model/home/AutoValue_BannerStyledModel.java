package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_BannerStyledModel extends $AutoValue_BannerStyledModel {
  AutoValue_BannerStyledModel(String style, int styleId, BannerData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends w<BannerStyledModel> {
    private final w<String> styleAdapter;
    private final w<Integer> styleIdAdapter;
    private final w<BannerData> dataAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.styleAdapter = gson.a(String.class);
      this.styleIdAdapter = gson.a(Integer.class);
      this.dataAdapter = gson.a(BannerData.class);
    }

    @Override public void write(c_2 jsonWriter, BannerStyledModel object)
        throws IOException {
      // style, id and data are always written, whatever their values.
      jsonWriter.d();
      jsonWriter.a("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.a("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.a("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.e();
    }

    @Override public BannerStyledModel read(a_2 jsonReader) throws IOException {
      jsonReader.c();
      // Defaults when a key is missing or null: styleId 0, style and data null.
      int styleId = 0;
      String style = null;
      BannerData data = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // Nulls are filtered out before the switch. Because of this, styleIdAdapter's result can
        // be unboxed into the int without a null check.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped. If a key repeats, the last non-null value wins.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_BannerStyledModel(style, styleId, data);
    }
  }
}
