package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.a.d.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_RestaurantRecommend extends $AutoValue_RestaurantRecommend {

  AutoValue_RestaurantRecommend(
      final String style,
      final RestaurantStyledModel.ModelDesc desc,
      final RestaurantRecommend.RecommendData data) {
    super(style, desc, data);
  }

  /**
   * Reads and writes RestaurantRecommend as an object with the keys style, desc and data. Defaults
   * set through the setters apply to every later read by this instance and are shared by every
   * result that lacks the key.
   */
  public static final class GsonTypeAdapter extends w<RestaurantRecommend> {

    private final w<String> styleAdapter;
    private final w<RestaurantStyledModel.ModelDesc> descAdapter;
    private final w<RestaurantRecommend.RecommendData> dataAdapter;
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    private RestaurantRecommend.RecommendData defaultData = null;

    public GsonTypeAdapter(final f_2 gson) {
      styleAdapter = gson.a(String.class);
      descAdapter = gson.a(RestaurantStyledModel.ModelDesc.class);
      dataAdapter = gson.a(RestaurantRecommend.RecommendData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RestaurantRecommend.RecommendData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final c_2 jsonWriter, final RestaurantRecommend object) throws IOException {
      if (object == null) {
        jsonWriter.f();
        return;
      }
      // All three keys are written, including null values, in this fixed order.
      jsonWriter.d();
      jsonWriter.a("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.a("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.a("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.e();
    }

    @Override
    public RestaurantRecommend read(final a_2 jsonReader) throws IOException {
      if (jsonReader.f() == b_2.NULL) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      // An absent key or a NULL value leaves the default in place. A repeated key takes its last
      // non-null value.
      String style = defaultStyle;
      RestaurantStyledModel.ModelDesc desc = defaultDesc;
      RestaurantRecommend.RecommendData data = defaultData;
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys change nothing.
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_RestaurantRecommend(style, desc, data);
    }
  }
}
