package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_CategoryEntranceStyledModel extends $AutoValue_CategoryEntranceStyledModel {
  AutoValue_CategoryEntranceStyledModel(String style, int styleId, CategoryEntranceData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends w<CategoryEntranceStyledModel> {
    private final w<String> styleAdapter;
    private final w<Integer> styleIdAdapter;
    private final w<CategoryEntranceData> dataAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.styleAdapter = gson.a(String.class);
      this.styleIdAdapter = gson.a(Integer.class);
      this.dataAdapter = gson.a(CategoryEntranceData.class);
    }

    @Override public void write(c_2 jsonWriter,
        CategoryEntranceStyledModel object) throws IOException {
      // The three keys are written unconditionally and in a fixed order. The reader does not
      // depend on that order.
      jsonWriter.d();
      jsonWriter.a("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.a("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.a("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.e();
    }

    @Override public CategoryEntranceStyledModel read(a_2 jsonReader) throws IOException {
      jsonReader.c();
      // styleId falls back to 0, and style and data to null, when their key is absent or null.
      int styleId = 0;
      String style = null;
      CategoryEntranceData data = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // Skipping nulls here keeps the Integer result from being unboxed while null when assigned
        // to styleId.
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
          // Unknown keys are skipped. For a repeated key, the last non-null occurrence is kept.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_CategoryEntranceStyledModel(style, styleId, data);
    }
  }
}
