/*
 * Maps the basic restaurant record between JSON and an immutable value holding twenty-two values,
 * from ids and coordinates to share, purchase and new-user-tip objects. Several JSON keys differ
 * from the accessor names, such as "lat" for latitude, "city" for cityId, "average_spend" for
 * average and "shelf_tag"/"shelf_date" for the new-restaurant fields. Write and read must
 * therefore keep the same key table. The nested adapter resolves one delegate per field from Gson
 * at construction and holds a settable default per field. Each read starts from those defaults,
 * overwrites what the JSON supplies, skips the rest and builds the value at the end.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

import java.io.IOException;
import java.util.List;

/**
 * The value class built by the adapter. Its constructor forwards all twenty-two values, in
 * declaration order, to the superclass.
 */
final class AutoValue_RestaurantBasic extends $AutoValue_RestaurantBasic {

  AutoValue_RestaurantBasic(
      final long id,
      final double latitude,
      final double longitude,
      final int merchant,
      final String name,
      final int areaId,
      final String area,
      final int categoryId,
      final long cityId,
      final List<String> businessTime,
      final RestaurantBasic.ShareMessage shareMessage,
      final String category,
      final String address,
      final String desc,
      final List<String> passCode,
      final List<String> phoneNumbers,
      final List<ProductImage> productImages,
      final String average,
      final String newRestaurantTag,
      final String newRestaurantDate,
      final PurchasableInfo purchasableInfo,
      final NewUserTipStyleModel newUserTip) {
    super(id, latitude, longitude, merchant, name, areaId, area, categoryId, cityId, businessTime, shareMessage, category, address, desc, passCode, phoneNumbers, productImages, average, newRestaurantTag, newRestaurantDate, purchasableInfo, newUserTip);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantBasic> {
    /**
     * Primitive fields use boxed adapters (Long, Double, Integer) because Gson adapters work on
     * objects. Values are boxed on write and unboxed on read.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Double> latitudeAdapter;
    private final TypeAdapter<Double> longitudeAdapter;
    private final TypeAdapter<Integer> merchantAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> areaIdAdapter;
    private final TypeAdapter<String> areaAdapter;
    private final TypeAdapter<Integer> categoryIdAdapter;
    private final TypeAdapter<Long> cityIdAdapter;
    private final TypeAdapter<List<String>> businessTimeAdapter;
    private final TypeAdapter<RestaurantBasic.ShareMessage> shareMessageAdapter;
    private final TypeAdapter<String> categoryAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<List<String>> passCodeAdapter;
    private final TypeAdapter<List<String>> phoneNumbersAdapter;
    private final TypeAdapter<List<ProductImage>> productImagesAdapter;
    private final TypeAdapter<String> averageAdapter;
    private final TypeAdapter<String> newRestaurantTagAdapter;
    private final TypeAdapter<String> newRestaurantDateAdapter;
    private final TypeAdapter<PurchasableInfo> purchasableInfoAdapter;
    private final TypeAdapter<NewUserTipStyleModel> newUserTipAdapter;
    /**
     * Primitive defaults start at zero, so an absent "id" or "lat" reads as 0 or 0.0, exactly like
     * a record that really sent zero.
     */
    private long defaultId = 0L;
    private double defaultLatitude = 0.0D;
    private double defaultLongitude = 0.0D;
    private int defaultMerchant = 0;
    /**
     * Object defaults, including the three string lists and the image list, start null. An absent
     * list therefore yields null rather than an empty list.
     */
    private String defaultName = null;
    private int defaultAreaId = 0;
    private String defaultArea = null;
    private int defaultCategoryId = 0;
    private long defaultCityId = 0L;
    private List<String> defaultBusinessTime = null;
    private RestaurantBasic.ShareMessage defaultShareMessage = null;
    private String defaultCategory = null;
    private String defaultAddress = null;
    private String defaultDesc = null;
    private List<String> defaultPassCode = null;
    private List<String> defaultPhoneNumbers = null;
    private List<ProductImage> defaultProductImages = null;
    private String defaultAverage = null;
    private String defaultNewRestaurantTag = null;
    private String defaultNewRestaurantDate = null;
    private PurchasableInfo defaultPurchasableInfo = null;
    private NewUserTipStyleModel defaultNewUserTip = null;

    /**
     * The casts are unchecked because getParameterized yields a wildcard-typed token. Each List
     * adapter is cast to the element type its token names.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.latitudeAdapter = gson.getAdapter(Double.class);
      this.longitudeAdapter = gson.getAdapter(Double.class);
      this.merchantAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.areaIdAdapter = gson.getAdapter(Integer.class);
      this.areaAdapter = gson.getAdapter(String.class);
      this.categoryIdAdapter = gson.getAdapter(Integer.class);
      this.cityIdAdapter = gson.getAdapter(Long.class);
      this.businessTimeAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.shareMessageAdapter = gson.getAdapter(RestaurantBasic.ShareMessage.class);
      this.categoryAdapter = gson.getAdapter(String.class);
      this.addressAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.passCodeAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.phoneNumbersAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.productImagesAdapter = (TypeAdapter<List<ProductImage>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImage.class));
      this.averageAdapter = gson.getAdapter(String.class);
      this.newRestaurantTagAdapter = gson.getAdapter(String.class);
      this.newRestaurantDateAdapter = gson.getAdapter(String.class);
      this.purchasableInfoAdapter = gson.getAdapter(PurchasableInfo.class);
      this.newUserTipAdapter = gson.getAdapter(NewUserTipStyleModel.class);
    }

    /**
     * Setters store a default and return this for chaining. For example, new
     * GsonTypeAdapter(gson).setDefaultCityId(1L) makes every record read without "city" report 1.
     */
    public GsonTypeAdapter setDefaultId(final long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultLatitude(final double defaultLatitude) {
      this.defaultLatitude = defaultLatitude;
      return this;
    }

    public GsonTypeAdapter setDefaultLongitude(final double defaultLongitude) {
      this.defaultLongitude = defaultLongitude;
      return this;
    }

    public GsonTypeAdapter setDefaultMerchant(final int defaultMerchant) {
      this.defaultMerchant = defaultMerchant;
      return this;
    }

    public GsonTypeAdapter setDefaultName(final String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultAreaId(final int defaultAreaId) {
      this.defaultAreaId = defaultAreaId;
      return this;
    }

    public GsonTypeAdapter setDefaultArea(final String defaultArea) {
      this.defaultArea = defaultArea;
      return this;
    }

    public GsonTypeAdapter setDefaultCategoryId(final int defaultCategoryId) {
      this.defaultCategoryId = defaultCategoryId;
      return this;
    }

    public GsonTypeAdapter setDefaultCityId(final long defaultCityId) {
      this.defaultCityId = defaultCityId;
      return this;
    }

    /**
     * List defaults are kept by reference, so every record read without that key shares the same
     * list instance.
     */
    public GsonTypeAdapter setDefaultBusinessTime(final List<String> defaultBusinessTime) {
      this.defaultBusinessTime = defaultBusinessTime;
      return this;
    }

    public GsonTypeAdapter setDefaultShareMessage(
        final RestaurantBasic.ShareMessage defaultShareMessage) {
      this.defaultShareMessage = defaultShareMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(final String defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultAddress(final String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(final String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultPassCode(final List<String> defaultPassCode) {
      this.defaultPassCode = defaultPassCode;
      return this;
    }

    public GsonTypeAdapter setDefaultPhoneNumbers(final List<String> defaultPhoneNumbers) {
      this.defaultPhoneNumbers = defaultPhoneNumbers;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImages(final List<ProductImage> defaultProductImages) {
      this.defaultProductImages = defaultProductImages;
      return this;
    }

    public GsonTypeAdapter setDefaultAverage(final String defaultAverage) {
      this.defaultAverage = defaultAverage;
      return this;
    }

    public GsonTypeAdapter setDefaultNewRestaurantTag(final String defaultNewRestaurantTag) {
      this.defaultNewRestaurantTag = defaultNewRestaurantTag;
      return this;
    }

    public GsonTypeAdapter setDefaultNewRestaurantDate(final String defaultNewRestaurantDate) {
      this.defaultNewRestaurantDate = defaultNewRestaurantDate;
      return this;
    }

    public GsonTypeAdapter setDefaultPurchasableInfo(
        final PurchasableInfo defaultPurchasableInfo) {
      this.defaultPurchasableInfo = defaultPurchasableInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultNewUserTip(
        final NewUserTipStyleModel defaultNewUserTip) {
      this.defaultNewUserTip = defaultNewUserTip;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantBasic object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property is written in the same order as the constructor, with no skipping here. A
      // null field is passed to its delegate, which decides how it appears in the output.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      // Latitude and longitude go out under the short keys "lat" and "lng". With Gson's default
      // settings, a NaN or infinite double makes this write throw instead of producing JSON.
      jsonWriter.name("lat");
      latitudeAdapter.write(jsonWriter, object.latitude());
      jsonWriter.name("lng");
      longitudeAdapter.write(jsonWriter, object.longitude());
      jsonWriter.name("merchant");
      merchantAdapter.write(jsonWriter, object.merchant());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("area_id");
      areaIdAdapter.write(jsonWriter, object.areaId());
      jsonWriter.name("area_name");
      areaAdapter.write(jsonWriter, object.area());
      jsonWriter.name("category_id");
      categoryIdAdapter.write(jsonWriter, object.categoryId());
      // The city id is written under "city", not "city_id", and read back from the same key.
      jsonWriter.name("city");
      cityIdAdapter.write(jsonWriter, object.cityId());
      jsonWriter.name("business_time");
      businessTimeAdapter.write(jsonWriter, object.businessTime());
      jsonWriter.name("share");
      shareMessageAdapter.write(jsonWriter, object.shareMessage());
      jsonWriter.name("category_name");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("address");
      addressAdapter.write(jsonWriter, object.address());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("pass_code");
      passCodeAdapter.write(jsonWriter, object.passCode());
      jsonWriter.name("phone_numbers");
      phoneNumbersAdapter.write(jsonWriter, object.phoneNumbers());
      jsonWriter.name("product_image");
      productImagesAdapter.write(jsonWriter, object.productImages());
      jsonWriter.name("average_spend");
      averageAdapter.write(jsonWriter, object.average());
      // newRestaurantTag and newRestaurantDate travel as "shelf_tag" and "shelf_date". The date is
      // kept as a plain string, so no parsing or format check happens in either direction.
      jsonWriter.name("shelf_tag");
      newRestaurantTagAdapter.write(jsonWriter, object.newRestaurantTag());
      jsonWriter.name("shelf_date");
      newRestaurantDateAdapter.write(jsonWriter, object.newRestaurantDate());
      jsonWriter.name("purchase_info");
      purchasableInfoAdapter.write(jsonWriter, object.purchasableInfo());
      // This is the only camel-case key among snake-case ones; renaming it on one side would stop
      // write and read from matching existing JSON.
      jsonWriter.name("newUserTip");
      newUserTipAdapter.write(jsonWriter, object.newUserTip());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantBasic read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole record yields null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its default, so a missing key keeps that value. For example,
      // {"id":7,"name":"A"} yields id 7, name "A", latitude 0.0 and null lists.
      long id = this.defaultId;
      double latitude = this.defaultLatitude;
      double longitude = this.defaultLongitude;
      int merchant = this.defaultMerchant;
      String name = this.defaultName;
      int areaId = this.defaultAreaId;
      String area = this.defaultArea;
      int categoryId = this.defaultCategoryId;
      long cityId = this.defaultCityId;
      List<String> businessTime = this.defaultBusinessTime;
      RestaurantBasic.ShareMessage shareMessage = this.defaultShareMessage;
      String category = this.defaultCategory;
      String address = this.defaultAddress;
      String desc = this.defaultDesc;
      List<String> passCode = this.defaultPassCode;
      List<String> phoneNumbers = this.defaultPhoneNumbers;
      List<ProductImage> productImages = this.defaultProductImages;
      String average = this.defaultAverage;
      String newRestaurantTag = this.defaultNewRestaurantTag;
      String newRestaurantDate = this.defaultNewRestaurantDate;
      PurchasableInfo purchasableInfo = this.defaultPurchasableInfo;
      NewUserTipStyleModel newUserTip = this.defaultNewUserTip;

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Nulls are consumed here, which also keeps the unboxing below from failing: Gson's
        // built-in Long, Double and Integer adapters return null only for a JSON null, and that
        // case never reaches them.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            // A number sent as a string, such as "id":"42", is accepted by Gson's reader and
            // becomes 42. Text that is not a number makes the read fail with an exception.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "lat": {
            latitude = latitudeAdapter.read(jsonReader);
            break;
          }
          case "lng": {
            longitude = longitudeAdapter.read(jsonReader);
            break;
          }
          case "merchant": {
            // merchant, areaId and categoryId are read as int. A fractional value such as 2.5 is
            // not truncated but fails the read, while 2.0 is accepted as 2.
            merchant = merchantAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "area_id": {
            areaId = areaIdAdapter.read(jsonReader);
            break;
          }
          case "area_name": {
            area = areaAdapter.read(jsonReader);
            break;
          }
          case "category_id": {
            categoryId = categoryIdAdapter.read(jsonReader);
            break;
          }
          // cityId is a long while areaId and categoryId are int, so city values above 2147483647
          // are still accepted.
          case "city": {
            cityId = cityIdAdapter.read(jsonReader);
            break;
          }
          // businessTime, passCode and phoneNumbers must be JSON arrays of strings. A bare string
          // here is not wrapped into a one-element list and instead fails.
          case "business_time": {
            businessTime = businessTimeAdapter.read(jsonReader);
            break;
          }
          case "share": {
            shareMessage = shareMessageAdapter.read(jsonReader);
            break;
          }
          case "category_name": {
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "pass_code": {
            passCode = passCodeAdapter.read(jsonReader);
            break;
          }
          case "phone_numbers": {
            phoneNumbers = phoneNumbersAdapter.read(jsonReader);
            break;
          }
          // The key is the singular "product_image" even though it holds a list of images; the
          // write side uses the same spelling.
          case "product_image": {
            productImages = productImagesAdapter.read(jsonReader);
            break;
          }
          case "average_spend": {
            average = averageAdapter.read(jsonReader);
            break;
          }
          case "shelf_tag": {
            newRestaurantTag = newRestaurantTagAdapter.read(jsonReader);
            break;
          }
          case "shelf_date": {
            newRestaurantDate = newRestaurantDateAdapter.read(jsonReader);
            break;
          }
          case "purchase_info": {
            purchasableInfo = purchasableInfoAdapter.read(jsonReader);
            break;
          }
          case "newUserTip": {
            newUserTip = newUserTipAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys, including spelling variants such as "latitude", are skipped whole.
          // A repeated key keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must stay in the constructor's order. Neighbours share types (latitude and
      // longitude, the many String fields), so a swap would still compile and silently mix values.
      return new AutoValue_RestaurantBasic(
          id,
          latitude,
          longitude,
          merchant,
          name,
          areaId,
          area,
          categoryId,
          cityId,
          businessTime,
          shareMessage,
          category,
          address,
          desc,
          passCode,
          phoneNumbers,
          productImages,
          average,
          newRestaurantTag,
          newRestaurantDate,
          purchasableInfo,
          newUserTip);
    }
  }
}
