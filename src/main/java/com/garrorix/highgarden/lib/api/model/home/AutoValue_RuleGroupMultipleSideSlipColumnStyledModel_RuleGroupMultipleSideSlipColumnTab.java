package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Side-slip column tab; unlike the recommend tab it has no price fields.
 */
final class AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab extends $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab {

  AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String title,
      String desc) {
    super(enjoyUrl, urlType, imageUrl, title, desc);
  }

  public static final class GsonTypeAdapter extends w<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> {
    private final w<String> enjoyUrlAdapter;
    private final w<String> urlTypeAdapter;
    private final w<String> imageUrlAdapter;
    private final w<String> titleAdapter;
    private final w<String> descAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.enjoyUrlAdapter = gson.a(String.class);
      this.urlTypeAdapter = gson.a(String.class);
      this.imageUrlAdapter = gson.a(String.class);
      this.titleAdapter = gson.a(String.class);
      this.descAdapter = gson.a(String.class);
    }

    @Override
    public void write(c_2 jsonWriter, RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab object)
        throws IOException {
      jsonWriter.d();
      // Only enjoy_url is written unconditionally; the four other keys are dropped when null.
      jsonWriter.a("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      if (object.urlType() != null) {
        jsonWriter.a("url_type");
        this.urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if (object.imageUrl() != null) {
        // The key "url" fills imageUrl, as in the recommend tab; read and write must agree on it.
        jsonWriter.a("url");
        this.imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      if (object.title() != null) {
        jsonWriter.a("title");
        this.titleAdapter.write(jsonWriter, object.title());
      }
      if (object.desc() != null) {
        jsonWriter.a("desc");
        this.descAdapter.write(jsonWriter, object.desc());
      }
      jsonWriter.e();
    }

    @Override
    public RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab read(a_2 jsonReader)
        throws IOException {
      // All five fields default to null, so a tab with only enjoy_url present is built with four
      // nulls.
      String readEnjoyUrl = null;
      String readUrlType = null;
      String readImageUrl = null;
      String readTitle = null;
      String readDesc = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // null values are skipped and keep the default
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        // Case labels must match the written keys exactly. Anything else is passed over, and a
        // repeated key keeps its last value.
        switch (_name) {
          case "enjoy_url": {
            readEnjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            readUrlType = this.urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            readImageUrl = this.imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            readTitle = this.titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            readDesc = this.descAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab(
          readEnjoyUrl,
          readUrlType,
          readImageUrl,
          readTitle,
          readDesc);
    }
  }

}
