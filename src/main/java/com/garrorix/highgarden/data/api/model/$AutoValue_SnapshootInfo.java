/*
 * Defines a SnapshootInfo class that passes all twenty constructor arguments up to
 * $$AutoValue_SnapshootInfo, plus a Gson TypeAdapter that converts SnapshootInfo to and from a
 * JSON object. The adapter looks up one delegate adapter per property from the Gson instance once,
 * in its constructor, and reuses them on every call. Reading starts each property at a per-adapter
 * default, overwrites it from matching keys, skips unknown keys and JSON nulls, and then builds an
 * AutoValue_SnapshootInfo. Writing emits every property under the same keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;

import java.io.IOException;
import java.util.List;

//CHECKSTYLE:OFF generated code
abstract class $AutoValue_SnapshootInfo extends $$AutoValue_SnapshootInfo {

  /**
   * Arguments are forwarded positionally in the order received. Reordering parameters here without
   * matching the super call would silently swap same-typed values, such as the many Strings.
   */
  $AutoValue_SnapshootInfo(
      int type,
      long id,
      Long shareId,
      Integer sellCount,
      Integer price,
      Integer originPrice,
      String productName,
      String shortDescription,
      String showEntityName,
      String productImage,
      String shareUrl,
      List<MenuStyleModel.MenuItem> menus,
      String lightContent,
      String restaurantName,
      String badge,
      String areaName,
      String categoryName,
      String address,
      List<RestaurantAbout.AboutList> abouts,
      String shareMessage) {
    super(
        type,
        id,
        shareId,
        sellCount,
        price,
        originPrice,
        productName,
        shortDescription,
        showEntityName,
        productImage,
        shareUrl,
        menus,
        lightContent,
        restaurantName,
        badge,
        areaName,
        categoryName,
        address,
        abouts,
        shareMessage);
  }

  /**
   * Holds one delegate adapter and one default per property. write and read must agree on the JSON
   * key for each property, or data is lost on a round trip.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SnapshootInfo> {

      /**
       * type is a primitive int but uses an Integer adapter, and read unboxes its result. This is
       * why JSON nulls are skipped before any delegate runs.
       */
      private final TypeAdapter<Integer> typeAdapter;
      private final TypeAdapter<Long> idAdapter;
      /**
       * id and shareId both use the Long adapter. shareId stays boxed so it can be null, while id
       * is unboxed into a primitive long.
       */
      private final TypeAdapter<Long> shareIdAdapter;
      private final TypeAdapter<Integer> sellCountAdapter;
      private final TypeAdapter<Integer> priceAdapter;
      private final TypeAdapter<Integer> originPriceAdapter;
      private final TypeAdapter<String> productNameAdapter;
      private final TypeAdapter<String> shortDescriptionAdapter;
      private final TypeAdapter<String> showEntityNameAdapter;
      private final TypeAdapter<String> productImageAdapter;
      private final TypeAdapter<String> shareUrlAdapter;
      private final TypeAdapter<List<MenuStyleModel.MenuItem>> menusAdapter;
      private final TypeAdapter<String> lightContentAdapter;
      private final TypeAdapter<String> restaurantNameAdapter;
      private final TypeAdapter<String> badgeAdapter;
      private final TypeAdapter<String> areaNameAdapter;
      private final TypeAdapter<String> categoryNameAdapter;
      private final TypeAdapter<String> addressAdapter;
      private final TypeAdapter<List<RestaurantAbout.AboutList>> aboutsAdapter;
      private final TypeAdapter<String> shareMessageAdapter;

      /**
       * Delegates are resolved once here and reused by every read and write. The supplied Gson
       * decides how nested element types such as MenuStyleModel.MenuItem and
       * RestaurantAbout.AboutList are converted.
       */
      public GsonTypeAdapter(Gson gson) {
          this.typeAdapter = gson.getAdapter(Integer.class);
          this.idAdapter = gson.getAdapter(Long.class);
          this.shareIdAdapter = gson.getAdapter(Long.class);
          this.sellCountAdapter = gson.getAdapter(Integer.class);
          this.priceAdapter = gson.getAdapter(Integer.class);
          this.originPriceAdapter = gson.getAdapter(Integer.class);
          this.productNameAdapter = gson.getAdapter(String.class);
          this.shortDescriptionAdapter = gson.getAdapter(String.class);
          this.showEntityNameAdapter = gson.getAdapter(String.class);
          this.productImageAdapter = gson.getAdapter(String.class);
          this.shareUrlAdapter = gson.getAdapter(String.class);
          // getParameterized keeps MenuItem as the element type, which a plain List.class lookup
          // would lose to erasure. The unchecked cast narrows the wildcard-typed adapter that
          // getAdapter returns for this token.
          this.menusAdapter = (TypeAdapter<List<MenuStyleModel.MenuItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuStyleModel.MenuItem.class));
          this.lightContentAdapter = gson.getAdapter(String.class);
          this.restaurantNameAdapter = gson.getAdapter(String.class);
          this.badgeAdapter = gson.getAdapter(String.class);
          this.areaNameAdapter = gson.getAdapter(String.class);
          this.categoryNameAdapter = gson.getAdapter(String.class);
          this.addressAdapter = gson.getAdapter(String.class);
          // Same parameterized lookup as for menus, here for the AboutList elements stored under
          // the "about" key.
          this.aboutsAdapter = (TypeAdapter<List<RestaurantAbout.AboutList>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantAbout.AboutList.class));
          this.shareMessageAdapter = gson.getAdapter(String.class);
      }

      /**
       * Fallback values used by read for keys that are absent or null. type and id fall back to 0
       * because they are primitives; every other property falls back to null unless a setter
       * changes it.
       */
      private int defaultType = 0;
      private long defaultId = 0;
      private Long defaultShareId = null;
      private Integer defaultSellCount = null;
      private Integer defaultPrice = null;
      private Integer defaultOriginPrice = null;
      private String defaultProductName = null;
      private String defaultShortDescription = null;
      private String defaultShowEntityName = null;
      private String defaultProductImage = null;
      private String defaultShareUrl = null;
      private List<MenuStyleModel.MenuItem> defaultMenus = null;
      private String defaultLightContent = null;
      private String defaultRestaurantName = null;
      private String defaultBadge = null;
      private String defaultAreaName = null;
      private String defaultCategoryName = null;
      private String defaultAddress = null;
      private List<RestaurantAbout.AboutList> defaultAbouts = null;
      private String defaultShareMessage = null;

      /**
       * Setters return this so defaults can be chained, as in new
       * GsonTypeAdapter(gson).setDefaultType(1).setDefaultId(-1). They change adapter state that
       * every read started afterwards picks up.
       */
      public GsonTypeAdapter setDefaultType(int defaultType) {
          this.defaultType = defaultType;
          return this;
      }
      public GsonTypeAdapter setDefaultId(long defaultId) {
          this.defaultId = defaultId;
          return this;
      }
      public GsonTypeAdapter setDefaultShareId(Long defaultShareId) {
          this.defaultShareId = defaultShareId;
          return this;
      }
      public GsonTypeAdapter setDefaultSellCount(Integer defaultSellCount) {
          this.defaultSellCount = defaultSellCount;
          return this;
      }
      public GsonTypeAdapter setDefaultPrice(Integer defaultPrice) {
          this.defaultPrice = defaultPrice;
          return this;
      }
      public GsonTypeAdapter setDefaultOriginPrice(Integer defaultOriginPrice) {
          this.defaultOriginPrice = defaultOriginPrice;
          return this;
      }
      public GsonTypeAdapter setDefaultProductName(String defaultProductName) {
          this.defaultProductName = defaultProductName;
          return this;
      }
      public GsonTypeAdapter setDefaultShortDescription(String defaultShortDescription) {
          this.defaultShortDescription = defaultShortDescription;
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
      public GsonTypeAdapter setDefaultShareUrl(String defaultShareUrl) {
          this.defaultShareUrl = defaultShareUrl;
          return this;
      }
      public GsonTypeAdapter setDefaultMenus(List<MenuStyleModel.MenuItem> defaultMenus) {
          this.defaultMenus = defaultMenus;
          return this;
      }
      public GsonTypeAdapter setDefaultLightContent(String defaultLightContent) {
          this.defaultLightContent = defaultLightContent;
          return this;
      }
      public GsonTypeAdapter setDefaultRestaurantName(String defaultRestaurantName) {
          this.defaultRestaurantName = defaultRestaurantName;
          return this;
      }
      public GsonTypeAdapter setDefaultBadge(String defaultBadge) {
          this.defaultBadge = defaultBadge;
          return this;
      }
      public GsonTypeAdapter setDefaultAreaName(String defaultAreaName) {
          this.defaultAreaName = defaultAreaName;
          return this;
      }
      public GsonTypeAdapter setDefaultCategoryName(String defaultCategoryName) {
          this.defaultCategoryName = defaultCategoryName;
          return this;
      }
      public GsonTypeAdapter setDefaultAddress(String defaultAddress) {
          this.defaultAddress = defaultAddress;
          return this;
      }
      public GsonTypeAdapter setDefaultAbouts(List<RestaurantAbout.AboutList> defaultAbouts) {
          this.defaultAbouts = defaultAbouts;
          return this;
      }
      public GsonTypeAdapter setDefaultShareMessage(String defaultShareMessage) {
          this.defaultShareMessage = defaultShareMessage;
          return this;
      }

      /**
       * A null object becomes a JSON null. Otherwise all twenty keys are written inside one object
       * in the same order as the constructor parameters, each through its delegate.
       */
      @Override
      public void write(JsonWriter jsonWriter, SnapshootInfo object) throws IOException {
          if (object == null) {
              jsonWriter.nullValue();
              return;
          }
          jsonWriter.beginObject();
          // These key strings must match the case labels in read. Several differ from the accessor
          // names, such as product_sell_count for sellCount and about for abouts.
          jsonWriter.name("type");
          // object.type() returns an int, which is boxed to Integer for the delegate; the same
          // applies to id with Long.
          typeAdapter.write(jsonWriter, object.type());
          jsonWriter.name("id");
          idAdapter.write(jsonWriter, object.id());
          jsonWriter.name("share_id");
          shareIdAdapter.write(jsonWriter, object.shareId());
          jsonWriter.name("product_sell_count");
          sellCountAdapter.write(jsonWriter, object.sellCount());
          jsonWriter.name("price");
          priceAdapter.write(jsonWriter, object.price());
          jsonWriter.name("origin_price");
          originPriceAdapter.write(jsonWriter, object.originPrice());
          jsonWriter.name("product_name");
          productNameAdapter.write(jsonWriter, object.productName());
          jsonWriter.name("short_description");
          shortDescriptionAdapter.write(jsonWriter, object.shortDescription());
          jsonWriter.name("show_entity_name");
          showEntityNameAdapter.write(jsonWriter, object.showEntityName());
          jsonWriter.name("product_image");
          productImageAdapter.write(jsonWriter, object.productImage());
          jsonWriter.name("share_url");
          shareUrlAdapter.write(jsonWriter, object.shareUrl());
          jsonWriter.name("menus");
          menusAdapter.write(jsonWriter, object.menus());
          jsonWriter.name("light_content");
          lightContentAdapter.write(jsonWriter, object.lightContent());
          // The key is spelled restuarant_name in both write and read. Changing it in only one
          // place would drop restaurantName on a round trip.
          jsonWriter.name("restuarant_name");
          restaurantNameAdapter.write(jsonWriter, object.restaurantName());
          jsonWriter.name("badge");
          badgeAdapter.write(jsonWriter, object.badge());
          jsonWriter.name("area_name");
          areaNameAdapter.write(jsonWriter, object.areaName());
          jsonWriter.name("category_name");
          categoryNameAdapter.write(jsonWriter, object.categoryName());
          jsonWriter.name("address");
          addressAdapter.write(jsonWriter, object.address());
          jsonWriter.name("about");
          aboutsAdapter.write(jsonWriter, object.abouts());
          jsonWriter.name("share_message");
          shareMessageAdapter.write(jsonWriter, object.shareMessage());
          jsonWriter.endObject();
      }

      /**
       * Accepts either a JSON null, returned as a null SnapshootInfo, or an object. The null token
       * must be consumed with nextNull so the reader moves past it.
       */
      @Override
      public SnapshootInfo read(JsonReader jsonReader) throws IOException {
          if (jsonReader.peek() == JsonToken.NULL) {
              jsonReader.nextNull();
              return null;
          }
          jsonReader.beginObject();
          // Locals start from the defaults as they stand when this call begins, so a property
          // missing from the JSON keeps its default. For example, with no setters called,
          // {"type":2} yields type 2, id 0 and null for all other properties.
          int type = this.defaultType;
          long id = this.defaultId;
          Long shareId = this.defaultShareId;
          Integer sellCount = this.defaultSellCount;
          Integer price = this.defaultPrice;
          Integer originPrice = this.defaultOriginPrice;
          String productName = this.defaultProductName;
          String shortDescription = this.defaultShortDescription;
          String showEntityName = this.defaultShowEntityName;
          String productImage = this.defaultProductImage;
          String shareUrl = this.defaultShareUrl;
          List<MenuStyleModel.MenuItem> menus = this.defaultMenus;
          String lightContent = this.defaultLightContent;
          String restaurantName = this.defaultRestaurantName;
          String badge = this.defaultBadge;
          String areaName = this.defaultAreaName;
          String categoryName = this.defaultCategoryName;
          String address = this.defaultAddress;
          List<RestaurantAbout.AboutList> abouts = this.defaultAbouts;
          String shareMessage = this.defaultShareMessage;
          // Keys can arrive in any order. A repeated key is read again and its last value wins,
          // because each case simply reassigns its local.
          while (jsonReader.hasNext()) {
              String _name = jsonReader.nextName();
              // null values keep the defaults
              if (jsonReader.peek() == JsonToken.NULL) {
                  // Consuming the null token keeps the reader aligned for the next nextName.
                  // Skipping the delegate also means a null is never unboxed into the primitive
                  // type or id.
                  jsonReader.nextNull();
                  continue;
              }
              switch (_name) {
                  case "type": {
                      // The Integer from the delegate is unboxed here; a JSON null cannot reach
                      // this line because of the check above.
                      type = typeAdapter.read(jsonReader);
                      break;
                  }
                  case "id": {
                      // The Long from the delegate is unboxed into the primitive id; as with type,
                      // nulls were filtered before the switch.
                      id = idAdapter.read(jsonReader);
                      break;
                  }
                  case "share_id": {
                      shareId = shareIdAdapter.read(jsonReader);
                      break;
                  }
                  case "product_sell_count": {
                      sellCount = sellCountAdapter.read(jsonReader);
                      break;
                  }
                  case "price": {
                      price = priceAdapter.read(jsonReader);
                      break;
                  }
                  case "origin_price": {
                      originPrice = originPriceAdapter.read(jsonReader);
                      break;
                  }
                  case "product_name": {
                      productName = productNameAdapter.read(jsonReader);
                      break;
                  }
                  case "short_description": {
                      shortDescription = shortDescriptionAdapter.read(jsonReader);
                      break;
                  }
                  case "show_entity_name": {
                      showEntityName = showEntityNameAdapter.read(jsonReader);
                      break;
                  }
                  case "product_image": {
                      productImage = productImageAdapter.read(jsonReader);
                      break;
                  }
                  case "share_url": {
                      shareUrl = shareUrlAdapter.read(jsonReader);
                      break;
                  }
                  case "menus": {
                      menus = menusAdapter.read(jsonReader);
                      break;
                  }
                  case "light_content": {
                      lightContent = lightContentAdapter.read(jsonReader);
                      break;
                  }
                  case "restuarant_name": {
                      restaurantName = restaurantNameAdapter.read(jsonReader);
                      break;
                  }
                  case "badge": {
                      badge = badgeAdapter.read(jsonReader);
                      break;
                  }
                  case "area_name": {
                      areaName = areaNameAdapter.read(jsonReader);
                      break;
                  }
                  case "category_name": {
                      categoryName = categoryNameAdapter.read(jsonReader);
                      break;
                  }
                  case "address": {
                      address = addressAdapter.read(jsonReader);
                      break;
                  }
                  case "about": {
                      abouts = aboutsAdapter.read(jsonReader);
                      break;
                  }
                  case "share_message": {
                      shareMessage = shareMessageAdapter.read(jsonReader);
                      break;
                  }
                  default: {
                      // The whole value of an unknown key is skipped, including any nested object
                      // or array, so extra fields in the input are ignored rather than failing the
                      // parse.
                      jsonReader.skipValue();
                  }
              }
          }
          // Consumes the closing brace, leaving the reader positioned after this object, for
          // example at the next element when objects are read from an array.
          jsonReader.endObject();
          // Passes the locals in the constructor's parameter order. Nullable properties may reach
          // the constructor as null when neither the JSON nor a default supplied a value.
          return new AutoValue_SnapshootInfo(
              type,
              id,
              shareId,
              sellCount,
              price,
              originPrice,
              productName,
              shortDescription,
              showEntityName,
              productImage,
              shareUrl,
              menus,
              lightContent,
              restaurantName,
              badge,
              areaName,
              categoryName,
              address,
              abouts,
              shareMessage);
      }
  }

}
