/*
 * Maps Restaurant values to and from a JSON object whose keys differ from the accessor names, such
 * as "restaurant_id" for id and "pass_info" for passes. The nested adapter reads each key into a
 * local that starts from a configurable default, then passes all ten values to the constructor in
 * declaration order. Lists and the nested License are handled by adapters that Gson resolves for
 * those types. The License shape therefore comes from whatever adapter the supplied Gson provides
 * for Restaurant.License.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Restaurant extends $AutoValue_Restaurant {

  /**
   * The argument order must match the superclass constructor. read builds its result by position
   * through this constructor, so changing the order means updating read as well.
   */
  AutoValue_Restaurant(
      long id,
      String name,
      String address,
      List<String> phoneNumbers,
      String businessTime,
      double latitude,
      double longitude,
      List<ProductItemContent> passInfos,
      String enjoyUrl,
      License license) {
    super(id, name, address, phoneNumbers, businessTime, latitude, longitude, passInfos,
        enjoyUrl, license);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Restaurant> {

    /**
     * Defaults used when a key is missing or null. The primitive ones stay 0 and 0.0 unless a
     * setter is called, so a restaurant without "latitude" reads with latitude 0.0.
     */
    private long defaultId;
    private String defaultName;
    private String defaultAddress;
    private List<String> defaultPhoneNumbers;
    private String defaultBusinessTime;
    private double defaultLatitude;
    private double defaultLongitude;
    private List<ProductItemContent> defaultPasses;
    private String defaultEnjoyUrl;
    private License defaultLicense;

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<List<String>> phoneNumbersAdapter;
    private final TypeAdapter<String> businessTimeAdapter;
    private final TypeAdapter<Double> latitudeAdapter;
    private final TypeAdapter<Double> longitudeAdapter;
    private final TypeAdapter<List<ProductItemContent>> passesAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<License> licenseAdapter;

    /**
     * The casts are needed because getAdapter with a TypeToken from getParameterized returns a
     * wildcard-typed adapter. The parameterized token keeps the element type, so list elements
     * decode as String or ProductItemContent.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      idAdapter = gson.getAdapter(Long.class);
      nameAdapter = gson.getAdapter(String.class);
      addressAdapter = gson.getAdapter(String.class);
      phoneNumbersAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, String.class));
      businessTimeAdapter = gson.getAdapter(String.class);
      latitudeAdapter = gson.getAdapter(Double.class);
      longitudeAdapter = gson.getAdapter(Double.class);
      passesAdapter = (TypeAdapter<List<ProductItemContent>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, ProductItemContent.class));
      enjoyUrlAdapter = gson.getAdapter(String.class);
      licenseAdapter = gson.getAdapter(Restaurant.License.class);
    }

    /**
     * Each setter returns this for chaining and affects only reads made after it is called.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public GsonTypeAdapter setDefaultPhoneNumbers(List<String> defaultPhoneNumbers) {
      this.defaultPhoneNumbers = defaultPhoneNumbers;
      return this;
    }

    public GsonTypeAdapter setDefaultBusinessTime(String defaultBusinessTime) {
      this.defaultBusinessTime = defaultBusinessTime;
      return this;
    }

    public GsonTypeAdapter setDefaultLatitude(double defaultLatitude) {
      this.defaultLatitude = defaultLatitude;
      return this;
    }

    public GsonTypeAdapter setDefaultLongitude(double defaultLongitude) {
      this.defaultLongitude = defaultLongitude;
      return this;
    }

    public GsonTypeAdapter setDefaultPasses(List<ProductItemContent> defaultPasses) {
      this.defaultPasses = defaultPasses;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultLicense(License defaultLicense) {
      this.defaultLicense = defaultLicense;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Restaurant object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All ten keys are written in a fixed order; id, latitude and longitude are boxed to Long
      // and Double for their adapters.
      jsonWriter.beginObject();
      // These key names must match the case labels in read, or a written value won't read back
      // into the same field.
      jsonWriter.name("restaurant_id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("restaurant_name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("restaurant_address");
      addressAdapter.write(jsonWriter, object.address());
      jsonWriter.name("restaurant_phone_numbers");
      phoneNumbersAdapter.write(jsonWriter, object.phoneNumbers());
      jsonWriter.name("business_time");
      businessTimeAdapter.write(jsonWriter, object.businessTime());
      jsonWriter.name("latitude");
      latitudeAdapter.write(jsonWriter, object.latitude());
      jsonWriter.name("longitude");
      longitudeAdapter.write(jsonWriter, object.longitude());
      jsonWriter.name("pass_info");
      passesAdapter.write(jsonWriter, object.passes());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("license");
      licenseAdapter.write(jsonWriter, object.license());
      jsonWriter.endObject();
    }

    @Override
    public Restaurant read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the configured defaults, so each read begins fresh and the adapter's
      // fields are left untouched.
      long defaultId = this.defaultId;
      String defaultName = this.defaultName;
      String defaultAddress = this.defaultAddress;
      List<String> defaultPhoneNumbers = this.defaultPhoneNumbers;
      String defaultBusinessTime = this.defaultBusinessTime;
      double defaultLatitude = this.defaultLatitude;
      double defaultLongitude = this.defaultLongitude;
      List<ProductItemContent> defaultPasses = this.defaultPasses;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      License defaultLicense = this.defaultLicense;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and ignored. This leaves the default in place and means the
        // unboxing calls below are reached only for non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "restaurant_id": {
            // The boxed Long is unboxed into the primitive local.
            defaultId = idAdapter.read(jsonReader).longValue();
            break;
          }
          case "restaurant_name": {
            defaultName = nameAdapter.read(jsonReader);
            break;
          }
          case "restaurant_address": {
            defaultAddress = addressAdapter.read(jsonReader);
            break;
          }
          case "restaurant_phone_numbers": {
            defaultPhoneNumbers = phoneNumbersAdapter.read(jsonReader);
            break;
          }
          case "business_time": {
            defaultBusinessTime = businessTimeAdapter.read(jsonReader);
            break;
          }
          case "latitude": {
            defaultLatitude = latitudeAdapter.read(jsonReader).doubleValue();
            break;
          }
          case "longitude": {
            defaultLongitude = longitudeAdapter.read(jsonReader).doubleValue();
            break;
          }
          // The JSON key is "pass_info", but the value fills the passes slot of the constructor.
          case "pass_info": {
            defaultPasses = passesAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "license": {
            defaultLicense = licenseAdapter.read(jsonReader);
            break;
          }
          // Keys not listed are skipped with their whole value. Duplicate known keys overwrite
          // earlier ones.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Fields absent from the JSON take the defaults. For example, {"restaurant_id": 7} with no
      // setters called gives id 7, a null name and 0.0 for both coordinates.
      return new AutoValue_Restaurant(
          defaultId,
          defaultName,
          defaultAddress,
          defaultPhoneNumbers,
          defaultBusinessTime,
          defaultLatitude,
          defaultLongitude,
          defaultPasses,
          defaultEnjoyUrl,
          defaultLicense);
    }
  }
}
