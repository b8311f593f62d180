package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab extends $AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab {
  AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab(String enjoyUrl, String urlType,
      String imageUrl, String title) {
    super(enjoyUrl, urlType, imageUrl, title);
  }

  public static final class GsonTypeAdapter extends w<CategoryEntranceStyledModel.CategoryEntranceTab> {
    private final w<String> enjoyUrlAdapter;
    private final w<String> urlTypeAdapter;
    private final w<String> imageUrlAdapter;
    private final w<String> titleAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.enjoyUrlAdapter = gson.a(String.class);
      this.urlTypeAdapter = gson.a(String.class);
      this.imageUrlAdapter = gson.a(String.class);
      this.titleAdapter = gson.a(String.class);
    }

    @Override public void write(c_2 jsonWriter,
        CategoryEntranceStyledModel.CategoryEntranceTab object) throws IOException {
      jsonWriter.d();
      // enjoy_url and title are written unconditionally. url_type and url appear only when
      // non-null.
      jsonWriter.a("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      if (object.urlType() != null) {
        jsonWriter.a("url_type");
        urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if (object.imageUrl() != null) {
        // The JSON key for imageUrl is "url", matching the read side. Both must change together.
        jsonWriter.a("url");
        imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.a("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.e();
    }

    @Override public CategoryEntranceStyledModel.CategoryEntranceTab read(a_2 jsonReader)
        throws IOException {
      jsonReader.c();
      // None of the four fields is required. Each remains null when its key is missing or null.
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // Nulls bypass the switch, so a repeated key followed by null keeps the earlier value.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped, so extra fields in the payload are tolerated.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab(enjoyUrl, urlType, imageUrl, title);
    }
  }
}
