package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.a.d.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Adds only the type adapter. The values themselves are passed unchanged to the superclass.
 */
abstract class $AutoValue_LightSpotStyleModel_Light extends $$AutoValue_LightSpotStyleModel_Light {

  $AutoValue_LightSpotStyleModel_Light(
      String imgUrl,
      String title,
      String desc) {
    super(imgUrl, title, desc);
  }

  /**
   * Maps a Light to an object with the keys "img", "title" and "desc". Every default starts as
   * null. The setters return this for chaining and only affect reads made after they are called.
   */
  public static final class GsonTypeAdapter extends w<LightSpotStyleModel.Light> {
    private final w<String> imgUrlAdapter;
    private final w<String> titleAdapter;
    private final w<String> descAdapter;
    private String defaultImgUrl = null;
    private String defaultTitle = null;
    private String defaultDesc = null;

    public GsonTypeAdapter(f_2 gson) {
      this.imgUrlAdapter = gson.a(String.class);
      this.titleAdapter = gson.a(String.class);
      this.descAdapter = gson.a(String.class);
    }

    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultImgUrl(String defaultValue) {
      this.defaultImgUrl = defaultValue;
      return this;
    }

    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultTitle(String defaultValue) {
      this.defaultTitle = defaultValue;
      return this;
    }

    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultDesc(String defaultValue) {
      this.defaultDesc = defaultValue;
      return this;
    }

    @Override
    public void write(c_2 jsonWriter, LightSpotStyleModel.Light object) throws IOException {
      // A null Light takes this early exit and writes none of the three keys.
      if (object == null) {
        jsonWriter.f();
        return;
      }
      jsonWriter.d();
      jsonWriter.a("img");
      this.imgUrlAdapter.write(jsonWriter, object.imgUrl());
      jsonWriter.a("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.a("desc");
      this.descAdapter.write(jsonWriter, object.desc());
      jsonWriter.e();
    }

    @Override
    public LightSpotStyleModel.Light read(a_2 jsonReader) throws IOException {
      // When the reader is at NULL, the result is null rather than a Light filled with defaults.
      if (jsonReader.f() == b_2.NULL) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      // A key that is absent from the input leaves its default in place. A key that appears twice
      // keeps the last value read.
      String imgUrl = defaultImgUrl;
      String title = defaultTitle;
      String desc = defaultDesc;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // null values keep the configured defaults
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "img": {
            imgUrl = this.imgUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = this.descAdapter.read(jsonReader);
            break;
          }
          // Keys other than the three above fall through to here, so extra fields in the input do
          // not fail the read.
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_LightSpotStyleModel_Light(
          imgUrl,
          title,
          desc);
    }
  }
}
