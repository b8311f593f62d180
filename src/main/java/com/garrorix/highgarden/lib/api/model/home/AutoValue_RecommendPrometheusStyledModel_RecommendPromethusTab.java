/*
 * Maps one tab item of eight strings to and from a JSON object. The Gson adapter holds one string
 * adapter per field. Write emits "enjoy_url", "title" and "price" every time and the other five
 * keys only when their values are non-null. Read gathers whatever keys appear into locals and then
 * calls the constructor here, which forwards all eight values to the superclass. Because a missing
 * key reads back as null, leaving out a null key on write loses nothing on the next read.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab extends $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab {

  /**
   * The argument order must match the read call below and the superclass constructor; all eight
   * are strings, so a swap would still compile but mix fields.
   */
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

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendPrometheusStyledModel.RecommendPromethusTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<String> originPriceAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
      this.originPriceAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendPrometheusStyledModel.RecommendPromethusTab object)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      // Optional keys are left out entirely when null rather than written as JSON null, and read
      // treats an absent key the same as a null one.
      if (object.urlType() != null) {
        jsonWriter.name("url_type");
        this.urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if (object.imageUrl() != null) {
        // The image URL is written under the key "url", the same key the read switch looks for.
        jsonWriter.name("url");
        this.imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("price");
      this.priceAdapter.write(jsonWriter, object.price());
      if (object.desc() != null) {
        jsonWriter.name("desc");
        this.descAdapter.write(jsonWriter, object.desc());
      }
      if (object.entityName() != null) {
        jsonWriter.name("entity_name");
        this.entityNameAdapter.write(jsonWriter, object.entityName());
      }
      if (object.originPrice() != null) {
        // originPrice maps to the key "original_price"; renaming it on only one side would drop
        // the value without error, since read skips unknown keys.
        jsonWriter.name("original_price");
        this.originPriceAdapter.write(jsonWriter, object.originPrice());
      }
      jsonWriter.endObject();
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab read(JsonReader jsonReader)
        throws IOException {
      String readEnjoyUrl = null;
      String readUrlType = null;
      String readImageUrl = null;
      String readTitle = null;
      String readPrice = null;
      String readDesc = null;
      String readEntityName = null;
      String readOriginPrice = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values are skipped and keep the default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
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
            // Keys not listed, including near misses of the mapped names such as "image_url", are
            // skipped with their values.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The tab is built once after endObject, so a missing "enjoy_url", "title" or "price" is
      // passed on as null even though write always emits those keys.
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
