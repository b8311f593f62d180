/*
 * Reads and writes the JSON form of a RuleGroupBanner.BannerProduct, a product entry with ten
 * string fields and one ProductDisplay field named ext. The GsonTypeAdapter takes one delegate
 * adapter per field from Gson and writes every field under its JSON key. On read it collects the
 * keys into locals that start from per-adapter defaults, then builds an
 * AutoValue_RuleGroupBanner_BannerProduct. The constructor argument order must match the
 * superclass constructor: ten of the eleven parameters are Strings, so swapping two of them would
 * still compile.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.io.IOException;

final class AutoValue_RuleGroupBanner_BannerProduct extends $AutoValue_RuleGroupBanner_BannerProduct {
  AutoValue_RuleGroupBanner_BannerProduct(
      final String enjoyUrl,
      final ProductDisplay ext,
      final String id,
      final String originalPrice,
      final String price,
      final String tag,
      final String showEntityName,
      final String title,
      final String desc,
      final String imageUrl,
      final String traceMeta) {
    super(enjoyUrl, ext, id, originalPrice, price, tag, showEntityName, title, desc, imageUrl, traceMeta);
  }

  /**
   * Two fields use keys unlike their names: showEntityName is stored under "entity_name" and
   * imageUrl under "url"; the rest use the snake_case of the field name, e.g. originalPrice as
   * "original_price".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupBanner.BannerProduct> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    /**
     * ext is the only non-string field; its JSON shape is handled by whatever adapter Gson holds
     * for ProductDisplay.
     */
    private final TypeAdapter<ProductDisplay> extAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> originalPriceAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * Defaults start null and fill any field whose key is missing or null in the input, for every
     * read this adapter instance performs.
     */
    private String defaultEnjoyUrl = null;
    private ProductDisplay defaultExt = null;
    private String defaultId = null;
    private String defaultOriginalPrice = null;
    private String defaultPrice = null;
    private String defaultTag = null;
    private String defaultShowEntityName = null;
    private String defaultTitle = null;
    private String defaultDesc = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      // Each String field gets its own adapter slot from the same lookup, so each field has one
      // adapter used for both read and write.
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.extAdapter = gson.getAdapter(ProductDisplay.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.originalPriceAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Chainable setter; changing a default after reads have happened affects only later reads.
     */
    public GsonTypeAdapter setDefaultEnjoyUrl(String enjoyUrl) {
      this.defaultEnjoyUrl = enjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultExt(ProductDisplay ext) {
      this.defaultExt = ext;
      return this;
    }

    public GsonTypeAdapter setDefaultId(String id) {
      this.defaultId = id;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginalPrice(String originalPrice) {
      this.defaultOriginalPrice = originalPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(String price) {
      this.defaultPrice = price;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String tag) {
      this.defaultTag = tag;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String showEntityName) {
      this.defaultShowEntityName = showEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String title) {
      this.defaultTitle = title;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String desc) {
      this.defaultDesc = desc;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String imageUrl) {
      this.defaultImageUrl = imageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String traceMeta) {
      this.defaultTraceMeta = traceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonOutput, RuleGroupBanner.BannerProduct object) throws IOException {
      // A null product is written as JSON null.
      if (object == null) {
        jsonOutput.nullValue();
        return;
      }
      // Keys are written in the same order every time, including fields whose value is null.
      jsonOutput.beginObject();
      jsonOutput.name("enjoy_url");
      enjoyUrlAdapter.write(jsonOutput, object.enjoyUrl());
      jsonOutput.name("ext");
      extAdapter.write(jsonOutput, object.ext());
      jsonOutput.name("id");
      idAdapter.write(jsonOutput, object.id());
      jsonOutput.name("original_price");
      originalPriceAdapter.write(jsonOutput, object.originalPrice());
      jsonOutput.name("price");
      priceAdapter.write(jsonOutput, object.price());
      jsonOutput.name("tag");
      tagAdapter.write(jsonOutput, object.tag());
      // The Java name and the JSON key differ here; read matches the same "entity_name" key, so a
      // written product reads back with this field intact.
      jsonOutput.name("entity_name");
      showEntityNameAdapter.write(jsonOutput, object.showEntityName());
      jsonOutput.name("title");
      titleAdapter.write(jsonOutput, object.title());
      jsonOutput.name("desc");
      descAdapter.write(jsonOutput, object.desc());
      // imageUrl goes out as "url", matching the key read back below.
      jsonOutput.name("url");
      imageUrlAdapter.write(jsonOutput, object.imageUrl());
      jsonOutput.name("trace_meta");
      traceMetaAdapter.write(jsonOutput, object.traceMeta());
      jsonOutput.endObject();
    }

    @Override
    public RuleGroupBanner.BannerProduct read(JsonReader jsonInput) throws IOException {
      // JSON null for the whole product returns null rather than a product of defaults.
      if (jsonInput.peek() == JsonToken.NULL) {
        jsonInput.nextNull();
        return null;
      }
      jsonInput.beginObject();
      // Locals begin at the defaults; an object holding only {"id":"7"} yields id "7" and the
      // defaults for the other ten fields.
      String enjoyUrl = this.defaultEnjoyUrl;
      ProductDisplay ext = this.defaultExt;
      String id = this.defaultId;
      String originalPrice = this.defaultOriginalPrice;
      String price = this.defaultPrice;
      String tag = this.defaultTag;
      String showEntityName = this.defaultShowEntityName;
      String title = this.defaultTitle;
      String desc = this.defaultDesc;
      String imageUrl = this.defaultImageUrl;
      String traceMeta = this.defaultTraceMeta;
      while (jsonInput.hasNext()) {
        String _name = jsonInput.nextName();
        // An explicit null is consumed and ignored, so it cannot clear a field that has a non-null
        // default.
        if (jsonInput.peek() == JsonToken.NULL) {
          jsonInput.nextNull();
          continue;
        }
        // Each matched case uses continue to go straight to the next key; a repeated key keeps its
        // last value.
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonInput);
            continue;
          }
          case "ext": {
            ext = extAdapter.read(jsonInput);
            continue;
          }
          case "id": {
            id = idAdapter.read(jsonInput);
            continue;
          }
          case "original_price": {
            originalPrice = originalPriceAdapter.read(jsonInput);
            continue;
          }
          case "price": {
            price = priceAdapter.read(jsonInput);
            continue;
          }
          case "tag": {
            tag = tagAdapter.read(jsonInput);
            continue;
          }
          case "entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonInput);
            continue;
          }
          case "title": {
            title = titleAdapter.read(jsonInput);
            continue;
          }
          case "desc": {
            desc = descAdapter.read(jsonInput);
            continue;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonInput);
            continue;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonInput);
            continue;
          }
          default: {
            // Keys not listed above have their value skipped whole, so extra fields in the payload
            // are tolerated.
            jsonInput.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader ends just past this object.
      jsonInput.endObject();
      // Arguments follow the constructor's parameter order, which differs from nothing here but
      // must stay aligned with it since most are Strings.
      return new AutoValue_RuleGroupBanner_BannerProduct(
          enjoyUrl,
          ext,
          id,
          originalPrice,
          price,
          tag,
          showEntityName,
          title,
          desc,
          imageUrl,
          traceMeta);
    }
  }
}
