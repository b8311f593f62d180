/*
 * Converts a GroupProductsTab to and from a flat JSON object of nine strings plus an "ext" value,
 * which Gson's adapter for ProductDisplay reads and writes. The nested GsonTypeAdapter holds one
 * default per member. read copies the defaults into locals, replaces each with the value of a
 * matching non-null key, skips other keys, and builds the tab from the result. Two members use
 * JSON keys not derived from their names: imageUrl is "url" and originPrice is "original_price".
 * write emits all ten keys in a fixed order whatever their values.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.io.IOException;

final class AutoValue_GroupProductsStyledModel_GroupProductsTab extends $AutoValue_GroupProductsStyledModel_GroupProductsTab {

  AutoValue_GroupProductsStyledModel_GroupProductsTab(
      final String enjoyUrl, final String urlType, String imageUrl, final String traceMeta,
      final String title, final String price, final String desc, final String entityName,
      final String originPrice, final ProductDisplay ext) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, price, desc, entityName, originPrice, ext);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupProductsStyledModel.GroupProductsTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<String> originPriceAdapter;
    /**
     * ext is the only member that is not a String; its JSON shape is whatever the ProductDisplay
     * adapter from the same Gson reads and writes.
     */
    private final TypeAdapter<ProductDisplay> extAdapter;
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultPrice = null;
    private String defaultDesc = null;
    private String defaultEntityName = null;
    private String defaultOriginPrice = null;
    /**
     * Every default starts as null, so a tab read from {} has every member null unless setters
     * were called before the read.
     */
    private ProductDisplay defaultExt = null;
    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
      this.originPriceAdapter = gson.getAdapter(String.class);
      // Adapters are looked up once here and reused by every read and write, so the Gson passed in
      // decides how ProductDisplay is handled.
      this.extAdapter = gson.getAdapter(ProductDisplay.class);
    }
    /**
     * Setters return this so defaults can be chained; they affect only later read calls, and every
     * caller sharing this adapter instance sees them.
     */
    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultUrlType(String defaultUrlType) {
      this.defaultUrlType = defaultUrlType;
      return this;
    }
    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }
    public GsonTypeAdapter setDefaultPrice(String defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }
    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }
    public GsonTypeAdapter setDefaultEntityName(String defaultEntityName) {
      this.defaultEntityName = defaultEntityName;
      return this;
    }
    public GsonTypeAdapter setDefaultOriginPrice(String defaultOriginPrice) {
      this.defaultOriginPrice = defaultOriginPrice;
      return this;
    }
    public GsonTypeAdapter setDefaultExt(ProductDisplay defaultExt) {
      this.defaultExt = defaultExt;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupProductsStyledModel.GroupProductsTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // price and original_price go through the String adapter, so they stay text. A null price
      // reaches the writer as a null value, which the writer's serializeNulls setting may drop
      // together with the key.
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("entity_name");
      entityNameAdapter.write(jsonWriter, object.entityName());
      jsonWriter.name("original_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.name("ext");
      extAdapter.write(jsonWriter, object.ext());
      jsonWriter.endObject();
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = this.defaultEnjoyUrl;
      String urlType = this.defaultUrlType;
      String imageUrl = this.defaultImageUrl;
      String traceMeta = this.defaultTraceMeta;
      String title = this.defaultTitle;
      String price = this.defaultPrice;
      String desc = this.defaultDesc;
      String entityName = this.defaultEntityName;
      String originPrice = this.defaultOriginPrice;
      ProductDisplay ext = this.defaultExt;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value never overwrites a default: {"price": null, "title": "x"} gives
        // defaultPrice and title "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order, and a repeated key is read again with the last value kept.
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            continue;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          // The String adapter also accepts a JSON number here, so {"price": 9.5} yields the text
          // "9.5".
          case "price": {
            price = priceAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            continue;
          }
          case "entity_name": {
            entityName = entityNameAdapter.read(jsonReader);
            continue;
          }
          case "original_price": {
            originPrice = originPriceAdapter.read(jsonReader);
            continue;
          }
          // The ProductDisplay adapter consumes the whole nested value before the loop takes the
          // next name.
          case "ext": {
            ext = extAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped together with their whole value, so extra fields in the
            // input do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must follow the constructor's parameter order. Swapping two Strings here would
      // still compile but would put, say, price into title.
      return new AutoValue_GroupProductsStyledModel_GroupProductsTab(enjoyUrl, urlType, imageUrl, traceMeta, title, price, desc, entityName, originPrice, ext);
    }
  }
}
