package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_ProductShareInfo extends $AutoValue_ProductShareInfo {

  AutoValue_ProductShareInfo(final String subTitle, final String text) {
    super(subTitle, text);
  }

  /**
   * Maps subTitle to "sub_title" and text to "text"; both keys are written even when their value
   * is null.
   */
  public static final class GsonTypeAdapter extends w<ProductShareInfo> {
    private final w<String> subTitleAdapter;
    private final w<String> textAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.subTitleAdapter = gson.a(String.class);
      this.textAdapter = gson.a(String.class);
    }

    @Override
    public void write(c_2 jsonWriter, ProductShareInfo object) throws IOException {
      jsonWriter.d();
      jsonWriter.a("sub_title");
      subTitleAdapter.write(jsonWriter, object.subTitle());
      jsonWriter.a("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.e();
    }

    @Override
    public ProductShareInfo read(a_2 jsonReader) throws IOException {
      String _subTitle = null;
      String _text = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // Null values bypass the switch, so the field stays null, the same result as an absent
        // key.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "sub_title": {
            _subTitle = subTitleAdapter.read(jsonReader);
            break;
          }
          case "text": {
            _text = textAdapter.read(jsonReader);
            break;
          }
          // Unknown names change no field; a repeated name keeps its last value.
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_ProductShareInfo(_subTitle, _text);
    }
  }
}
