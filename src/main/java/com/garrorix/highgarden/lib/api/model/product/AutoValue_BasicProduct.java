/*
 * Converts BasicProduct values to and from JSON objects with Gson. AutoValue_BasicProduct only
 * forwards its 27 constructor arguments to $AutoValue_BasicProduct, while the nested
 * GsonTypeAdapter does the JSON work. Its constructor asks the given Gson for one adapter per
 * property, write emits the properties under fixed snake_case keys, and read collects keys into
 * locals before building one AutoValue_BasicProduct. The key names in write and read must stay
 * identical, or a value written by one is skipped as unknown by the other.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.io.IOException;
import java.util.List;

/**
 * Being package-private and final, this class cannot be named outside this package or subclassed.
 */
final class AutoValue_BasicProduct extends $AutoValue_BasicProduct {
  AutoValue_BasicProduct(
      ProductType productType,
      long productId,
      long subProductId,
      List<SubProduct> subProducts,
      String productName,
      String productShortName,
      int minCountPerOrder,
      int leftCount,
      float rate,
      int originPrice,
      List<ProductImage> productImages,
      int price,
      int refundType,
      String showEntityName,
      boolean isFavorite,
      boolean isFlash,
      long sellBeginTime,
      long sellEndTime,
      long serverTime,
      List<String> tags,
      SellState sellState,
      String appointmentInfo,
      ProductShareInfo shareInfo,
      String specName,
      String spec,
      String description,
      List<ProductDisPlayTag> propertyGroup) {
    // Passes the arguments to the superclass in the order they arrive. read in the adapter calls
    // this constructor with the same order, so adding a property means changing the parameter
    // list, this call and the call in read together.
    super(productType, productId, subProductId, subProducts, productName, productShortName, minCountPerOrder, leftCount, rate, originPrice, productImages, price, refundType, showEntityName, isFavorite, isFlash, sellBeginTime, sellEndTime, serverTime, tags, sellState, appointmentInfo, shareInfo, specName, spec, description, propertyGroup);
  }

  /**
   * Encodes each property through its own adapter field; the fields are set once in the
   * constructor and reused for every write and read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BasicProduct> {
    /**
     * Each field here matches one property of BasicProduct. Primitive properties use boxed
     * adapters such as TypeAdapter<Long>, so values are boxed on write and unboxed on read.
     */
    private final TypeAdapter<ProductType> productTypeAdapter;
    private final TypeAdapter<Long> productIdAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<List<SubProduct>> subProductsAdapter;
    private final TypeAdapter<String> productNameAdapter;
    private final TypeAdapter<String> productShortNameAdapter;
    private final TypeAdapter<Integer> minCountPerOrderAdapter;
    private final TypeAdapter<Integer> leftCountAdapter;
    private final TypeAdapter<Float> rateAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<List<ProductImage>> productImagesAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<Integer> refundTypeAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<Boolean> isFavoriteAdapter;
    private final TypeAdapter<Boolean> isFlashAdapter;
    private final TypeAdapter<Long> sellBeginTimeAdapter;
    private final TypeAdapter<Long> sellEndTimeAdapter;
    private final TypeAdapter<Long> serverTimeAdapter;
    private final TypeAdapter<List<String>> tagsAdapter;
    private final TypeAdapter<SellState> sellStateAdapter;
    private final TypeAdapter<String> appointmentInfoAdapter;
    private final TypeAdapter<ProductShareInfo> shareInfoAdapter;
    private final TypeAdapter<String> specNameAdapter;
    private final TypeAdapter<String> specAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<List<ProductDisPlayTag>> propertyGroupAdapter;

