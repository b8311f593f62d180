package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;
import com.garrorix.highgarden.lib.api.model.home.OperationEntranceStyledModel.OperationEntranceTab;

import java.io.IOException;

/**
 * Same string properties as MultipleEntranceTab, but without the special flag.
 */
final class AutoValue_OperationEntranceStyledModel_OperationEntranceTab extends
    $AutoValue_OperationEntranceStyledModel_OperationEntranceTab {
  AutoValue_OperationEntranceStyledModel_OperationEntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String title,
      final String desc) {
    super(enjoyUrl, urlType, imageUrl, title, desc);
  }

  /**
   * Typeadapter for {@link OperationEntranceTab}
   */
  public static final class GsonTypeAdapter extends w<OperationEntranceTab> {
    private final w<String> enjoyUrlAdapter;

    private final w<String> urlTypeAdapter;

    private final w<String> imageUrlAdapter;

    private final w<String> titleAdapter;

    private final w<String> descAdapter;

    public GsonTypeAdapter(final f_2 gson) {
      this.enjoyUrlAdapter = gson.a(String.class);
      this.urlTypeAdapter = gson.a(String.class);
      this.imageUrlAdapter = gson.a(String.class);
      this.titleAdapter = gson.a(String.class);
      this.descAdapter = gson.a(String.class);
    }

    @Override public void write(final c_2 jsonWriter,
        final OperationEntranceTab object) throws IOException {
      jsonWriter.d();
      jsonWriter.a("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      // url_type, url and desc are omitted when null. enjoy_url and title are always written, even
      // when null.
      if(object.urlType() != null) {
        jsonWriter.a("url_type");
        this.urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if(object.imageUrl() != null) {
        // imageUrl uses the JSON key "url" both here and in read.
        jsonWriter.a("url");
        this.imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.a("title");
      this.titleAdapter.write(jsonWriter, object.title());
      if(object.desc() != null) {
        jsonWriter.a("desc");
        this.descAdapter.write(jsonWriter, object.desc());
      }
      jsonWriter.e();
    }

    @Override public OperationEntranceTab read(final a_2 jsonReader)
        throws IOException {
      jsonReader.c();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      String desc = null;
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        // A b_2.NULL value skips the switch, so the matching local stays null. Absent keys leave
        // their local null too. A repeated key overwrites the earlier value.
        if(jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            urlType = this.urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            imageUrl = this.imageUrlAdapter.read(jsonReader);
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
          // Keys other than the five above take this branch and are not stored.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_OperationEntranceStyledModel_OperationEntranceTab(enjoyUrl, urlType, imageUrl, title, desc);
    }
  }
}
