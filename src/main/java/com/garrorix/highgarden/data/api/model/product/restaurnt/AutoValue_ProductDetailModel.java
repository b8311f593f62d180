/*
 * Converts a product-detail model to and from a Gson JSON object holding seven fields: a basic
 * product, a list of style modules, a storage array, three integer positions and a share message.
 * The constructor asks Gson once for one delegate adapter per field, and write and read then hand
 * each field to its delegate under a fixed key. Reading starts every field from a default held in
 * the adapter, which the chained setters can change, and replaces it only for keys that are
 * present with non-null values.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.util.LongSparseArray;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductDetailModel extends $AutoValue_ProductDetailModel {

  /**
   * Passes all seven values straight to the superclass; the three positions are plain ints, which
   * read can fill safely because it skips JSON nulls before any Integer is unboxed.
   */
  AutoValue_ProductDetailModel(
      BasicProduct basicProduct,
      List<RestaurantProductStyleModel> styleModels,
      LongSparseArray<SubProductStorage> storageArray,
      final int startPosition,
      final int menuStylePosition,
      final int restaurantStylePosition,
      ProductShareMessage shareMessage) {
    super(basicProduct, styleModels, storageArray, startPosition, menuStylePosition, restaurantStylePosition, shareMessage);
  }

  /**
   * The defaults are mutable state on the adapter instance, so a setter call affects every read
   * that starts after it, and one configured instance applies the same defaults to all the objects
   * it reads.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductDetailModel> {
    private BasicProduct defaultBasicProduct = null;
    /**
     * The style list is the only default here that starts non-null: JSON with no "modules" key, or
     * with "modules": null, yields an empty list instead of null.
     */
    private List<RestaurantProductStyleModel> defaultStyleModels = Collections.emptyList();
    private LongSparseArray<SubProductStorage> defaultStorageArray = null;
    private int defaultStartPosition = 0;
    private int defaultMenuStylePosition = 0;
    private int defaultRestaurantStylePosition = 0;
    private ProductShareMessage defaultShareMessage = null;

    private final TypeAdapter<BasicProduct> basicProductAdapter;
    private final TypeAdapter<List<RestaurantProductStyleModel>> styleModelsAdapter;
    private final TypeAdapter<LongSparseArray<SubProductStorage>> storageArrayAdapter;
    private final TypeAdapter<Integer> startPositionAdapter;
    private final TypeAdapter<Integer> menuStylePositionAdapter;
    private final TypeAdapter<Integer> restaurantStylePositionAdapter;
    private final TypeAdapter<ProductShareMessage> shareMessageAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.basicProductAdapter = gson.getAdapter(BasicProduct.class);
      // getParameterized returns a TypeToken of unknown type, so this cast is unchecked; passing
      // RestaurantProductStyleModel as the element type is what lets Gson choose the adapter used
      // for each list element.
      this.styleModelsAdapter = (TypeAdapter<List<RestaurantProductStyleModel>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RestaurantProductStyleModel.class));
      this.storageArrayAdapter = (TypeAdapter<LongSparseArray<SubProductStorage>>) gson.getAdapter(
          TypeToken.getParameterized(LongSparseArray.class, SubProductStorage.class));
      // The three positions each use Gson's Integer adapter, so ints are boxed when written and
      // unboxed when read.
      this.startPositionAdapter = gson.getAdapter(Integer.class);
      this.menuStylePositionAdapter = gson.getAdapter(Integer.class);
      this.restaurantStylePositionAdapter = gson.getAdapter(Integer.class);
      this.shareMessageAdapter = gson.getAdapter(ProductShareMessage.class);
    }

    /**
     * Each setter stores one default and returns this so calls can chain, for example new
     * GsonTypeAdapter(gson).setDefaultStartPosition(2).setDefaultMenuStylePosition(1).
     */
    public GsonTypeAdapter setDefaultBasicProduct(BasicProduct defaultBasicProduct) {
      this.defaultBasicProduct = defaultBasicProduct;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleModels(List<RestaurantProductStyleModel> defaultStyleModels) {
      this.defaultStyleModels = defaultStyleModels;
      return this;
    }

    public GsonTypeAdapter setDefaultStorageArray(LongSparseArray<SubProductStorage> defaultStorageArray) {
      this.defaultStorageArray = defaultStorageArray;
      return this;
    }

    public GsonTypeAdapter setDefaultStartPosition(int defaultStartPosition) {
      this.defaultStartPosition = defaultStartPosition;
      return this;
    }

    public GsonTypeAdapter setDefaultMenuStylePosition(int defaultMenuStylePosition) {
      this.defaultMenuStylePosition = defaultMenuStylePosition;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantStylePosition(int defaultRestaurantStylePosition) {
      this.defaultRestaurantStylePosition = defaultRestaurantStylePosition;
      return this;
    }

    public GsonTypeAdapter setDefaultShareMessage(ProductShareMessage defaultShareMessage) {
      this.defaultShareMessage = defaultShareMessage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductDetailModel object) throws IOException {
      // A null model is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Two keys differ from the accessor names, basicProduct as "basic" and styleModels as
      // "modules"; read matches these same seven strings, and a round trip depends on both sides
      // agreeing.
      jsonWriter.name("basic");
      basicProductAdapter.write(jsonWriter, object.basicProduct());
      jsonWriter.name("modules");
      styleModelsAdapter.write(jsonWriter, object.styleModels());
      jsonWriter.name("storageArray");
      storageArrayAdapter.write(jsonWriter, object.storageArray());
      jsonWriter.name("startPosition");
      startPositionAdapter.write(jsonWriter, object.startPosition());
      jsonWriter.name("menuStylePosition");
      menuStylePositionAdapter.write(jsonWriter, object.menuStylePosition());
      jsonWriter.name("restaurantStylePosition");
      restaurantStylePositionAdapter.write(jsonWriter, object.restaurantStylePosition());
      jsonWriter.name("shareMessage");
      shareMessageAdapter.write(jsonWriter, object.shareMessage());
      jsonWriter.endObject();
    }

    @Override
    public ProductDetailModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null instead of a model with default
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts from its default, so a key that never appears keeps that value.
      BasicProduct basicProduct = defaultBasicProduct;
      List<RestaurantProductStyleModel> styleModels = defaultStyleModels;
      LongSparseArray<SubProductStorage> storageArray = defaultStorageArray;
      int startPosition = defaultStartPosition;
      int menuStylePosition = defaultMenuStylePosition;
      int restaurantStylePosition = defaultRestaurantStylePosition;
      ProductShareMessage shareMessage = defaultShareMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped before the switch, so the default stays; for
        // example {"startPosition": null} leaves startPosition at defaultStartPosition, 0 unless a
        // setter changed it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Both continue and falling out of the switch go on to the next name; if a key appears
        // twice it is read twice and the later value wins.
        switch (_name) {
          case "basic": {
            basicProduct = basicProductAdapter.read(jsonReader);
            continue;
          }
          case "modules": {
            styleModels = styleModelsAdapter.read(jsonReader);
            continue;
          }
          case "storageArray": {
            storageArray = storageArrayAdapter.read(jsonReader);
            continue;
          }
          case "startPosition": {
            startPosition = startPositionAdapter.read(jsonReader);
            continue;
          }
          case "menuStylePosition": {
            menuStylePosition = menuStylePositionAdapter.read(jsonReader);
            continue;
          }
          case "restaurantStylePosition": {
            restaurantStylePosition = restaurantStylePositionAdapter.read(jsonReader);
            continue;
          }
          case "shareMessage": {
            shareMessage = shareMessageAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped whole, nested objects and arrays included; for example
            // "extra": {"a": 1} is consumed and the reader stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Reached only after hasNext reports no more names; endObject then consumes the closing
      // brace before the model is built.
      jsonReader.endObject();
      return new AutoValue_ProductDetailModel(
          basicProduct,
          styleModels,
          storageArray,
          startPosition,
          menuStylePosition,
          restaurantStylePosition,
          shareMessage);
    }
  }
}
