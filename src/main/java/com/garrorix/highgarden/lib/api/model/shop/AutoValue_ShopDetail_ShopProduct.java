/*
 * Converts ShopDetail.ShopProduct values to and from JSON objects with Gson, and holds the
 * concrete value class that reading produces. GsonTypeAdapter fetches ten delegate adapters from
 * Gson once, at construction. write emits every field under a fixed snake_case key. read accepts
 * those keys in any order, and each field starts from a default held on the adapter instance. That
 * default is used whenever the key is missing or JSON null, so setDefault calls made before a read
 * change what that read returns.
 */
package com.garrorix.highgarden.lib.api.model.shop;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;

import java.io.IOException;
import java.util.List;

/**
 * Concrete ShopProduct returned by the adapter's read; it adds no state and passes all ten
 * arguments, in this order, to the superclass constructor.
 */
final class AutoValue_ShopDetail_ShopProduct extends $AutoValue_ShopDetail_ShopProduct {

  AutoValue_ShopDetail_ShopProduct(
      final List<ProductDisPlayTag> displayTags,
      final String enjoyUrl,
      final String shortName,
      final String shortDescription,
      final int price,
      final int originalPrice,
      final String entityName,
      final String showEntityName,
      final String productImage,
      final long productID) {
    super(displayTags, enjoyUrl, shortName, shortDescription, price, originalPrice, entityName, showEntityName, productImage, productID);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShopDetail.ShopProduct> {
    private final TypeAdapter<List<ProductDisPlayTag>> displayTagsAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> shortNameAdapter;
    private final TypeAdapter<String> shortDescriptionAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Integer> originalPriceAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> productImageAdapter;
    private final TypeAdapter<Long> productIDAdapter;
    /**
     * Fallbacks for absent or JSON-null keys: null for the references, and 0 for price,
     * originalPrice and productID.
     */
    private List<ProductDisPlayTag> defaultDisplayTags = null;
    private String defaultEnjoyUrl = null;
    private String defaultShortName = null;
    private String defaultShortDescription = null;
    /**
     * With this 0 default, a product lacking a price key reads the same as one priced 0, unless
     * setDefaultPrice supplies another value.
     */
    private int defaultPrice = 0;
    private int defaultOriginalPrice = 0;
    private String defaultEntityName = null;
    private String defaultShowEntityName = null;
    private String defaultProductImage = null;
    private long defaultProductID = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.displayTagsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ProductDisPlayTag.class));
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.shortNameAdapter = gson.getAdapter(String.class);
      this.shortDescriptionAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.originalPriceAdapter = gson.getAdapter(Integer.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.productImageAdapter = gson.getAdapter(String.class);
      this.productIDAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter returns this so defaults can be chained on one adapter before it is used for
     * reading.
     */
    public GsonTypeAdapter setDefaultDisplayTags(List<ProductDisPlayTag> defaultDisplayTags) {
      this.defaultDisplayTags = defaultDisplayTags;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultShortName(String defaultShortName) {
      this.defaultShortName = defaultShortName;
      return this;
    }

    public GsonTypeAdapter setDefaultShortDescription(String defaultShortDescription) {
      this.defaultShortDescription = defaultShortDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginalPrice(int defaultOriginalPrice) {
      this.defaultOriginalPrice = defaultOriginalPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultEntityName(String defaultEntityName) {
      this.defaultEntityName = defaultEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImage(String defaultProductImage) {
      this.defaultProductImage = defaultProductImage;
      return this;
    }

    public GsonTypeAdapter setDefaultProductID(long defaultProductID) {
      this.defaultProductID = defaultProductID;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShopDetail.ShopProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is singular display_tag although the field holds a list; read matches the same
      // string.
      jsonWriter.name("display_tag");
      displayTagsAdapter.write(jsonWriter, object.displayTags());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("short_name");
      shortNameAdapter.write(jsonWriter, object.shortName());
      jsonWriter.name("short_description");
      shortDescriptionAdapter.write(jsonWriter, object.shortDescription());
      jsonWriter.name("price");
      // int price and originalPrice are boxed to Integer for their adapters.
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("original_price");
      originalPriceAdapter.write(jsonWriter, object.originalPrice());
      jsonWriter.name("entity_name");
      entityNameAdapter.write(jsonWriter, object.entityName());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.name("product_image");
      productImageAdapter.write(jsonWriter, object.productImage());
      jsonWriter.name("product_id");
      productIDAdapter.write(jsonWriter, object.productID());
      jsonWriter.endObject();
    }

    @Override
    public ShopDetail.ShopProduct read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<ProductDisPlayTag> displayTags = this.defaultDisplayTags;
      String enjoyUrl = this.defaultEnjoyUrl;
      String shortName = this.defaultShortName;
      String shortDescription = this.defaultShortDescription;
      int price = this.defaultPrice;
      int originalPrice = this.defaultOriginalPrice;
      String entityName = this.defaultEntityName;
      String showEntityName = this.defaultShowEntityName;
      String productImage = this.defaultProductImage;
      long productID = this.defaultProductID;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so the field keeps its default; this also
        // stops the int and long fields below from unboxing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "display_tag":
            displayTags = this.displayTagsAdapter.read(jsonReader);
            continue;
          case "enjoy_url":
            enjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            continue;
          case "short_name":
            shortName = this.shortNameAdapter.read(jsonReader);
            continue;
          case "short_description":
            shortDescription = this.shortDescriptionAdapter.read(jsonReader);
            continue;
          // The Integer result is unboxed into price. With Gson's built-in Integer adapter, a
          // number that does not fit in an int makes the read throw.
          case "price":
            price = this.priceAdapter.read(jsonReader);
            continue;
          case "original_price":
            originalPrice = this.originalPriceAdapter.read(jsonReader);
            continue;
          case "entity_name":
            entityName = this.entityNameAdapter.read(jsonReader);
            continue;
          case "show_entity_name":
            showEntityName = this.showEntityNameAdapter.read(jsonReader);
            continue;
          case "product_image":
            productImage = this.productImageAdapter.read(jsonReader);
            continue;
          // product_id is read as a Long, so a value beyond int range, such as 3000000000, is
          // kept; price and original_price get no such range.
          case "product_id":
            productID = this.productIDAdapter.read(jsonReader);
            continue;
          default:
            // Unknown keys have their whole value skipped, so extra fields do not stop the read.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Unseen fields keep their defaults. With no setters called, {"price":100} yields price 100,
      // originalPrice 0, productID 0 and null for the seven reference fields.
      return new AutoValue_ShopDetail_ShopProduct(displayTags, enjoyUrl, shortName, shortDescription, price, originalPrice, entityName, showEntityName, productImage, productID);
    }
  }

}
