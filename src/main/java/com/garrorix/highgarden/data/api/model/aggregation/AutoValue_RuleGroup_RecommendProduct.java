/*
 * Holds a recommended product's eleven values and converts it to and from a JSON object with
 * snake_case keys. The constructor only passes its arguments to the superclass, and the nested
 * adapter does all the JSON work. Gson supplies one adapter per field when the adapter is created.
 * write emits each accessor's value under its key in a fixed order, while read fills local copies
 * of the configurable defaults from whatever keys appear and then builds a new instance. The
 * default setters change what read falls back on for keys that are missing or null, so call them
 * before the adapter is used.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductType;

import java.io.IOException;

final class AutoValue_RuleGroup_RecommendProduct extends $AutoValue_RuleGroup_RecommendProduct {

  /**
   * Package-private, so outside this package instances come from read or from code that can reach
   * the superclass.
   */
  AutoValue_RuleGroup_RecommendProduct(
      String displayTitle,
      long productID,
      String enjoyUrl,
      String productImage,
      String shortName,
      String showEntityName,
      String entityName,
      int originalPrice,
      int price,
      ProductType productType,
      String shortDescription) {
    super(displayTitle, productID, enjoyUrl, productImage, shortName, showEntityName, entityName, originalPrice, price, productType, shortDescription);
  }

  /**
   * The per-field adapters are fixed once the adapter exists. Afterwards only the default fields
   * change, through setters that return the adapter so calls can be chained, for example new
   * GsonTypeAdapter(gson).setDefaultPrice(0).setDefaultShortName(name).
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup.RecommendProduct> {
    /**
     * Fallback values for read. They start as null for reference fields and 0 for the long and int
     * fields, which match Java's own field defaults.
     */
    private String defaultDisplayTitle;
    private long defaultProductID;
    private String defaultEnjoyUrl;
    private String defaultProductImage;
    private String defaultShortName;
    private String defaultShowEntityName;
    private String defaultEntityName;
    private int defaultOriginalPrice;
    private int defaultPrice;
    private ProductType defaultProductType;
    private String defaultShortDescription;
    /**
     * Each adapter is looked up from the Gson passed to the constructor, so any adapter registered
     * there for String, Long, Integer or ProductType decides how that field is encoded.
     */
    private final TypeAdapter<String> displayTitleAdapter;
    private final TypeAdapter<Long> productIDAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> productImageAdapter;
    private final TypeAdapter<String> shortNameAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<Integer> originalPriceAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<ProductType> productTypeAdapter;
    private final TypeAdapter<String> shortDescriptionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.defaultDisplayTitle = null;
      this.defaultProductID = 0L;
      this.defaultEnjoyUrl = null;
      this.defaultProductImage = null;
      this.defaultShortName = null;
      this.defaultShowEntityName = null;
      this.defaultEntityName = null;
      this.defaultOriginalPrice = 0;
      this.defaultPrice = 0;
      this.defaultProductType = null;
      this.defaultShortDescription = null;
      this.displayTitleAdapter = gson.getAdapter(String.class);
      this.productIDAdapter = gson.getAdapter(Long.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.productImageAdapter = gson.getAdapter(String.class);
      this.shortNameAdapter = gson.getAdapter(String.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
      this.originalPriceAdapter = gson.getAdapter(Integer.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.productTypeAdapter = gson.getAdapter(ProductType.class);
      this.shortDescriptionAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter affects only reads that begin after the call, because read copies every default
     * into a local variable at its start.
     */
    public GsonTypeAdapter setDefaultDisplayTitle(String defaultDisplayTitle) {
      this.defaultDisplayTitle = defaultDisplayTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultProductID(long defaultProductID) {
      this.defaultProductID = defaultProductID;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImage(String defaultProductImage) {
      this.defaultProductImage = defaultProductImage;
      return this;
    }

    public GsonTypeAdapter setDefaultShortName(String defaultShortName) {
      this.defaultShortName = defaultShortName;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultEntityName(String defaultEntityName) {
      this.defaultEntityName = defaultEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginalPrice(int defaultOriginalPrice) {
      this.defaultOriginalPrice = defaultOriginalPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultProductType(ProductType defaultProductType) {
      this.defaultProductType = defaultProductType;
      return this;
    }

    public GsonTypeAdapter setDefaultShortDescription(String defaultShortDescription) {
      this.defaultShortDescription = defaultShortDescription;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup.RecommendProduct model) throws IOException {
      // A null model becomes a JSON null rather than an object, which mirrors read returning null
      // for a JSON null.
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in the same spelling that read matches on, so written output reads back
      // to the same values. A null reference field is passed to its adapter as null, and whether
      // its key then appears depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("display_title");
      this.displayTitleAdapter.write(jsonWriter, model.displayTitle());
      jsonWriter.name("product_id");
      this.productIDAdapter.write(jsonWriter, model.productID());
      jsonWriter.name("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, model.enjoyUrl());
      jsonWriter.name("product_image");
      this.productImageAdapter.write(jsonWriter, model.productImage());
      jsonWriter.name("short_name");
      this.shortNameAdapter.write(jsonWriter, model.shortName());
      jsonWriter.name("show_entity_name");
      this.showEntityNameAdapter.write(jsonWriter, model.showEntityName());
      jsonWriter.name("entity_name");
      this.entityNameAdapter.write(jsonWriter, model.entityName());
      jsonWriter.name("original_price");
      // The int and long accessors are boxed so they can pass through the Integer and Long
      // adapters.
      this.originalPriceAdapter.write(jsonWriter, Integer.valueOf(model.originalPrice()));
      jsonWriter.name("price");
      this.priceAdapter.write(jsonWriter, Integer.valueOf(model.price()));
      jsonWriter.name("product_type");
      this.productTypeAdapter.write(jsonWriter, model.productType());
      jsonWriter.name("short_description");
      this.shortDescriptionAdapter.write(jsonWriter, model.shortDescription());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup.RecommendProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and yields null instead of an
      // instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals so parsing never modifies the adapter's own fields. Each
      // local is overwritten only if its key appears with a non-null value.
      String defaultDisplayTitle = this.defaultDisplayTitle;
      long defaultProductID = this.defaultProductID;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultProductImage = this.defaultProductImage;
      String defaultShortName = this.defaultShortName;
      String defaultShowEntityName = this.defaultShowEntityName;
      String defaultEntityName = this.defaultEntityName;
      int defaultOriginalPrice = this.defaultOriginalPrice;
      int defaultPrice = this.defaultPrice;
      ProductType defaultProductType = this.defaultProductType;
      String defaultShortDescription = this.defaultShortDescription;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so that field keeps its default.
        // For {"price": null}, price stays at defaultPrice, which is 0 unless setDefaultPrice was
        // called. The else lets the switch run only for non-null values.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        }
        else
        switch (_name) {
          case "display_title": {
            defaultDisplayTitle = this.displayTitleAdapter.read(jsonReader);
            break;
          }
          case "product_id": {
            // Unboxing the adapter's result cannot meet a null here, because JSON nulls never
            // reach the switch. With a duplicate key the last one wins, so
            // {"product_id":1,"product_id":2} yields 2.
            defaultProductID = this.productIDAdapter.read(jsonReader).longValue();
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "product_image": {
            defaultProductImage = this.productImageAdapter.read(jsonReader);
            break;
          }
          case "short_name": {
            defaultShortName = this.shortNameAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            defaultShowEntityName = this.showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "entity_name": {
            defaultEntityName = this.entityNameAdapter.read(jsonReader);
            break;
          }
          case "original_price": {
            // If the Integer adapter cannot read the value as an int, it throws and the whole read
            // fails. In that case the field does not fall back to its default.
            defaultOriginalPrice = this.originalPriceAdapter.read(jsonReader).intValue();
            break;
          }
          case "price": {
            defaultPrice = this.priceAdapter.read(jsonReader).intValue();
            break;
          }
          case "product_type": {
            defaultProductType = this.productTypeAdapter.read(jsonReader);
            break;
          }
          case "short_description": {
            defaultShortDescription = this.shortDescriptionAdapter.read(jsonReader);
            break;
          }
          // Keys that are not known here are skipped together with any nested object or array, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The instance is built only after the closing brace is consumed, which leaves the reader
      // positioned just past this object for the caller.
      jsonReader.endObject();
      return new AutoValue_RuleGroup_RecommendProduct(defaultDisplayTitle, defaultProductID, defaultEnjoyUrl, defaultProductImage, defaultShortName, defaultShowEntityName, defaultEntityName, defaultOriginalPrice, defaultPrice, defaultProductType, defaultShortDescription);
    }

  }

}
