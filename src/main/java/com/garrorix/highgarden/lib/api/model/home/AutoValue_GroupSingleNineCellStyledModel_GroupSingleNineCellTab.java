package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * A tab of a nine-cell group. The image link is stored under the key "url", not under a name
 * matching imageUrl.
 */
final class AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab extends $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab {
  AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab(String enjoyUrl, String urlType, String imageUrl) {
    super(enjoyUrl, urlType, imageUrl);
  }

  public static final class GsonTypeAdapter extends w<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> {
    private final w<String> enjoyUrlAdapter;
    private final w<String> urlTypeAdapter;
    private final w<String> imageUrlAdapter;

    public GsonTypeAdapter(f_2 factory) {
      enjoyUrlAdapter = factory.a(String.class);
      urlTypeAdapter = factory.a(String.class);
      imageUrlAdapter = factory.a(String.class);
    }

    @Override
    public void write(c_2 out, GroupSingleNineCellStyledModel.GroupSingleNineCellTab value) throws IOException {
      out.d();
      out.a("enjoy_url");
      enjoyUrlAdapter.write(out, value.enjoyUrl());
      // url_type and url are left out when null, but enjoy_url is always written. Read treats a
      // missing key as null, so a round trip keeps the nulls.
      if (value.urlType() != null) {
        out.a("url_type");
        urlTypeAdapter.write(out, value.urlType());
      }
      if (value.imageUrl() != null) {
        out.a("url");
        imageUrlAdapter.write(out, value.imageUrl());
      }
      out.e();
    }

    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellTab read(a_2 in) throws IOException {
      in.c();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      while (in.e()) {
        String name = in.g();
        // Null values are skipped before the switch, so the field stays null.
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
          // This key must match the one used in write. Renaming only one side loses the image on a
          // round trip.
          case "url":
            imageUrl = imageUrlAdapter.read(in);
            break;
          default:
            in.n();
            break;
        }
      }
      in.d();
      return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab(enjoyUrl, urlType, imageUrl);
    }
  }
}
