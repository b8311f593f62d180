package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Single-line styled model: a style string, a numeric id under the key "id", and a nested data
 * object.
 */
final class AutoValue_RuleGroupSingleLine1StyledModel extends $AutoValue_RuleGroupSingleLine1StyledModel {

  AutoValue_RuleGroupSingleLine1StyledModel(
      String style,
      int styleId,
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends w<RuleGroupSingleLine1StyledModel> {
    private final w<String> styleAdapter;
    private final w<Integer> styleIdAdapter;
    private final w<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data> dataAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.styleAdapter = gson.a(String.class);
      // The Integer adapter boxes the primitive styleId on write; null tokens are filtered out
      // before the unboxing read.
      this.styleIdAdapter = gson.a(Integer.class);
      this.dataAdapter = gson.a(RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data.class);
    }

    @Override
    public void write(c_2 jsonWriter, RuleGroupSingleLine1StyledModel object)
        throws IOException {
      jsonWriter.d();
      jsonWriter.a("style");
      this.styleAdapter.write(jsonWriter, object.style());
      // styleId is stored under "id"; the read case must use the same key.
      jsonWriter.a("id");
      this.styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.a("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.e();
    }

    @Override
    public RuleGroupSingleLine1StyledModel read(a_2 jsonReader)
        throws IOException {
      String readStyle = null;
      // A missing or null "id" leaves 0 here.
      int readStyleId = 0;
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data readData = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // null values are skipped and keep the default
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        // Keys can come in any order; unknown ones go to default and are passed over.
        switch (_name) {
          case "style": {
            readStyle = this.styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            readStyleId = this.styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            readData = this.dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_RuleGroupSingleLine1StyledModel(
          readStyle,
          readStyleId,
          readData);
    }
  }

}
