package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_ActivityADStyledModel extends $AutoValue_ActivityADStyledModel {
  AutoValue_ActivityADStyledModel(String style, int styleId, ActivityADData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends w<ActivityADStyledModel> {
    private final w<String> styleAdapter;
    private final w<Integer> styleIdAdapter;
    private final w<ActivityADData> dataAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.styleAdapter = gson.a(String.class);
      this.styleIdAdapter = gson.a(Integer.class);
      this.dataAdapter = gson.a(ActivityADData.class);
    }

    @Override public void write(c_2 jsonWriter,
        ActivityADStyledModel object) throws IOException {
      // All three keys are always written, in the order style, id, data. Reading accepts them in
      // any order.
      jsonWriter.d();
      jsonWriter.a("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.a("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.a("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.e();
    }

    @Override public ActivityADStyledModel read(a_2 jsonReader) throws IOException {
      jsonReader.c();
      // These are the values kept when a key is absent or null: styleId 0, style and data null.
      int styleId = 0;
      String style = null;
      ActivityADData data = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // A null value never reaches the switch, so the int unboxing of styleId never sees null.
        // An earlier value for a repeated key is not overwritten by a later null.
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
          // Unknown keys are skipped so extra fields don't stop parsing. A repeated key keeps its
          // last non-null value.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_ActivityADStyledModel(style, styleId, data);
    }
  }
}
