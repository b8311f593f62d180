/*
 * Converts ShopDetail.ShopProduct values to and from JSON objects for Gson and builds the concrete
 * immutable instance. The nested adapter looks up one Gson adapter per field when it is
 * constructed. Its write method emits the eleven fields under fixed snake_case keys in a fixed
 * order. Its read method starts each field from a configurable default, overwrites it from any
 * matching non-null key, and passes the result to this class's constructor, which forwards
 * everything to its superclass.
 */
package com.garrorix.highgarden.data.api.model.shop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;

import java.io.IOException;
import java.util.List;

/**
 * The concrete class that read instantiates; being final, it cannot be subclassed further.
 */
final class AutoValue_ShopDetail_ShopProduct extends $AutoValue_ShopDetail_ShopProduct{

  /**
   * Parameters follow the superclass constructor's order, and read passes them by position. Any
   * reordering here must be mirrored in the call at the end of read, where two ints or several
   * Strings could be swapped without a compile error.
   */
  AutoValue_ShopDetail_ShopProduct(
      List<ProductDisPlayTag> displayTags,
      String enjoyUrl,
      String shortName,
      String shortDescription,
      int price,
      int originalPrice,
      String entityName,
      String showEntityName,
      String productImage,
      long productID,
      String traceMeta) {
    super(displayTags,
        enjoyUrl,
        shortName,
        shortDescription,
        price,
        originalPrice,
        entityName,
        showEntityName,
        productImage,
        productID,
        traceMeta);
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
    private final TypeAdapter<String> traceMetaAdapter;

    /**
     * Fallback values that each read starts from; a key that is absent or null leaves the field at
     * this value. Reference fields fall back to null and numbers to 0 unless a setDefault method
     * changes them, and this state is shared by every read on the same adapter instance.
     */
    private List<ProductDisPlayTag> defaultDisplayTags = null;
    private String defaultEnjoyUrl = null;
    private String defaultShortName = null;
    private String defaultShortDescription = null;
    private int defaultPrice = 0;
    private int defaultOriginalPrice = 0;
    private String defaultEntityName = null;
    private String defaultShowEntityName = null;
    private String defaultProductImage = null;
    private long defaultProductID = 0;
    private String defaultTraceMeta = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // getParameterized yields an untyped TypeToken, so the adapter needs the unchecked cast
      // suppressed on this constructor; passing ProductDisPlayTag as the element type lets Gson
      // build typed list elements.
      displayTagsAdapter = (TypeAdapter<List<ProductDisPlayTag>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductDisPlayTag.class));
      enjoyUrlAdapter = gson.getAdapter(String.class);
      shortNameAdapter = gson.getAdapter(String.class);
      shortDescriptionAdapter = gson.getAdapter(String.class);
      // Boxed Integer and Long adapters are used because Gson adapters work on objects; read
      // unboxes their results into int and long locals, and write boxes the accessor values again.
      priceAdapter = gson.getAdapter(Integer.class);
      originalPriceAdapter = gson.getAdapter(Integer.class);
      entityNameAdapter = gson.getAdapter(String.class);
      showEntityNameAdapter = gson.getAdapter(String.class);
      productImageAdapter = gson.getAdapter(String.class);
      productIDAdapter = gson.getAdapter(Long.class);
      traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes the default for one field on this adapter instance and returns the
     * adapter for chaining; it affects only later reads, and write ignores the defaults entirely.
     */
    public GsonTypeAdapter setDefaultDisplayTags(List<ProductDisPlayTag> object) {
      defaultDisplayTags = object;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String object) {
      defaultEnjoyUrl = object;
      return this;
    }

    public GsonTypeAdapter setDefaultShortName(String object) {
      defaultShortName = object;
      return this;
    }

    public GsonTypeAdapter setDefaultShortDescription(String object) {
      defaultShortDescription = object;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int object) {
      defaultPrice = object;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginalPrice(int object) {
      defaultOriginalPrice = object;
      return this;
    }

    public GsonTypeAdapter setDefaultEntityName(String object) {
      defaultEntityName = object;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String object) {
      defaultShowEntityName = object;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImage(String object) {
      defaultProductImage = object;
      return this;
    }

    public GsonTypeAdapter setDefaultProductID(long object) {
      defaultProductID = object;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String object) {
      defaultTraceMeta = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShopDetail.ShopProduct object) throws IOException {
      // A null product is written as JSON null rather than as an empty object, matching the null
      // check at the top of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is emitted even when its value is null; the value goes to the field's adapter as
      // is, so how a null appears depends on that adapter and the writer's settings.
      jsonWriter.beginObject();
      jsonWriter.name("display_tag");
      displayTagsAdapter.write(jsonWriter, object.displayTags());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("short_name");
      shortNameAdapter.write(jsonWriter, object.shortName());
      jsonWriter.name("short_description");
      shortDescriptionAdapter.write(jsonWriter, object.shortDescription());
      jsonWriter.name("price");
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
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public ShopDetail.ShopProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole product is consumed and yields null instead of an
      // instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals are copied from the defaults once, here. For example, with no setter called,
      // {"price":990} gives price 990, originalPrice 0 and a null shortName.
      List<ProductDisPlayTag> displayTags = defaultDisplayTags;
      String enjoyUrl = defaultEnjoyUrl;
      String shortName = defaultShortName;
      String shortDescription = defaultShortDescription;
      int price = defaultPrice;
      int originalPrice = defaultOriginalPrice;
      String entityName = defaultEntityName;
      String showEntityName = defaultShowEntityName;
      String productImage = defaultProductImage;
      long productID = defaultProductID;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped before the switch, so the field keeps its default;
        // this also keeps a null from being unboxed into price, originalPrice or productID.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively; if a key repeats, the last non-null value
        // wins, because each case simply overwrites its local.
        switch (_name) {
          case "display_tag": {
            displayTags = displayTagsAdapter.read(jsonReader);
            continue;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "short_name": {
            shortName = shortNameAdapter.read(jsonReader);
            continue;
          }
          case "short_description": {
            shortDescription = shortDescriptionAdapter.read(jsonReader);
            continue;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            continue;
          }
          case "original_price": {
            originalPrice = originalPriceAdapter.read(jsonReader);
            continue;
          }
          case "entity_name": {
            entityName = entityNameAdapter.read(jsonReader);
            continue;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            continue;
          }
          case "product_image": {
            productImage = productImageAdapter.read(jsonReader);
            continue;
          }
          case "product_id": {
            productID = productIDAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          // An unknown key has its value, including any nested object or array, consumed and
          // discarded, so the reader stays positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, so the reader is left just past this object when control
      // returns to Gson.
      jsonReader.endObject();
      // Fields never seen in the JSON arrive here as their defaults, passed unchanged to the
      // superclass constructor.
      return new AutoValue_ShopDetail_ShopProduct(
          displayTags,
          enjoyUrl,
          shortName,
          shortDescription,
          price,
          originalPrice,
          entityName,
          showEntityName,
          productImage,
          productID,
          traceMeta);
    }
  }
}
