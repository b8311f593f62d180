/*
 * Converts RestaurantProduct.ProductList, one product entry with ids, price, text fields, links,
 * purchase info and storage, to and from a JSON object. Three Java names differ from their JSON
 * keys: subProductId is "sub_id", imageUrl is "url" and purchasableInfo is "purchase_info". write
 * and read share that mapping. The GsonTypeAdapter takes delegates from a Gson instance, including
 * Gson's adapters for PurchasableInfo and ProductStorage, and keeps a default for each of the
 * eleven fields. read lays the keys it finds over those defaults and passes all eleven values, in
 * constructor order, to the package-private constructor, which forwards them to the superclass.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.product.ProductStorage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

import java.io.IOException;

final class AutoValue_RestaurantProduct_ProductList extends $AutoValue_RestaurantProduct_ProductList {

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantProduct.ProductList> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    /**
     * price goes through a String adapter, so it is kept as text and is never parsed into a number
     * here.
     */
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<PurchasableInfo> purchasableInfoAdapter;
    private final TypeAdapter<ProductStorage> storageAdapter;
    /**
     * The ids default to 0L, so a missing or null "id" yields 0, which can't be told apart from a
     * real id of 0.
     */
    private long defaultId = 0L;
    private long defaultSubProductId = 0L;
    private String defaultPrice = null;
    private String defaultTitle = null;
    private String defaultImageUrl = null;
    private String defaultEnjoyUrl = null;
    private String defaultEntityName = null;
    private String defaultDesc = null;
    private String defaultTraceMeta = null;
    private PurchasableInfo defaultPurchasableInfo = null;
    private ProductStorage defaultStorage = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.purchasableInfoAdapter = gson.getAdapter(PurchasableInfo.class);
      this.storageAdapter = gson.getAdapter(ProductStorage.class);
    }

    /**
     * Each setter changes the default for every later read by this adapter and returns it for
     * chaining.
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

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultPurchasableInfo(PurchasableInfo defaultPurchasableInfo) {
      this.defaultPurchasableInfo = defaultPurchasableInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultStorage(ProductStorage defaultStorage) {
      this.defaultStorage = defaultStorage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantProduct.ProductList object) throws IOException {
      // A null entry is written as a JSON null, and read turns it back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // id() and subProductId() are primitive longs boxed for the Long adapter, so they are
      // written as JSON numbers. Null reference fields further down go through their delegates'
      // null handling.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("sub_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("url");
      // imageUrl goes out under "url" here, while RestaurantNear.NearList uses "img". The case for
      // "url" in read must keep the same key.
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("entity_name");
      entityNameAdapter.write(jsonWriter, object.entityName());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("purchase_info");
      purchasableInfoAdapter.write(jsonWriter, object.purchasableInfo());
      jsonWriter.name("storage");
      storageAdapter.write(jsonWriter, object.storage());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantProduct.ProductList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies keep parsed values from overwriting the adapter's defaults, so each call
      // starts fresh.
      long defaultId = this.defaultId;
      long defaultSubProductId = this.defaultSubProductId;
      String defaultPrice = this.defaultPrice;
      String defaultTitle = this.defaultTitle;
      String defaultImageUrl = this.defaultImageUrl;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultEntityName = this.defaultEntityName;
      String defaultDesc = this.defaultDesc;
      String defaultTraceMeta = this.defaultTraceMeta;
      PurchasableInfo defaultPurchasableInfo = this.defaultPurchasableInfo;
      ProductStorage defaultStorage = this.defaultStorage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls before the switch also protects the unboxing of the Long results for id
        // and sub_id. For example, {"id": null} leaves id at defaultId instead of throwing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // The Long result is unboxed into a long. A value the Long adapter can't read makes
            // read fail; it does not fall back to the default.
            defaultId = idAdapter.read(jsonReader);
            break;
          }
          case "sub_id": {
            defaultSubProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "price": {
            defaultPrice = priceAdapter.read(jsonReader);
            break;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            break;
          }
          case "url": {
            defaultImageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "entity_name": {
            defaultEntityName = entityNameAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "purchase_info": {
            // purchase_info and storage are nested objects parsed by Gson's adapters for those
            // types, and any exception from those adapters propagates out of read.
            defaultPurchasableInfo = purchasableInfoAdapter.read(jsonReader);
            break;
          }
          case "storage": {
            defaultStorage = storageAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's order. Several neighbours are Strings, so swapping
      // two of them would still compile but would put values in the wrong fields.
      return new AutoValue_RestaurantProduct_ProductList(
          defaultId, 
          defaultSubProductId, 
          defaultPrice, 
          defaultTitle, 
          defaultImageUrl, 
          defaultEnjoyUrl, 
          defaultEntityName, 
          defaultDesc, 
          defaultTraceMeta, 
          defaultPurchasableInfo, 
          defaultStorage);
    }
  }

  AutoValue_RestaurantProduct_ProductList(
      final long id, 
      final long subProductId, 
      final String price, 
      final String title, 
      final String imageUrl, 
      final String enjoyUrl, 
      final String entityName, 
      final String desc, 
      final String traceMeta, 
      final PurchasableInfo purchasableInfo, 
      final ProductStorage storage) {
    super(id, subProductId, price, title, imageUrl, enjoyUrl, entityName, desc, traceMeta, purchasableInfo, storage);
  }

}
