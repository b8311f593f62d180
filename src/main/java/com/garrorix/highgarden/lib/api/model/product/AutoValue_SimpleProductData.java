package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_SimpleProductData extends $AutoValue_SimpleProductData {

  AutoValue_SimpleProductData(
      List<SimpleProduct> simpleProducts) {
    super(simpleProducts);
  }

  /**
   * The list is stored under the JSON key "recommend", not "simpleProducts".
   */
  public static final class GsonTypeAdapter extends w<SimpleProductData> {
    private final w<List<SimpleProduct>> simpleProductsAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.simpleProductsAdapter = gson.a(new a_2<List<SimpleProduct>>() {});
    }

    @Override
    public void write(c_2 writer, SimpleProductData object) throws IOException {
      writer.d();
      // A null list writes no "recommend" key at all.
      if (object.simpleProducts() != null) {
        writer.a("recommend");
        simpleProductsAdapter.write(writer, object.simpleProducts());
      }
      writer.e();
    }

    @Override
    public SimpleProductData read(com.google.a.e.a_2 reader) throws IOException {
      reader.c();
      // Stays null when "recommend" is missing or null, so callers iterating it must handle null.
      List<SimpleProduct> simpleProducts = null;
      while (reader.e()) {
        String _name = reader.g();
        if (reader.f() == b_2.NULL) {
          reader.n();
          continue;
        }
        switch (_name) {
          case "recommend": {
            simpleProducts = simpleProductsAdapter.read(reader);
            continue;
          }
          default: {
            reader.n();
          }
        }
      }
      reader.d();
      return new AutoValue_SimpleProductData(
          simpleProducts);
    }
  }
}
