package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.a.d.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_RestaurantStyledModel_ModelDesc extends $AutoValue_RestaurantStyledModel_ModelDesc {

  AutoValue_RestaurantStyledModel_ModelDesc(final String title) {
    super(title);
  }

  /**
   * Handles a one-key object. The title key is always written, null or not.
   */
  public static final class GsonTypeAdapter extends w<RestaurantStyledModel.ModelDesc> {

    private final w<String> titleAdapter;
    private String defaultTitle = null;

    public GsonTypeAdapter(final f_2 gson) {
      titleAdapter = gson.a(String.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    @Override
    public void write(final c_2 jsonWriter, final RestaurantStyledModel.ModelDesc object) throws IOException {
      if (object == null) {
        jsonWriter.f();
        return;
      }
      jsonWriter.d();
      jsonWriter.a("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.e();
    }

    @Override
    public RestaurantStyledModel.ModelDesc read(final a_2 jsonReader) throws IOException {
      if (jsonReader.f() == b_2.NULL) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      // An absent or NULL title leaves defaultTitle, which is null unless set. Any other key
      // changes nothing.
      String title = defaultTitle;
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_RestaurantStyledModel_ModelDesc(title);
    }
  }
}
