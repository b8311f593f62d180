package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_GroupMultipleContentStyledModel extends $AutoValue_GroupMultipleContentStyledModel {
  AutoValue_GroupMultipleContentStyledModel(String style, int styleId,
      GroupMultipleContentData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends w<GroupMultipleContentStyledModel> {
    private final w<String> styleAdapter;
    private final w<Integer> styleIdAdapter;
    private final w<GroupMultipleContentData> dataAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.styleAdapter = gson.a(String.class);
      this.styleIdAdapter = gson.a(Integer.class);
      this.dataAdapter = gson.a(GroupMultipleContentData.class);
    }

    @Override public void write(c_2 jsonWriter,
        GroupMultipleContentStyledModel object) throws IOException {
      // style, id and data are always written, in that order. Read accepts any order.
      jsonWriter.d();
      jsonWriter.a("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.a("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.a("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.e();
    }

    @Override public GroupMultipleContentStyledModel read(a_2 jsonReader)
        throws IOException {
      jsonReader.c();
      // When their key is missing or null, styleId stays 0 and style and data stay null.
      int styleId = 0;
      String style = null;
      GroupMultipleContentData data = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // Nulls are dropped before the switch, so styleIdAdapter's result is never null when it is
        // unboxed into the int.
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
          // Unknown keys are skipped. A key that appears twice keeps its last non-null value.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_GroupMultipleContentStyledModel(style, styleId, data);
    }
  }
}
