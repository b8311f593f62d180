package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * An icon tab made of a link, a link type, an image link stored under the key "url", and a title.
 */
final class AutoValue_IconEntranceStyledModel_IconEntranceTab extends $AutoValue_IconEntranceStyledModel_IconEntranceTab {
  AutoValue_IconEntranceStyledModel_IconEntranceTab(String enjoyUrl, String urlType, String imageUrl, String title) {
    super(enjoyUrl, urlType, imageUrl, title);
  }

  public static final class GsonTypeAdapter extends w<IconEntranceStyledModel.IconEntranceTab> {
    private final w<String> enjoyUrlAdapter;
    private final w<String> urlTypeAdapter;
    private final w<String> imageUrlAdapter;
    private final w<String> titleAdapter;

    /**
     * Four string adapters, each fetched once and reused.
     */
    public GsonTypeAdapter(f_2 factory) {
      enjoyUrlAdapter = factory.a(String.class);
      urlTypeAdapter = factory.a(String.class);
      imageUrlAdapter = factory.a(String.class);
      titleAdapter = factory.a(String.class);
    }

    @Override
    public void write(c_2 out, IconEntranceStyledModel.IconEntranceTab value) throws IOException {
      out.d();
      out.a("enjoy_url");
      enjoyUrlAdapter.write(out, value.enjoyUrl());
      // url_type and url are written only when non-null. enjoy_url and title are always written,
      // even if null.
      if (value.urlType() != null) {
        out.a("url_type");
        urlTypeAdapter.write(out, value.urlType());
      }
      if (value.imageUrl() != null) {
        out.a("url");
        imageUrlAdapter.write(out, value.imageUrl());
      }
      out.a("title");
      titleAdapter.write(out, value.title());
      out.e();
    }

    @Override
    public IconEntranceStyledModel.IconEntranceTab read(a_2 in) throws IOException {
      in.c();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      while (in.e()) {
        String name = in.g();
        // Skipping a null value leaves the matching field null, the same as a missing key.
        if (in.f() == b_2.NULL) {
          in.n();
          continue;
        }
        switch (name) {
          case "enjoy_url":
            enjoyUrl = enjoyUrlAdapter.read(in);
            break;
          case "url_type":
            urlType = urlTypeAdapter.read(in);
            break;
          // "url" fills imageUrl and must match the key used in write.
          case "url":
            imageUrl = imageUrlAdapter.read(in);
            break;
          case "title":
            title = titleAdapter.read(in);
            break;
          default:
            in.n();
            break;
        }
      }
      in.d();
      // The argument order follows the constructor: enjoyUrl, urlType, imageUrl, title.
      return new AutoValue_IconEntranceStyledModel_IconEntranceTab(enjoyUrl, urlType, imageUrl, title);
    }
  }
}
