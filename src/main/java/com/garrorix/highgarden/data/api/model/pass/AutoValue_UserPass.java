/*
 * Converts UserPass values to and from JSON objects with nine snake_case keys. The nested
 * GsonTypeAdapter resolves one delegate Gson adapter per property when it is constructed. write()
 * emits every key in a fixed order. read() starts from per-adapter defaults, overwrites them with
 * each non-null value it finds, and builds an AutoValue_UserPass from the result. The defaults are
 * set through chainable setters, which must be called before read() for their values to take
 * effect.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_UserPass extends $AutoValue_UserPass {

  /**
   * Passes all nine values to the superclass in declaration order, and read() calls it in the same
   * order. Every argument except restaurantId and now is reference-typed and most are Strings, so
   * swapping two of them still compiles but silently mixes up the fields.
   */
  AutoValue_UserPass(final String restaurantImage, final int restaurantId, final String restaurantAddress, final long now, final String restaurantUrl, final List<ProductListItem> productList, final List<String> restaurantPhoneNumbers, final String restaurantName, final String traceMeta) {
    super(restaurantImage, restaurantId, restaurantAddress, now, restaurantUrl, productList, restaurantPhoneNumbers, restaurantName, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserPass> {

    /**
     * Each delegate adapter is looked up once here, so read() and write() do no adapter lookups
     * per call.
     */
    private final TypeAdapter<String> restaurantImageAdapter;
    private final TypeAdapter<Integer> restaurantIdAdapter;
    private final TypeAdapter<String> restaurantAddressAdapter;
    private final TypeAdapter<Long> nowAdapter;
    private final TypeAdapter<String> restaurantUrlAdapter;
    private final TypeAdapter<List<ProductListItem>> productListAdapter;
    private final TypeAdapter<List<String>> restaurantPhoneNumbersAdapter;
    private final TypeAdapter<String> restaurantNameAdapter;
    private final TypeAdapter<String> traceMetaAdapter;

    /**
     * These are fallbacks that read() uses for any key that is absent or JSON null: null for the
     * strings, 0 for restaurantId and now, and an immutable empty list for both lists.
     */
    private String defaultRestaurantImage = null;
    private int defaultRestaurantId = 0;
    private String defaultRestaurantAddress = null;
    private long defaultNow = 0;
    private String defaultRestaurantUrl = null;
    private List<ProductListItem> defaultProductList = Collections.emptyList();
    private List<String> defaultRestaurantPhoneNumbers = Collections.emptyList();
    private String defaultRestaurantName = null;
    private String defaultTraceMeta = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.restaurantImageAdapter = gson.getAdapter(String.class);
      this.restaurantIdAdapter = gson.getAdapter(Integer.class);
      this.restaurantAddressAdapter = gson.getAdapter(String.class);
      this.nowAdapter = gson.getAdapter(Long.class);
      this.restaurantUrlAdapter = gson.getAdapter(String.class);
      // A generic List<ProductListItem> has no class literal, so the list adapters come from
      // TypeToken.getParameterized, and the cast back to a typed adapter is unchecked.
      this.productListAdapter = (TypeAdapter<List<ProductListItem>>) gson.getAdapter(TypeToken
          .getParameterized(List.class, ProductListItem.class));
      this.restaurantPhoneNumbersAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken
          .getParameterized(List.class, String.class));
      this.restaurantNameAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Like every setter here, this returns the adapter so calls can be chained, and the new
     * default applies to later read() calls because read() copies the defaults when it starts.
     */
    public GsonTypeAdapter setDefaultRestaurantImage(String defaultRestaurantImage) {
      this.defaultRestaurantImage = defaultRestaurantImage;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantId(int defaultRestaurantId) {
      this.defaultRestaurantId = defaultRestaurantId;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantAddress(String defaultRestaurantAddress) {
      this.defaultRestaurantAddress = defaultRestaurantAddress;
      return this;
    }

    public GsonTypeAdapter setDefaultNow(long defaultNow) {
      this.defaultNow = defaultNow;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantUrl(String defaultRestaurantUrl) {
      this.defaultRestaurantUrl = defaultRestaurantUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultProductList(List<ProductListItem> defaultProductList) {
      this.defaultProductList = defaultProductList;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantPhoneNumbers(List<String> defaultRestaurantPhoneNumbers) {
      this.defaultRestaurantPhoneNumbers = defaultRestaurantPhoneNumbers;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantName(String defaultRestaurantName) {
      this.defaultRestaurantName = defaultRestaurantName;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserPass object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("restaurant_image");
      restaurantImageAdapter.write(jsonWriter, object.restaurantImage());
      jsonWriter.name("restaurant_id");
      restaurantIdAdapter.write(jsonWriter, object.restaurantId());
      jsonWriter.name("restaurant_address");
      restaurantAddressAdapter.write(jsonWriter, object.restaurantAddress());
      jsonWriter.name("now");
      nowAdapter.write(jsonWriter, object.now());
      jsonWriter.name("restaurant_url");
      restaurantUrlAdapter.write(jsonWriter, object.restaurantUrl());
      jsonWriter.name("product_list");
      productListAdapter.write(jsonWriter, object.productList());
      jsonWriter.name("restaurant_phone_numbers");
      restaurantPhoneNumbersAdapter.write(jsonWriter, object.restaurantPhoneNumbers());
      jsonWriter.name("restaurant_name");
      restaurantNameAdapter.write(jsonWriter, object.restaurantName());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public UserPass read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and turned into a null UserPass instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals so that values parsed during this call never change
      // the adapter's own defaults for the next call.
      String defaultRestaurantImage = this.defaultRestaurantImage;
      int defaultRestaurantId = this.defaultRestaurantId;
      String defaultRestaurantAddress = this.defaultRestaurantAddress;
      long defaultNow = this.defaultNow;
      String defaultRestaurantUrl = this.defaultRestaurantUrl;
      List<ProductListItem> defaultProductList = this.defaultProductList;
      List<String> defaultRestaurantPhoneNumbers = this.defaultRestaurantPhoneNumbers;
      String defaultRestaurantName = this.defaultRestaurantName;
      String defaultTraceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored, so the default stays. For example,
        // {"restaurant_id": null} gives restaurantId 0, and this also keeps the int and long reads
        // below from unboxing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears more than once, the later value overwrites the earlier one.
        switch (_name) {
          case "restaurant_image":
            defaultRestaurantImage = restaurantImageAdapter.read(jsonReader);
            break;
          case "restaurant_id":
            defaultRestaurantId = restaurantIdAdapter.read(jsonReader);
            break;
          case "restaurant_address":
            defaultRestaurantAddress = restaurantAddressAdapter.read(jsonReader);
            break;
          case "now":
            defaultNow = nowAdapter.read(jsonReader);
            break;
          case "restaurant_url":
            defaultRestaurantUrl = restaurantUrlAdapter.read(jsonReader);
            break;
          case "product_list":
            defaultProductList = productListAdapter.read(jsonReader);
            break;
          case "restaurant_phone_numbers":
            defaultRestaurantPhoneNumbers = restaurantPhoneNumbersAdapter.read(jsonReader);
            break;
          case "restaurant_name":
            defaultRestaurantName = restaurantNameAdapter.read(jsonReader);
            break;
          case "trace_meta":
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped together with their whole value, nested objects and arrays
          // included, so extra payload fields do not fail parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Missing keys keep their defaults. For example, {"restaurant_id": 7} yields id 7, now 0,
      // empty product and phone lists, and null strings, unless setters changed those defaults.
      return new AutoValue_UserPass(defaultRestaurantImage, defaultRestaurantId, defaultRestaurantAddress, defaultNow, defaultRestaurantUrl, defaultProductList, defaultRestaurantPhoneNumbers, defaultRestaurantName, defaultTraceMeta);
    }

  }

}
