/*
 * Value type for a restaurant, with a Gson adapter that maps it to a JSON object whose keys carry
 * a restaurant_ prefix for id, name, address and phone numbers, plus business_time, latitude,
 * longitude, pass_info, enjoy_url and license. The phone numbers and passes lists are resolved
 * through TypeTokens so their element types survive, and license is delegated to the adapter Gson
 * has for Restaurant.License. Writing always emits id, name, latitude and longitude and leaves out
 * the other keys when their values are null. Reading accepts keys in any order, skips nulls and
 * unknown keys, and returns a new instance once the object closes.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Restaurant extends $AutoValue_Restaurant {
    AutoValue_Restaurant(long id, String name, String address, List<String> phoneNumbers, String businessTime, double latitude, double longitude, List<ProductItemContent> passes, String enjoyUrl, Restaurant.License license) {
        super(id, name, address, phoneNumbers, businessTime, latitude, longitude, passes, enjoyUrl, license);
    }

    /**
     * One adapter per field is taken from the constructor's Gson and reused for every call.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Restaurant> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> addressAdapter;
        private final TypeAdapter<List<String>> phoneNumbersAdapter;
        private final TypeAdapter<String> businessTimeAdapter;
        private final TypeAdapter<Double> latitudeAdapter;
        private final TypeAdapter<Double> longitudeAdapter;
        private final TypeAdapter<List<ProductItemContent>> passesAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<Restaurant.License> licenseAdapter;
        public GsonTypeAdapter(Gson gson) {
            idAdapter = gson.getAdapter(Long.class);
            nameAdapter = gson.getAdapter(String.class);
            addressAdapter = gson.getAdapter(String.class);
            // The TypeToken keeps the List<String> element type, and the one for passes keeps
            // ProductItemContent, so Gson resolves the right element adapters.
            phoneNumbersAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
            businessTimeAdapter = gson.getAdapter(String.class);
            latitudeAdapter = gson.getAdapter(Double.class);
            longitudeAdapter = gson.getAdapter(Double.class);
            passesAdapter = gson.getAdapter(new TypeToken<List<ProductItemContent>>() {});
            enjoyUrlAdapter = gson.getAdapter(String.class);
            licenseAdapter = gson.getAdapter(Restaurant.License.class);
        }

        @Override
        public void write(JsonWriter out, Restaurant object) throws IOException {
            out.beginObject();
            out.name("restaurant_id");
            // The id, name, latitude and longitude keys are written unconditionally; id and the
            // coordinates are boxed for their adapters.
            idAdapter.write(out, object.id());
            out.name("restaurant_name");
            nameAdapter.write(out, object.name());
            // Each reference field from here on is written only when it is non-null, so an absent
            // key in the output means a null value.
            if (object.address() != null) {
                out.name("restaurant_address");
                addressAdapter.write(out, object.address());
            }
            if (object.phoneNumbers() != null) {
                out.name("restaurant_phone_numbers");
                phoneNumbersAdapter.write(out, object.phoneNumbers());
            }
            if (object.businessTime() != null) {
                out.name("business_time");
                businessTimeAdapter.write(out, object.businessTime());
            }
            out.name("latitude");
            latitudeAdapter.write(out, object.latitude());
            out.name("longitude");
            longitudeAdapter.write(out, object.longitude());
            if (object.passes() != null) {
                // passes is stored under pass_info, a key that differs from the field name.
                out.name("pass_info");
                passesAdapter.write(out, object.passes());
            }
            if (object.enjoyUrl() != null) {
                out.name("enjoy_url");
                enjoyUrlAdapter.write(out, object.enjoyUrl());
            }
            if (object.license() != null) {
                // The nested License object is written by the License adapter.
                out.name("license");
                licenseAdapter.write(out, object.license());
            }
            out.endObject();
        }

        @Override
        public Restaurant read(com.google.gson.stream.JsonReader in) throws IOException {
            in.beginObject();
            // Defaults for absent or null keys: id 0, latitude and longitude 0.0, every reference
            // null.
            long id = 0L;
            String name = null;
            String address = null;
            List<String> phoneNumbers = null;
            String businessTime = null;
            // A restaurant without coordinates therefore reads as 0.0, 0.0, which can't be told
            // apart from a real position at those values.
            double latitude = 0.0;
            double longitude = 0.0;
            List<ProductItemContent> passes = null;
            String enjoyUrl = null;
            Restaurant.License license = null;
            while (in.hasNext()) {
                // The key is held in name1 because name already holds the restaurant name being
                // built.
                final String name1 = in.nextName();
                final JsonToken peek = in.peek();
                // Skipping a JSON null keeps the primitive fields from unboxing null and leaves
                // the default in place; {"latitude":null} gives latitude 0.0.
                if (peek == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (name1) {
                    case "restaurant_id": {
                        id = idAdapter.read(in);
                        break;
                    }
                    case "restaurant_name": {
                        name = nameAdapter.read(in);
                        break;
                    }
                    case "restaurant_address": {
                        address = addressAdapter.read(in);
                        break;
                    }
                    case "restaurant_phone_numbers": {
                        phoneNumbers = phoneNumbersAdapter.read(in);
                        break;
                    }
                    case "business_time": {
                        businessTime = businessTimeAdapter.read(in);
                        break;
                    }
                    case "latitude": {
                        latitude = latitudeAdapter.read(in);
                        break;
                    }
                    case "longitude": {
                        longitude = longitudeAdapter.read(in);
                        break;
                    }
                    case "pass_info": {
                        // pass_info is read as a list of ProductItemContent using the adapter Gson
                        // resolves for that type.
                        passes = passesAdapter.read(in);
                        break;
                    }
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(in);
                        break;
                    }
                    case "license": {
                        // A license object is read through the nested License adapter.
                        license = licenseAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with any nested arrays or objects they
                        // hold.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Fields whose keys never appeared are passed to the constructor at their defaults.
            return new AutoValue_Restaurant(id, name, address, phoneNumbers, businessTime, latitude, longitude, passes, enjoyUrl, license);
        }
    }
}
