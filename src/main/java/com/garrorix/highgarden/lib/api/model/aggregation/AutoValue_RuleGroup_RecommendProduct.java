/*
 * Concrete immutable RecommendProduct of eleven values describing a product, plus a Gson
 * TypeAdapter that converts it to and from JSON with snake_case keys. read collects each known key
 * through a per-field adapter obtained once from Gson, skips nulls and unknown keys, and leaves
 * numbers at 0 and references at null when a key is missing. write always emits the id, enjoy URL,
 * image, short name, both prices and the product type. It leaves out display_title,
 * show_entity_name, entity_name and short_description when they are null.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.lib.api.model.ProductType;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_RuleGroup_RecommendProduct extends $AutoValue_RuleGroup_RecommendProduct {

  /**
   * Forwards all eleven values to the superclass in exactly this order; swapping two adjacent
   * String parameters would compile but store the values in the wrong fields.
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
   * Keeps only the per-field adapters, so one instance is reusable for any number of reads and
   * writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup.RecommendProduct> {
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

    /**
     * Each adapter is requested from Gson once, and ProductType uses whatever adapter that Gson
     * instance provides.
     */
    public GsonTypeAdapter(Gson gson) {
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

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup.RecommendProduct object) throws IOException {
      jsonWriter.beginObject();
      // display_title is one of the four optional strings that are omitted from the output when
      // null.
      if (object.displayTitle() != null) {
        jsonWriter.name("display_title");
        displayTitleAdapter.write(jsonWriter, object.displayTitle());
      }
      // The long id is autoboxed to Long and always written.
      jsonWriter.name("product_id");
      productIDAdapter.write(jsonWriter, object.productID());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("product_image");
      productImageAdapter.write(jsonWriter, object.productImage());
      jsonWriter.name("short_name");
      shortNameAdapter.write(jsonWriter, object.shortName());
      // show_entity_name and entity_name are each written only when non-null.
      if (object.showEntityName() != null) {
        jsonWriter.name("show_entity_name");
        showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      }
      if (object.entityName() != null) {
        jsonWriter.name("entity_name");
        entityNameAdapter.write(jsonWriter, object.entityName());
      }
      // Both prices are primitive ints, so they are always written as numbers, even when they are
      // 0.
      jsonWriter.name("original_price");
      originalPriceAdapter.write(jsonWriter, object.originalPrice());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("product_type");
      productTypeAdapter.write(jsonWriter, object.productType());
      // short_description is the last optional key and is omitted when null.
      if (object.shortDescription() != null) {
        jsonWriter.name("short_description");
        shortDescriptionAdapter.write(jsonWriter, object.shortDescription());
      }
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup.RecommendProduct read(JsonReader jsonReader) throws IOException {
      // Defaults for absent or null keys: productID, originalPrice and price are 0, and all other
      // fields are null.
      String displayTitle = null;
      long productID = 0L;
      String enjoyUrl = null;
      String productImage = null;
      String shortName = null;
      String showEntityName = null;
      String entityName = null;
      int originalPrice = 0;
      int price = 0;
      ProductType productType = null;
      String shortDescription = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping explicit nulls keeps the primitive defaults; for example "price": null leaves
        // price at 0 instead of unboxing a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "display_title": {
            displayTitle = displayTitleAdapter.read(jsonReader);
            break;
          }
          case "product_id": {
            // Unboxes the Long; this cannot be null here, because null tokens were skipped above.
            productID = productIDAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "product_image": {
            productImage = productImageAdapter.read(jsonReader);
            break;
          }
          case "short_name": {
            shortName = shortNameAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "entity_name": {
            entityName = entityNameAdapter.read(jsonReader);
            break;
          }
          case "original_price": {
            // original_price and price are read separately, so a response carrying only "price":
            // 990 yields originalPrice 0 and price 990.
            originalPrice = originalPriceAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "product_type": {
            productType = productTypeAdapter.read(jsonReader);
            break;
          }
          case "short_description": {
            shortDescription = shortDescriptionAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped with their entire value, so extra server fields are
          // ignored.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Values missing from the JSON are passed as their defaults, such as productID 0 or a null
      // productType.
      return new AutoValue_RuleGroup_RecommendProduct(
          displayTitle,
          productID,
          enjoyUrl,
          productImage,
          shortName,
          showEntityName,
          entityName,
          originalPrice,
          price,
          productType,
          shortDescription);
    }
  }
}
