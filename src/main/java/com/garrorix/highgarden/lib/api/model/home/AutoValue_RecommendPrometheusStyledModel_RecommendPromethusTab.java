package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Value class for one recommend tab; the adapter below reads and writes it as a JSON object with
 * eight string keys.
 */
final class AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab extends $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab {

  AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String title,
      String price,
      String desc,
      String entityName,
      String originPrice) {
    super(enjoyUrl, urlType, imageUrl, title, price, desc, entityName, originPrice);
  }

  public static final class GsonTypeAdapter extends w<RecommendPrometheusStyledModel.RecommendPromethusTab> {
    private final w<String> enjoyUrlAdapter;
    private final w<String> urlTypeAdapter;
    private final w<String> imageUrlAdapter;
    private final w<String> titleAdapter;
    private final w<String> priceAdapter;
    private final w<String> descAdapter;
    private final w<String> entityNameAdapter;
    private final w<String> originPriceAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.enjoyUrlAdapter = gson.a(String.class);
      this.urlTypeAdapter = gson.a(String.class);
      this.imageUrlAdapter = gson.a(String.class);
      this.titleAdapter = gson.a(String.class);
      this.priceAdapter = gson.a(String.class);
      this.descAdapter = gson.a(String.class);
      this.entityNameAdapter = gson.a(String.class);
      this.originPriceAdapter = gson.a(String.class);
    }

    @Override
    public void write(c_2 jsonWriter, RecommendPrometheusStyledModel.RecommendPromethusTab object)
        throws IOException {
      jsonWriter.d();
      // enjoy_url, title and price are always written. The other five keys are left out when null,
      // and reading a left-out key gives null again, so nulls survive a round trip.
      jsonWriter.a("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      if (object.urlType() != null) {
        jsonWriter.a("url_type");
        this.urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if (object.imageUrl() != null) {
        // The JSON key is "url" but it fills imageUrl. Renaming the accessor does not change the
        // key, and the read case must use the same text.
        jsonWriter.a("url");
        this.imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.a("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.a("price");
      this.priceAdapter.write(jsonWriter, object.price());
      if (object.desc() != null) {
        jsonWriter.a("desc");
        this.descAdapter.write(jsonWriter, object.desc());
      }
      if (object.entityName() != null) {
        jsonWriter.a("entity_name");
        this.entityNameAdapter.write(jsonWriter, object.entityName());
      }
      if (object.originPrice() != null) {
        // The key is "original_price" while the field is originPrice; keep this and the read case
        // in step.
        jsonWriter.a("original_price");
        this.originPriceAdapter.write(jsonWriter, object.originPrice());
      }
      jsonWriter.e();
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab read(a_2 jsonReader)
        throws IOException {
      // Every field starts null, so any key that is absent or sent as null reaches the constructor
      // as null.
      String readEnjoyUrl = null;
      String readUrlType = null;
      String readImageUrl = null;
      String readTitle = null;
      String readPrice = null;
      String readDesc = null;
      String readEntityName = null;
      String readOriginPrice = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // null values are skipped and keep the default
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        // Matching is on the exact key text. A later duplicate key replaces an earlier one, and
        // unknown keys are passed over by the default branch.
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
          case "price": {
            readPrice = this.priceAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            readDesc = this.descAdapter.read(jsonReader);
            break;
          }
          case "entity_name": {
            readEntityName = this.entityNameAdapter.read(jsonReader);
            break;
          }
          case "original_price": {
            readOriginPrice = this.originPriceAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab(
          readEnjoyUrl,
          readUrlType,
          readImageUrl,
          readTitle,
          readPrice,
          readDesc,
          readEntityName,
          readOriginPrice);
    }
  }

}
