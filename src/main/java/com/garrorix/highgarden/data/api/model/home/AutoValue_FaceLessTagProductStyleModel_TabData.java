/*
 * Converts the nine string fields of FaceLessTagProductStyleModel.TabData to and from a JSON
 * object with Gson. GsonTypeAdapter.write emits every field under its wire key. read walks the
 * object key by key, starting from the adapter's default fields and replacing a value only when a
 * recognized key carries a non-null value, then builds the model through the package-private
 * constructor. The default fields are the only state shared between calls: the setters change
 * them, and the change affects later reads, never write.
 */
package com.garrorix.highgarden.data.api.model.home;

import java.io.IOException;

final class AutoValue_FaceLessTagProductStyleModel_TabData extends $AutoValue_FaceLessTagProductStyleModel_TabData {

  /**
   * All nine parameters are Strings, so the compiler cannot catch a swapped pair; read passes its
   * locals in exactly this order, and the call below forwards them unchanged.
   */
  AutoValue_FaceLessTagProductStyleModel_TabData(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String price,
      String desc,
      String entityName,
      String originPrice) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, price, desc, entityName, originPrice);
  }

  /**
   * One instance serves any number of read and write calls, because read keeps its working values
   * in locals; the only mutable state is the default fields set through the chained setters.
   */
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<FaceLessTagProductStyleModel.TabData> {

    private final com.google.gson.TypeAdapter<String> enjoyUrlAdapter;
    private final com.google.gson.TypeAdapter<String> urlTypeAdapter;
    private final com.google.gson.TypeAdapter<String> imageUrlAdapter;
    private final com.google.gson.TypeAdapter<String> traceMetaAdapter;
    private final com.google.gson.TypeAdapter<String> titleAdapter;
    private final com.google.gson.TypeAdapter<String> priceAdapter;
    private final com.google.gson.TypeAdapter<String> descAdapter;
    private final com.google.gson.TypeAdapter<String> entityNameAdapter;
    private final com.google.gson.TypeAdapter<String> originPriceAdapter;
    /**
     * Fallback values that read uses when a key is absent or its value is JSON null; all start as
     * null, so an unconfigured adapter leaves missing fields null.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultPrice = null;
    private String defaultDesc = null;
    private String defaultEntityName = null;
    private String defaultOriginPrice = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
      this.originPriceAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so defaults can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultTitle("a").setDefaultPrice("0"); the value is used only by
     * later read calls.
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

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, FaceLessTagProductStyleModel.TabData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each field goes through its String adapter, which writes JSON null for a null value; the
      // writer's serializeNulls setting decides whether that name and null pair appear in the
      // output.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // imageUrl is written under the key "url", and originPrice below under "original_price";
      // read must match these same keys or those fields will not round-trip.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("entity_name");
      entityNameAdapter.write(jsonWriter, object.entityName());
      jsonWriter.name("original_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.endObject();
    }

    @Override
    public FaceLessTagProductStyleModel.TabData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null model, which leaves the reader
      // positioned after that token.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals so the result starts from the configured fallbacks;
      // for an empty object {} every field of the result is its default.
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultUrlType = this.defaultUrlType;
      String defaultImageUrl = this.defaultImageUrl;
      String defaultTraceMeta = this.defaultTraceMeta;
      String defaultTitle = this.defaultTitle;
      String defaultPrice = this.defaultPrice;
      String defaultDesc = this.defaultDesc;
      String defaultEntityName = this.defaultEntityName;
      String defaultOriginPrice = this.defaultOriginPrice;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key, known or not, is consumed and ignored, so it keeps the default
        // instead of clearing it: with setDefaultTitle("x"), the input {"title": null} still
        // yields title "x".
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice is read twice, and the later value wins; continue here moves to
        // the next key just as break would.
        switch (_name) {
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "url_type": {
            defaultUrlType = urlTypeAdapter.read(jsonReader);
            continue;
          }
          case "url": {
            defaultImageUrl = imageUrlAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            continue;
          }
          case "price": {
            defaultPrice = priceAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            continue;
          }
          case "entity_name": {
            defaultEntityName = entityNameAdapter.read(jsonReader);
            continue;
          }
          case "original_price": {
            defaultOriginPrice = originPriceAdapter.read(jsonReader);
            continue;
          }
          // An unknown key has its whole value skipped, nested objects and arrays included, so
          // extra fields in the payload do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FaceLessTagProductStyleModel_TabData(
          defaultEnjoyUrl, 
          defaultUrlType, 
          defaultImageUrl, 
          defaultTraceMeta, 
          defaultTitle, 
          defaultPrice, 
          defaultDesc, 
          defaultEntityName, 
          defaultOriginPrice);
    }
  }
}
