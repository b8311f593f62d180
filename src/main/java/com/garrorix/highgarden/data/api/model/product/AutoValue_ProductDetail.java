/*
 * Converts ProductDetail to and from a JSON object whose keys are "basic", "modules",
 * "simpleProducts", "productShareMessage", "newUserCouponTipModel" and "isExpressRecommend". The
 * nested Gson adapter obtains its delegates in the constructor, including parameterized list
 * adapters for the two list fields. As a result, each element of "modules" is converted by
 * whatever adapter Gson has for ProductStyleModel. write emits all six keys in order. read begins
 * from defaults, replaces them with non-null JSON values, skips unknown keys and builds the model
 * after the object closes.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A class implemented by AutoValue.
 */
final class AutoValue_ProductDetail extends $AutoValue_ProductDetail {
  AutoValue_ProductDetail(
      BasicProduct basicProduct,
      List<ProductStyleModel> productStyleModels,
      List<SimpleProduct> simpleProducts,
      ProductShareMessage productShareMessage,
      NewUserTipStyleModel newUserCouponTipModel,
      boolean isExpressRecommend) {
    super(basicProduct, productStyleModels, simpleProducts, productShareMessage, newUserCouponTipModel, isExpressRecommend);
  }

  /**
   * A TypeAdapter for {@link ProductDetail} that can be used with Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductDetail> {
    private final TypeAdapter<BasicProduct> basicProductAdapter;
    /**
     * The list adapters are declared with List element types even though Gson resolves them from a
     * runtime TypeToken, hence the unchecked casts in the constructor.
     */
    private final TypeAdapter<List<ProductStyleModel>> productStyleModelsAdapter;
    private final TypeAdapter<List<SimpleProduct>> simpleProductsAdapter;
    private final TypeAdapter<ProductShareMessage> productShareMessageAdapter;
    private final TypeAdapter<NewUserTipStyleModel> newUserCouponTipModelAdapter;
    private final TypeAdapter<Boolean> isExpressRecommendAdapter;
    private BasicProduct defaultBasicProduct = null;
    /**
     * Unlike the other defaults this one is an empty list, so a response without "modules" or with
     * "modules": null yields an empty productStyleModels rather than null; Collections.emptyList()
     * is immutable, so nothing can be added to that default.
     */
    private List<ProductStyleModel> defaultProductStyleModels = Collections.emptyList();
    /**
     * "simpleProducts" has no such fallback: when absent or null it reads as null.
     */
    private List<SimpleProduct> defaultSimpleProducts = null;
    private ProductShareMessage defaultProductShareMessage = null;
    private NewUserTipStyleModel defaultNewUserCouponTipModel = null;
    /**
     * A missing or null "isExpressRecommend" reads as false.
     */
    private boolean defaultIsExpressRecommend = false;

    /**
     * getParameterized builds the List of ProductStyleModel and List of SimpleProduct types at
     * runtime; Gson returns an adapter of a wildcard type, so the casts cannot be checked and the
     * warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.basicProductAdapter = gson.getAdapter(BasicProduct.class);
      this.productStyleModelsAdapter = (TypeAdapter<List<ProductStyleModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductStyleModel.class));
      this.simpleProductsAdapter = (TypeAdapter<List<SimpleProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, SimpleProduct.class));
      this.productShareMessageAdapter = gson.getAdapter(ProductShareMessage.class);
      this.newUserCouponTipModelAdapter = gson.getAdapter(NewUserTipStyleModel.class);
      this.isExpressRecommendAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultBasicProduct(BasicProduct defaultBasicProduct) {
      this.defaultBasicProduct = defaultBasicProduct;
      return this;
    }

    /**
     * Setting this to null would make a missing "modules" read as null instead of an empty list.
     */
    public GsonTypeAdapter setDefaultProductStyleModels(List<ProductStyleModel> defaultProductStyleModels) {
      this.defaultProductStyleModels = defaultProductStyleModels;
      return this;
    }

    public GsonTypeAdapter setDefaultSimpleProducts(List<SimpleProduct> defaultSimpleProducts) {
      this.defaultSimpleProducts = defaultSimpleProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultProductShareMessage(ProductShareMessage defaultProductShareMessage) {
      this.defaultProductShareMessage = defaultProductShareMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultNewUserCouponTipModel(NewUserTipStyleModel defaultNewUserCouponTipModel) {
      this.defaultNewUserCouponTipModel = defaultNewUserCouponTipModel;
      return this;
    }

    public GsonTypeAdapter setDefaultIsExpressRecommend(boolean defaultIsExpressRecommend) {
      this.defaultIsExpressRecommend = defaultIsExpressRecommend;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductDetail object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("basic");
      basicProductAdapter.write(jsonWriter, object.basicProduct());
      // The field productStyleModels maps to the key "modules" and basicProduct maps to "basic";
      // read uses the same strings.
      jsonWriter.name("modules");
      productStyleModelsAdapter.write(jsonWriter, object.productStyleModels());
      jsonWriter.name("simpleProducts");
      simpleProductsAdapter.write(jsonWriter, object.simpleProducts());
      jsonWriter.name("productShareMessage");
      productShareMessageAdapter.write(jsonWriter, object.productShareMessage());
      jsonWriter.name("newUserCouponTipModel");
      newUserCouponTipModelAdapter.write(jsonWriter, object.newUserCouponTipModel());
      jsonWriter.name("isExpressRecommend");
      // The primitive is boxed for the Boolean delegate, so the flag is always written as true or
      // false.
      isExpressRecommendAdapter.write(jsonWriter, object.isExpressRecommend());
      jsonWriter.endObject();
    }

    @Override
    public ProductDetail read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BasicProduct basicProduct = this.defaultBasicProduct;
      List<ProductStyleModel> productStyleModels = this.defaultProductStyleModels;
      List<SimpleProduct> simpleProducts = this.defaultSimpleProducts;
      ProductShareMessage productShareMessage = this.defaultProductShareMessage;
      NewUserTipStyleModel newUserCouponTipModel = this.defaultNewUserCouponTipModel;
      boolean isExpressRecommend = this.defaultIsExpressRecommend;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are skipped here, {"modules": null} keeps the empty-list default and
        // {"isExpressRecommend": null} keeps false instead of unboxing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "basic": {
            basicProduct = basicProductAdapter.read(jsonReader);
            break;
          }
          case "modules": {
            // The list adapter passes each element through the adapter Gson holds for
            // ProductStyleModel.
            productStyleModels = productStyleModelsAdapter.read(jsonReader);
            break;
          }
          case "simpleProducts": {
            simpleProducts = simpleProductsAdapter.read(jsonReader);
            break;
          }
          case "productShareMessage": {
            productShareMessage = productShareMessageAdapter.read(jsonReader);
            break;
          }
          case "newUserCouponTipModel": {
            newUserCouponTipModel = newUserCouponTipModelAdapter.read(jsonReader);
            break;
          }
          case "isExpressRecommend": {
            isExpressRecommend = isExpressRecommendAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"basic": {...}, "extra": 5} produces a ProductDetail with the read BasicProduct,
      // an empty module list, null simple products, a null share message and tip, and
      // isExpressRecommend false.
      return new AutoValue_ProductDetail(basicProduct, productStyleModels, simpleProducts, productShareMessage, newUserCouponTipModel, isExpressRecommend);
    }
  }
}
