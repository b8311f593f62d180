/*
 * Converts BasicProduct values to and from a JSON object through Gson. The concrete class only
 * forwards its 25 constructor values to its superclass. The nested adapter gets one delegate
 * TypeAdapter per property from the Gson instance when it is constructed, and it keeps a fallback
 * value for each property. write emits every property in a fixed order under its JSON key. read
 * starts each property at its fallback, overwrites it from any matching key whose value is not
 * null, skips other keys and then builds a new instance. Fallbacks are set by chained setters and
 * are read when each read call begins, so set them before reading.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.ProductImage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_BasicProduct extends $AutoValue_BasicProduct {

  /**
   * Parameter order must match both the superclass constructor and the call at the end of read.
   * Several neighbouring parameters share a type (String, long, boolean), so swapping two of them
   * would still compile but would silently put values into the wrong fields.
   */
  AutoValue_BasicProduct(
      final String description,
      final long productId,
      final String shortName,
      final long subProductId,
      final List<SubProduct> subProducts,
      final List<ProductImage> productImages,
      final int refundType,
      final String showEntityName,
      final boolean favorite,
      final boolean isFlash,
      final long sellBeginTime,
      final long sellEndTime,
      final long serverTime,
      final int minCountPerOrder,
      final String appointmentInfo,
      final ShareInfo shareInfo,
      final String spec,
      final List<ProductDisPlayTag> propertyGroup,
      final String productVideo,
      final SellState sellState,
      final boolean purchasable,
      final PurchasableInfo purchasableInfo,
      final long currentTime,
      final NewUserTipStyleModel newUserTipStyleModel,
      final List<String> phones) {
    super(description, productId, shortName, subProductId, subProducts, productImages, refundType,
        showEntityName, favorite, isFlash, sellBeginTime, sellEndTime, serverTime,
        minCountPerOrder, appointmentInfo, shareInfo, spec, propertyGroup, productVideo, sellState,
        purchasable, purchasableInfo, currentTime, newUserTipStyleModel, phones);
  }

  /**
   * Maps each property to its JSON key. Most keys are snake_case, some are renamed (favorite is
   * is_favorite, subProducts is sub_product_array, propertyGroup is display_property_group,
   * purchasableInfo is purchase_info), and currentTime and newUserTipStyleModel keep camelCase
   * keys.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BasicProduct> {
    /**
     * Each property has its own delegate even where the type repeats. Primitive properties use the
     * boxed adapters, so values are boxed on write and unboxed on read.
     */
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<Long> productIdAdapter;
    private final TypeAdapter<String> shortNameAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<List<SubProduct>> subProductsAdapter;
    private final TypeAdapter<List<ProductImage>> productImagesAdapter;
    private final TypeAdapter<Integer> refundTypeAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<Boolean> favoriteAdapter;
    private final TypeAdapter<Boolean> isFlashAdapter;
    private final TypeAdapter<Long> sellBeginTimeAdapter;
    private final TypeAdapter<Long> sellEndTimeAdapter;
    private final TypeAdapter<Long> serverTimeAdapter;
    private final TypeAdapter<Integer> minCountPerOrderAdapter;
    private final TypeAdapter<String> appointmentInfoAdapter;
    private final TypeAdapter<ShareInfo> shareInfoAdapter;
    private final TypeAdapter<String> specAdapter;
    private final TypeAdapter<List<ProductDisPlayTag>> propertyGroupAdapter;
    private final TypeAdapter<String> productVideoAdapter;
    private final TypeAdapter<SellState> sellStateAdapter;
    private final TypeAdapter<Boolean> purchasableAdapter;
    private final TypeAdapter<PurchasableInfo> purchasableInfoAdapter;
    private final TypeAdapter<Long> currentTimeAdapter;
    private final TypeAdapter<NewUserTipStyleModel> newUserTipStyleModelAdapter;
    private final TypeAdapter<List<String>> phonesAdapter;
    /**
     * These fallbacks apply when a key is absent or holds JSON null. Primitives fall back to 0 or
     * false, subProducts and productImages to an immutable empty list, and every other reference
     * to null. For example, {"product_id": 7} yields productId 7, an empty subProducts list and
     * null phones.
     */
    private String defaultDescription = null;
    private long defaultProductId = 0L;
    private String defaultShortName = null;
    private long defaultSubProductId = 0L;
    private List<SubProduct> defaultSubProducts = Collections.emptyList();
    private List<ProductImage> defaultProductImages = Collections.emptyList();
    private int defaultRefundType = 0;
    private String defaultShowEntityName = null;
    private boolean defaultFavorite = false;
    private boolean defaultIsFlash = false;
    private long defaultSellBeginTime = 0L;
    private long defaultSellEndTime = 0L;
    private long defaultServerTime = 0L;
    private int defaultMinCountPerOrder = 0;
    private String defaultAppointmentInfo = null;
    private ShareInfo defaultShareInfo = null;
    private String defaultSpec = null;
    private List<ProductDisPlayTag> defaultPropertyGroup = null;
    private String defaultProductVideo = null;
    private SellState defaultSellState = null;
    private boolean defaultPurchasable = false;
    private PurchasableInfo defaultPurchasableInfo = null;
    private long defaultCurrentTime = 0L;
    private NewUserTipStyleModel defaultNewUserTipStyleModel = null;
    private List<String> defaultPhones = null;

    /**
     * getParameterized returns a wildcard TypeToken, so casting each list adapter to its
     * element-specific type is unchecked; the element class passed in is what makes the cast line
     * up.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.productIdAdapter = gson.getAdapter(Long.class);
      this.shortNameAdapter = gson.getAdapter(String.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      // The list adapter is built from the element type, so each element of the JSON array is read
      // and written by the adapter Gson resolves for SubProduct.
      this.subProductsAdapter = (TypeAdapter<List<SubProduct>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, SubProduct.class));
      this.productImagesAdapter = (TypeAdapter<List<ProductImage>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, ProductImage.class));
      this.refundTypeAdapter = gson.getAdapter(Integer.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.favoriteAdapter = gson.getAdapter(Boolean.class);
      this.isFlashAdapter = gson.getAdapter(Boolean.class);
      this.sellBeginTimeAdapter = gson.getAdapter(Long.class);
      this.sellEndTimeAdapter = gson.getAdapter(Long.class);
      this.serverTimeAdapter = gson.getAdapter(Long.class);
      this.minCountPerOrderAdapter = gson.getAdapter(Integer.class);
      this.appointmentInfoAdapter = gson.getAdapter(String.class);
      this.shareInfoAdapter = gson.getAdapter(ShareInfo.class);
      this.specAdapter = gson.getAdapter(String.class);
      this.propertyGroupAdapter = (TypeAdapter<List<ProductDisPlayTag>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, ProductDisPlayTag.class));
      this.productVideoAdapter = gson.getAdapter(String.class);
      this.sellStateAdapter = gson.getAdapter(SellState.class);
      this.purchasableAdapter = gson.getAdapter(Boolean.class);
      this.purchasableInfoAdapter = gson.getAdapter(PurchasableInfo.class);
      this.currentTimeAdapter = gson.getAdapter(Long.class);
      this.newUserTipStyleModelAdapter = gson.getAdapter(NewUserTipStyleModel.class);
      this.phonesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, String.class));
    }

    /**
     * Each setter replaces one fallback and returns this so calls can be chained. List fallbacks
     * are stored by reference, so every object read without that key shares the same list
     * instance.
     */
    public GsonTypeAdapter setDefaultDescription(String description) {
      this.defaultDescription = description;
      return this;
    }

    public GsonTypeAdapter setDefaultProductId(long productId) {
      this.defaultProductId = productId;
      return this;
    }

    public GsonTypeAdapter setDefaultShortName(String shortName) {
      this.defaultShortName = shortName;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long subProductId) {
      this.defaultSubProductId = subProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProducts(List<SubProduct> subProducts) {
      this.defaultSubProducts = subProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImages(List<ProductImage> productImages) {
      this.defaultProductImages = productImages;
      return this;
    }

    public GsonTypeAdapter setDefaultRefundType(int refundType) {
      this.defaultRefundType = refundType;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String showEntityName) {
      this.defaultShowEntityName = showEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultFavorite(boolean favorite) {
      this.defaultFavorite = favorite;
      return this;
    }

    public GsonTypeAdapter setDefaultIsFlash(boolean isFlash) {
      this.defaultIsFlash = isFlash;
      return this;
    }

    public GsonTypeAdapter setDefaultSellBeginTime(long sellBeginTime) {
      this.defaultSellBeginTime = sellBeginTime;
      return this;
    }

    public GsonTypeAdapter setDefaultSellEndTime(long sellEndTime) {
      this.defaultSellEndTime = sellEndTime;
      return this;
    }

    public GsonTypeAdapter setDefaultServerTime(long serverTime) {
      this.defaultServerTime = serverTime;
      return this;
    }

    public GsonTypeAdapter setDefaultMinCountPerOrder(int minCountPerOrder) {
      this.defaultMinCountPerOrder = minCountPerOrder;
      return this;
    }

    public GsonTypeAdapter setDefaultAppointmentInfo(String appointmentInfo) {
      this.defaultAppointmentInfo = appointmentInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultShareInfo(ShareInfo shareInfo) {
      this.defaultShareInfo = shareInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultSpec(String spec) {
      this.defaultSpec = spec;
      return this;
    }

    public GsonTypeAdapter setDefaultPropertyGroup(List<ProductDisPlayTag> propertyGroup) {
      this.defaultPropertyGroup = propertyGroup;
      return this;
    }

    public GsonTypeAdapter setDefaultProductVideo(String productVideo) {
      this.defaultProductVideo = productVideo;
      return this;
    }

    public GsonTypeAdapter setDefaultSellState(SellState sellState) {
      this.defaultSellState = sellState;
      return this;
    }

    public GsonTypeAdapter setDefaultPurchasable(boolean purchasable) {
      this.defaultPurchasable = purchasable;
      return this;
    }

    public GsonTypeAdapter setDefaultPurchasableInfo(PurchasableInfo purchasableInfo) {
      this.defaultPurchasableInfo = purchasableInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrentTime(long currentTime) {
      this.defaultCurrentTime = currentTime;
      return this;
    }

    public GsonTypeAdapter setDefaultNewUserTipStyleModel(
        NewUserTipStyleModel newUserTipStyleModel) {
      this.defaultNewUserTipStyleModel = newUserTipStyleModel;
      return this;
    }

    public GsonTypeAdapter setDefaultPhones(List<String> phones) {
      this.defaultPhones = phones;
      return this;
    }

    /**
     * A null object is written as a bare JSON null instead of an object. Otherwise every property
     * is written, including null ones, in the same order as the constructor.
     */
    @Override
    public void write(JsonWriter jsonWriter, BasicProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Key strings here must stay in step with the case labels in read; a key changed on only one
      // side breaks round trips for that property.
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("product_id");
      productIdAdapter.write(jsonWriter, object.productId());
      jsonWriter.name("short_name");
      shortNameAdapter.write(jsonWriter, object.shortName());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("sub_product_array");
      subProductsAdapter.write(jsonWriter, object.subProducts());
      jsonWriter.name("product_images");
      productImagesAdapter.write(jsonWriter, object.productImages());
      jsonWriter.name("refund_type");
      refundTypeAdapter.write(jsonWriter, object.refundType());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.name("is_favorite");
      favoriteAdapter.write(jsonWriter, object.favorite());
      jsonWriter.name("is_flash");
      isFlashAdapter.write(jsonWriter, object.isFlash());
      jsonWriter.name("sell_begin_time");
      sellBeginTimeAdapter.write(jsonWriter, object.sellBeginTime());
      jsonWriter.name("sell_end_time");
      sellEndTimeAdapter.write(jsonWriter, object.sellEndTime());
      jsonWriter.name("server_time");
      serverTimeAdapter.write(jsonWriter, object.serverTime());
      jsonWriter.name("min_count_per_order");
      minCountPerOrderAdapter.write(jsonWriter, object.minCountPerOrder());
      jsonWriter.name("appointment_info");
      appointmentInfoAdapter.write(jsonWriter, object.appointmentInfo());
      jsonWriter.name("share_info");
      shareInfoAdapter.write(jsonWriter, object.shareInfo());
      jsonWriter.name("spec");
      specAdapter.write(jsonWriter, object.spec());
      jsonWriter.name("display_property_group");
      propertyGroupAdapter.write(jsonWriter, object.propertyGroup());
      jsonWriter.name("product_video");
      productVideoAdapter.write(jsonWriter, object.productVideo());
      jsonWriter.name("sell_state");
      sellStateAdapter.write(jsonWriter, object.sellState());
      jsonWriter.name("purchasable");
      purchasableAdapter.write(jsonWriter, object.purchasable());
      jsonWriter.name("purchase_info");
      purchasableInfoAdapter.write(jsonWriter, object.purchasableInfo());
      // These two keys are camelCase, unlike the snake_case keys around them.
      jsonWriter.name("currentTime");
      currentTimeAdapter.write(jsonWriter, object.currentTime());
      jsonWriter.name("newUserTipStyleModel");
      newUserTipStyleModelAdapter.write(jsonWriter, object.newUserTipStyleModel());
      jsonWriter.name("phones");
      phonesAdapter.write(jsonWriter, object.phones());
      jsonWriter.endObject();
    }

    /**
     * A leading JSON null is consumed and yields null. Any exception thrown by a delegate
     * propagates out, and no partial object is returned.
     */
    @Override
    public BasicProduct read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the fallbacks as they are at the moment of this call, so a setter called
      // later does not affect a read already in progress.
      String description = this.defaultDescription;
      long productId = this.defaultProductId;
      String shortName = this.defaultShortName;
      long subProductId = this.defaultSubProductId;
      List<SubProduct> subProducts = this.defaultSubProducts;
      List<ProductImage> productImages = this.defaultProductImages;
      int refundType = this.defaultRefundType;
      String showEntityName = this.defaultShowEntityName;
      boolean favorite = this.defaultFavorite;
      boolean isFlash = this.defaultIsFlash;
      long sellBeginTime = this.defaultSellBeginTime;
      long sellEndTime = this.defaultSellEndTime;
      long serverTime = this.defaultServerTime;
      int minCountPerOrder = this.defaultMinCountPerOrder;
      String appointmentInfo = this.defaultAppointmentInfo;
      ShareInfo shareInfo = this.defaultShareInfo;
      String spec = this.defaultSpec;
      List<ProductDisPlayTag> propertyGroup = this.defaultPropertyGroup;
      String productVideo = this.defaultProductVideo;
      SellState sellState = this.defaultSellState;
      boolean purchasable = this.defaultPurchasable;
      PurchasableInfo purchasableInfo = this.defaultPurchasableInfo;
      long currentTime = this.defaultCurrentTime;
      NewUserTipStyleModel newUserTipStyleModel = this.defaultNewUserTipStyleModel;
      List<String> phones = this.defaultPhones;
      // Keys may arrive in any order. If a key appears twice, the later value wins because each
      // case simply overwrites its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so the property keeps its fallback rather than
        // becoming null. This also keeps the primitive cases from unboxing a null; for example,
        // {"refund_type": null} leaves refundType at the fallback, 0 unless a setter changed it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          // The Long returned by the delegate is unboxed into the primitive local; nulls never
          // reach this point because of the check above.
          case "product_id": {
            productId = productIdAdapter.read(jsonReader);
            break;
          }
          case "short_name": {
            shortName = shortNameAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "sub_product_array": {
            subProducts = subProductsAdapter.read(jsonReader);
            break;
          }
          case "product_images": {
            productImages = productImagesAdapter.read(jsonReader);
            break;
          }
          case "refund_type": {
            refundType = refundTypeAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "is_favorite": {
            favorite = favoriteAdapter.read(jsonReader);
            break;
          }
          case "is_flash": {
            isFlash = isFlashAdapter.read(jsonReader);
            break;
          }
          case "sell_begin_time": {
            sellBeginTime = sellBeginTimeAdapter.read(jsonReader);
            break;
          }
          case "sell_end_time": {
            sellEndTime = sellEndTimeAdapter.read(jsonReader);
            break;
          }
          case "server_time": {
            serverTime = serverTimeAdapter.read(jsonReader);
            break;
          }
          case "min_count_per_order": {
            minCountPerOrder = minCountPerOrderAdapter.read(jsonReader);
            break;
          }
          case "appointment_info": {
            appointmentInfo = appointmentInfoAdapter.read(jsonReader);
            break;
          }
          case "share_info": {
            shareInfo = shareInfoAdapter.read(jsonReader);
            break;
          }
          case "spec": {
            spec = specAdapter.read(jsonReader);
            break;
          }
          case "display_property_group": {
            propertyGroup = propertyGroupAdapter.read(jsonReader);
            break;
          }
          case "product_video": {
            productVideo = productVideoAdapter.read(jsonReader);
            break;
          }
          case "sell_state": {
            sellState = sellStateAdapter.read(jsonReader);
            break;
          }
          case "purchasable": {
            purchasable = purchasableAdapter.read(jsonReader);
            break;
          }
          case "purchase_info": {
            purchasableInfo = purchasableInfoAdapter.read(jsonReader);
            break;
          }
          case "currentTime": {
            currentTime = currentTimeAdapter.read(jsonReader);
            break;
          }
          case "newUserTipStyleModel": {
            newUserTipStyleModel = newUserTipStyleModelAdapter.read(jsonReader);
            break;
          }
          case "phones": {
            phones = phonesAdapter.read(jsonReader);
            break;
          }
          // An unrecognised key has its whole value, including nested objects or arrays, skipped
          // so the reader stays positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments mirror the constructor order exactly, with one local per property.
      return new AutoValue_BasicProduct(
          description,
          productId,
          shortName,
          subProductId,
          subProducts,
          productImages,
          refundType,
          showEntityName,
          favorite,
          isFlash,
          sellBeginTime,
          sellEndTime,
          serverTime,
          minCountPerOrder,
          appointmentInfo,
          shareInfo,
          spec,
          propertyGroup,
          productVideo,
          sellState,
          purchasable,
          purchasableInfo,
          currentTime,
          newUserTipStyleModel,
          phones);
    }
  }
}