    /**
     * Fetches all adapters up front from the given Gson, so any adapter registered on that Gson
     * for one of these types, such as ProductType or SellState, is the one used here.
     */
    public GsonTypeAdapter(Gson gson) {
      this.productTypeAdapter = gson.getAdapter(ProductType.class);
      this.productIdAdapter = gson.getAdapter(Long.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      // A list property needs a TypeToken, because List.class alone loses its element type to
      // erasure; the anonymous subclass captures List<SubProduct> so Gson can decode each element
      // as a SubProduct.
      this.subProductsAdapter = gson.getAdapter(new TypeToken<List<SubProduct>>() {});
      this.productNameAdapter = gson.getAdapter(String.class);
      this.productShortNameAdapter = gson.getAdapter(String.class);
      this.minCountPerOrderAdapter = gson.getAdapter(Integer.class);
      this.leftCountAdapter = gson.getAdapter(Integer.class);
      this.rateAdapter = gson.getAdapter(Float.class);
      this.originPriceAdapter = gson.getAdapter(Integer.class);
      this.productImagesAdapter = gson.getAdapter(new TypeToken<List<ProductImage>>() {});
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.refundTypeAdapter = gson.getAdapter(Integer.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.isFavoriteAdapter = gson.getAdapter(Boolean.class);
      this.isFlashAdapter = gson.getAdapter(Boolean.class);
      this.sellBeginTimeAdapter = gson.getAdapter(Long.class);
      this.sellEndTimeAdapter = gson.getAdapter(Long.class);
      this.serverTimeAdapter = gson.getAdapter(Long.class);
      this.tagsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.sellStateAdapter = gson.getAdapter(SellState.class);
      this.appointmentInfoAdapter = gson.getAdapter(String.class);
      this.shareInfoAdapter = gson.getAdapter(ProductShareInfo.class);
      this.specNameAdapter = gson.getAdapter(String.class);
      this.specAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.propertyGroupAdapter = gson.getAdapter(new TypeToken<List<ProductDisPlayTag>>() {});
    }

    /**
     * Writes keys in a fixed order inside one JSON object. Eight string or list properties are
     * written only when non-null, so a null there leaves out the key entirely. For the rest,
     * including references such as product_type, name and share_info, out.name is called and the
     * value is passed to its adapter whatever it holds.
     */
    @Override
    public void write(JsonWriter out, BasicProduct value) throws IOException {
      out.beginObject();
      out.name("product_type");
      productTypeAdapter.write(out, value.productType());
      out.name("product_id");
      // value.productId() is a long boxed into a Long here, so this call and the other primitive
      // ones never hand a null to their adapter.
      productIdAdapter.write(out, value.productId());
      out.name("sub_product_id");
      subProductIdAdapter.write(out, value.subProductId());
      out.name("sub_product_array");
      subProductsAdapter.write(out, value.subProducts());
      out.name("name");
      productNameAdapter.write(out, value.productName());
      // For example, a product whose short name is null yields no "short_name" key, and read then
      // leaves productShortName at null, giving the same value back.
      if (value.productShortName() != null) {
        out.name("short_name");
        productShortNameAdapter.write(out, value.productShortName());
      }
      out.name("min_count_per_order");
      minCountPerOrderAdapter.write(out, value.minCountPerOrder());
      out.name("left_count");
      leftCountAdapter.write(out, value.leftCount());
      out.name("rate");
      rateAdapter.write(out, value.rate());
      out.name("origin_price");
      originPriceAdapter.write(out, value.originPrice());
      out.name("product_images");
      productImagesAdapter.write(out, value.productImages());
      out.name("price");
      priceAdapter.write(out, value.price());
      out.name("refund_type");
      refundTypeAdapter.write(out, value.refundType());
      if (value.showEntityName() != null) {
        out.name("show_entity_name");
        showEntityNameAdapter.write(out, value.showEntityName());
      }
      out.name("is_favorite");
      isFavoriteAdapter.write(out, value.isFavorite());
      out.name("is_flash");
      isFlashAdapter.write(out, value.isFlash());
      out.name("sell_begin_time");
      sellBeginTimeAdapter.write(out, value.sellBeginTime());
      out.name("sell_end_time");
      sellEndTimeAdapter.write(out, value.sellEndTime());
      out.name("server_time");
      serverTimeAdapter.write(out, value.serverTime());
      if (value.tags() != null) {
        out.name("tags");
        tagsAdapter.write(out, value.tags());
      }
      out.name("sell_state");
      sellStateAdapter.write(out, value.sellState());
      if (value.appointmentInfo() != null) {
        out.name("appointment_info");
        appointmentInfoAdapter.write(out, value.appointmentInfo());
      }
      out.name("share_info");
      shareInfoAdapter.write(out, value.shareInfo());
      if (value.specName() != null) {
        out.name("spec_name");
        specNameAdapter.write(out, value.specName());
      }
      if (value.spec() != null) {
        out.name("spec");
        specAdapter.write(out, value.spec());
      }
      if (value.description() != null) {
        out.name("description");
        descriptionAdapter.write(out, value.description());
      }
      if (value.propertyGroup() != null) {
        out.name("display_property_group");
        propertyGroupAdapter.write(out, value.propertyGroup());
      }
      // Closes the object opened by beginObject; the two calls must pair up for the output to form
      // one complete object.
      out.endObject();
    }

    /**
     * The reader must be positioned at a JSON object, since beginObject throws on any other token,
     * a JSON null included.
     */
    @Override
    public BasicProduct read(com.google.gson.stream.JsonReader in) throws IOException {
      in.beginObject();
      // Locals start at Java's defaults, 0, 0f, false or null, and keep them for any key that is
      // absent or null in the input, so those defaults are what the built product reports.
      ProductType productType = null;
      long productId = 0;
      long subProductId = 0;
      List<SubProduct> subProducts = null;
      String productName = null;
      String productShortName = null;
      int minCountPerOrder = 0;
      int leftCount = 0;
      float rate = 0;
      int originPrice = 0;
      List<ProductImage> productImages = null;
      int price = 0;
      int refundType = 0;
      String showEntityName = null;
      boolean isFavorite = false;
      boolean isFlash = false;
      long sellBeginTime = 0;
      long sellEndTime = 0;
      long serverTime = 0;
      List<String> tags = null;
      SellState sellState = null;
      String appointmentInfo = null;
      ProductShareInfo shareInfo = null;
      String specName = null;
      String spec = null;
      String description = null;
      List<ProductDisPlayTag> propertyGroup = null;
      // Reads name and value pairs until the object ends. Keys may come in any order, and a key
      // repeated in the input overwrites the earlier value, so the last one wins.
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null token is handed to in.skipValue() and the local keeps its default. This check also keeps
        // the long, int, float and boolean locals below from unboxing a null result, which would
        // throw.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        // Keys are matched exactly and case-sensitively. Each case reads one value, then continue
        // starts the next pass of the while loop.
        switch (_name) {
          case "product_type": {
            productType = productTypeAdapter.read(in);
            continue;
          }
          case "product_id": {
            // A value the Long adapter cannot read as a number, such as a nested object, makes
            // read throw an exception instead of leaving productId at 0.
            productId = productIdAdapter.read(in);
            continue;
          }
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(in);
            continue;
          }
          case "sub_product_array": {
            subProducts = subProductsAdapter.read(in);
            continue;
          }
          case "name": {
            productName = productNameAdapter.read(in);
            continue;
          }
          case "short_name": {
            productShortName = productShortNameAdapter.read(in);
            continue;
          }
          case "min_count_per_order": {
            minCountPerOrder = minCountPerOrderAdapter.read(in);
            continue;
          }
          case "left_count": {
            leftCount = leftCountAdapter.read(in);
            continue;
          }
          case "rate": {
            // rate goes through the Float adapter, so a JSON number such as 4.5 becomes 4.5f,
            // while a decimal like 0.1 is stored as its nearest float.
            rate = rateAdapter.read(in);
            continue;
          }
          case "origin_price": {
            originPrice = originPriceAdapter.read(in);
            continue;
          }
          case "product_images": {
            productImages = productImagesAdapter.read(in);
            continue;
          }
          case "price": {
            price = priceAdapter.read(in);
            continue;
          }
          case "refund_type": {
            refundType = refundTypeAdapter.read(in);
            continue;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(in);
            continue;
          }
          case "is_favorite": {
            // isFavorite and isFlash stay false unless their key holds a value the Boolean adapter
            // reads as true.
            isFavorite = isFavoriteAdapter.read(in);
            continue;
          }
          case "is_flash": {
            isFlash = isFlashAdapter.read(in);
            continue;
          }
          case "sell_begin_time": {
            sellBeginTime = sellBeginTimeAdapter.read(in);
            continue;
          }
          case "sell_end_time": {
            sellEndTime = sellEndTimeAdapter.read(in);
            continue;
          }
          case "server_time": {
            serverTime = serverTimeAdapter.read(in);
            continue;
          }
          case "tags": {
            tags = tagsAdapter.read(in);
            continue;
          }
          case "sell_state": {
            sellState = sellStateAdapter.read(in);
            continue;
          }
          case "appointment_info": {
            appointmentInfo = appointmentInfoAdapter.read(in);
            continue;
          }
          case "share_info": {
            // shareInfo is a nested object decoded by the adapter Gson supplied for
            // ProductShareInfo, which consumes the whole nested value before the loop reads the
            // next name.
            shareInfo = shareInfoAdapter.read(in);
            continue;
          }
          case "spec_name": {
            specName = specNameAdapter.read(in);
            continue;
          }
          case "spec": {
            spec = specAdapter.read(in);
            continue;
          }
          case "description": {
            description = descriptionAdapter.read(in);
            continue;
          }
          case "display_property_group": {
            propertyGroup = propertyGroupAdapter.read(in);
            continue;
          }
          // Names without a case go to in.skipValue(), the same call used for null values, so they never
          // reach a local.
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader sits after this object, ready for the caller's
      // next token.
      in.endObject();
      // For example, input {"product_id": 7, "tags": null, "extra": 1} gives productId 7, tags
      // null through the null check, "extra" skipped, and every other property at its default.
      return new AutoValue_BasicProduct(
          productType,
          productId,
          subProductId,
          subProducts,
          productName,
          productShortName,
          minCountPerOrder,
          leftCount,
          rate,
          originPrice,
          productImages,
          price,
          refundType,
          showEntityName,
          isFavorite,
          isFlash,
          sellBeginTime,
          sellEndTime,
          serverTime,
          tags,
          sellState,
          appointmentInfo,
          shareInfo,
          specName,
          spec,
          description,
          propertyGroup);
    }
  }

}
