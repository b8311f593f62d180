/*
 * Converts UserPassCode values to and from a JSON object with five snake_case keys, alongside a
 * constructor that only forwards the five field values to $$AutoValue_UserPassCode.
 * GsonTypeAdapter asks Gson for one adapter per field when it is built and keeps a default value
 * per field. write always emits the keys in one fixed order. read starts from those defaults,
 * overwrites a field whenever its key arrives with a non-null value, and builds an
 * AutoValue_UserPassCode. The setDefault methods change adapter state, so they only affect read
 * calls made afterwards on the same adapter instance.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** @see UserPassCode */
abstract class $AutoValue_UserPassCode extends $$AutoValue_UserPassCode {

  /**
   * Passes the values through unchanged and in declared order, so the argument order here must
   * match the superclass constructor.
   */
  $AutoValue_UserPassCode(
      String restaurantImage,
      Product product,
      String restaurantAddress,
      List<String> restaurantPhoneNumbers,
      String restaurantName) {
    super(
        restaurantImage,
        product,
        restaurantAddress,
        restaurantPhoneNumbers,
        restaurantName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserPassCode> {

    private final TypeAdapter<String> restaurantImageAdapter;
    private final TypeAdapter<Product> productAdapter;
    private final TypeAdapter<String> restaurantAddressAdapter;
    private final TypeAdapter<List<String>> restaurantPhoneNumbersAdapter;
    private final TypeAdapter<String> restaurantNameAdapter;

    /**
     * Defaults are what read returns for any key that is absent or explicitly null; all are null
     * except the phone list.
     */
    private String defaultRestaurantImage = null;
    private Product defaultProduct = null;
    private String defaultRestaurantAddress = null;
    /**
     * An absent or null "restaurant_phone_numbers" yields an empty list rather than null, and the
     * same immutable instance is shared by every read that falls back to it.
     */
    private List<String> defaultRestaurantPhoneNumbers = Collections.emptyList();
    private String defaultRestaurantName = null;

    public GsonTypeAdapter(Gson gson) {
      // The String adapter is requested three times, once per String field, so each field keeps
      // its own reference.
      this.restaurantImageAdapter = gson.getAdapter(String.class);
      this.productAdapter = gson.getAdapter(Product.class);
      this.restaurantAddressAdapter = gson.getAdapter(String.class);
      // A plain class literal would lose the String element type, so a parameterized TypeToken is
      // used; the cast is unchecked.
      this.restaurantPhoneNumbersAdapter =
          (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.restaurantNameAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this, so defaults can be chained right after construction and before the
     * adapter is used.
     */
    public GsonTypeAdapter setDefaultRestaurantImage(String defaultRestaurantImage) {
      this.defaultRestaurantImage = defaultRestaurantImage;
      return this;
    }

    public GsonTypeAdapter setDefaultProduct(Product defaultProduct) {
      this.defaultProduct = defaultProduct;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantAddress(String defaultRestaurantAddress) {
      this.defaultRestaurantAddress = defaultRestaurantAddress;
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

    @Override
    public void write(JsonWriter jsonWriter, UserPassCode object) throws IOException {
      // A null object becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Null field values are still handed to their adapters, so whether a key with a null value
      // appears in the output depends on the writer's null-serialization setting.
      jsonWriter.beginObject();
      jsonWriter.name("restaurant_image");
      restaurantImageAdapter.write(jsonWriter, object.restaurantImage());
      jsonWriter.name("product");
      productAdapter.write(jsonWriter, object.product());
      jsonWriter.name("restaurant_address");
      restaurantAddressAdapter.write(jsonWriter, object.restaurantAddress());
      jsonWriter.name("restaurant_phone_numbers");
      restaurantPhoneNumbersAdapter.write(jsonWriter, object.restaurantPhoneNumbers());
      jsonWriter.name("restaurant_name");
      restaurantNameAdapter.write(jsonWriter, object.restaurantName());
      jsonWriter.endObject();
    }

    @Override
    public UserPassCode read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and mapped to a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals so parsing never changes the adapter's own fields and
      // every call starts from the same baseline.
      String defRestaurantImage = this.defaultRestaurantImage;
      Product defProduct = this.defaultProduct;
      String defRestaurantAddress = this.defaultRestaurantAddress;
      List<String> defaultRestaurantPhoneNumbers = this.defaultRestaurantPhoneNumbers;
      String defRestaurantName = this.defaultRestaurantName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null for any key is consumed and skipped, keeping the default; for example,
        // "restaurant_name": null leaves the name null, and "restaurant_phone_numbers": null
        // leaves the empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one because each case
        // simply reassigns its local.
        switch (_name) {
          case "restaurant_image":
            defRestaurantImage = restaurantImageAdapter.read(jsonReader);
            continue;
          case "product":
            defProduct = productAdapter.read(jsonReader);
            continue;
          case "restaurant_address":
            defRestaurantAddress = restaurantAddressAdapter.read(jsonReader);
            continue;
          case "restaurant_phone_numbers":
            defaultRestaurantPhoneNumbers = restaurantPhoneNumbersAdapter.read(jsonReader);
            continue;
          case "restaurant_name":
            defRestaurantName = restaurantNameAdapter.read(jsonReader);
            continue;
          // Unrecognised keys have their whole value skipped, so extra fields sent by the server
          // do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserPassCode(
          defRestaurantImage,
          defProduct,
          defRestaurantAddress,
          defaultRestaurantPhoneNumbers,
          defRestaurantName);
    }
  }
}
