/*
 * Converts a restaurant product entry between JSON and an immutable value that holds two long ids,
 * six strings and a ProductStorage. The value class only forwards its constructor arguments to its
 * parent, and the nested adapter does all the mapping. Its write method emits the nine fields
 * under fixed JSON keys. Its read method walks an object's keys, fills locals seeded from
 * per-adapter defaults and builds a new value at the end. Several keys differ from the accessor
 * names: 'sub_id' feeds subProductId and 'url' feeds imageUrl, so renaming one side without the
 * other silently drops that field.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.product.ProductStorage;

import java.io.IOException;

/**
 * Package-private; within this document, the adapter's read method is its only caller.
 */
final class AutoValue_RestaurantProduct_ProductList extends $AutoValue_RestaurantProduct_ProductList {

  AutoValue_RestaurantProduct_ProductList(
      final long id,
      final long subProductId,
      final String price,
      final String title,
      final String imageUrl,
      final String enjoyUrl,
      final String entityName,
      final String desc,
      final ProductStorage storage) {
    super(id, subProductId, price, title, imageUrl, enjoyUrl, entityName, desc, storage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantProduct.ProductList> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<ProductStorage> storageAdapter;
    /**
     * Fallback values that read uses for any key that is missing or explicitly null. The longs
     * start at 0 and the rest at null until a setter changes them.
     */
    private long defaultId = 0;
    private long defaultSubProductId = 0;
    private String defaultPrice = null;
    private String defaultTitle = null;
    private String defaultImageUrl = null;
    private String defaultEnjoyUrl = null;
    private String defaultEntityName = null;
    private String defaultDesc = null;
    private ProductStorage defaultStorage = null;

    /**
     * Resolves each delegate once, up front. ProductStorage is looked up through the same Gson, so
     * whatever adapter Gson has for that type decides how the nested object is handled.
     */
    public GsonTypeAdapter(final Gson gson) {
      idAdapter = gson.getAdapter(Long.class);
      subProductIdAdapter = gson.getAdapter(Long.class);
      priceAdapter = gson.getAdapter(String.class);
      titleAdapter = gson.getAdapter(String.class);
      imageUrlAdapter = gson.getAdapter(String.class);
      enjoyUrlAdapter = gson.getAdapter(String.class);
      entityNameAdapter = gson.getAdapter(String.class);
      descAdapter = gson.getAdapter(String.class);
      storageAdapter = gson.getAdapter(ProductStorage.class);
    }

    /**
     * Each setter returns this so that calls can be chained. The defaults are shared by every
     * later read, so set them before the adapter is put to use.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(String defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultEntityName(String defaultEntityName) {
      this.defaultEntityName = defaultEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultStorage(ProductStorage defaultStorage) {
      this.defaultStorage = defaultStorage;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantProduct.ProductList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("sub_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("entity_name");
      entityNameAdapter.write(jsonWriter, object.entityName());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("storage");
      storageAdapter.write(jsonWriter, object.storage());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantProduct.ProductList read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null. The null token is consumed, so the
      // reader ends up positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults as they are at this moment. For example, {"id":7} comes out
      // with subProductId equal to defaultSubProductId (0 unless changed) and every string at its
      // default.
      long id = defaultId;
      long subProductId = defaultSubProductId;
      String price = defaultPrice;
      String title = defaultTitle;
      String imageUrl = defaultImageUrl;
      String enjoyUrl = defaultEnjoyUrl;
      String entityName = defaultEntityName;
      String desc = defaultDesc;
      ProductStorage storage = defaultStorage;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"title":null} keeps defaultTitle. This
        // also stops the Long delegates from returning null into the long locals, which would
        // throw on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "sub_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "entity_name": {
            entityName = entityNameAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "storage": {
            storage = storageAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects included.
          // Repeated known keys overwrite earlier ones, so the last occurrence wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantProduct_ProductList(id, subProductId, price, title, imageUrl, enjoyUrl, entityName, desc, storage);
    }
  }
}
