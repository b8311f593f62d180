package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

/**
 * The wire names differ from the accessors. id, name, address and phoneNumbers carry a
 * "restaurant_" prefix, and passes is stored under "pass_info".
 */
final class AutoValue_Restaurant extends $AutoValue_Restaurant {
    AutoValue_Restaurant(long id, String name, String address, List<String> phoneNumbers, String businessTime, double latitude, double longitude, List<ProductItemContent> passes, String enjoyUrl, Restaurant.License license) {
        super(id, name, address, phoneNumbers, businessTime, latitude, longitude, passes, enjoyUrl, license);
    }

    public static final class GsonTypeAdapter extends w<Restaurant> {
        private final w<Long> idAdapter;
        private final w<String> nameAdapter;
        private final w<String> addressAdapter;
        private final w<List<String>> phoneNumbersAdapter;
        private final w<String> businessTimeAdapter;
        private final w<Double> latitudeAdapter;
        private final w<Double> longitudeAdapter;
        private final w<List<ProductItemContent>> passesAdapter;
        private final w<String> enjoyUrlAdapter;
        private final w<Restaurant.License> licenseAdapter;
        public GsonTypeAdapter(f_2 gson) {
            idAdapter = gson.a(Long.class);
            nameAdapter = gson.a(String.class);
            addressAdapter = gson.a(String.class);
            // The anonymous subclass keeps the generic list type at runtime, which a class literal
            // cannot do. The same holds for the passes adapter below.
            phoneNumbersAdapter = gson.a(new a_2<List<String>>() {});
            businessTimeAdapter = gson.a(String.class);
            latitudeAdapter = gson.a(Double.class);
            longitudeAdapter = gson.a(Double.class);
            passesAdapter = gson.a(new a_2<List<ProductItemContent>>() {});
            enjoyUrlAdapter = gson.a(String.class);
            licenseAdapter = gson.a(Restaurant.License.class);
        }

        @Override
        public void write(c_2 out, Restaurant object) throws IOException {
            out.d();
            // id, name, latitude and longitude are always written. Every other field is omitted
            // when null, and reading an omitted key gives back null.
            out.a("restaurant_id");
            idAdapter.write(out, object.id());
            out.a("restaurant_name");
            nameAdapter.write(out, object.name());
            if (object.address() != null) {
                out.a("restaurant_address");
                addressAdapter.write(out, object.address());
            }
            if (object.phoneNumbers() != null) {
                out.a("restaurant_phone_numbers");
                phoneNumbersAdapter.write(out, object.phoneNumbers());
            }
            if (object.businessTime() != null) {
                out.a("business_time");
                businessTimeAdapter.write(out, object.businessTime());
            }
            out.a("latitude");
            latitudeAdapter.write(out, object.latitude());
            out.a("longitude");
            longitudeAdapter.write(out, object.longitude());
            if (object.passes() != null) {
                out.a("pass_info");
                passesAdapter.write(out, object.passes());
            }
            if (object.enjoyUrl() != null) {
                out.a("enjoy_url");
                enjoyUrlAdapter.write(out, object.enjoyUrl());
            }
            if (object.license() != null) {
                out.a("license");
                licenseAdapter.write(out, object.license());
            }
            out.e();
        }

        @Override
        public Restaurant read(com.google.a.e.a_2 in) throws IOException {
            in.c();
            // Primitive fields fall back to zero when their key is missing. id becomes 0, and
            // latitude and longitude become 0.0, so a restaurant without coordinates reads as
            // sitting at 0,0.
            long id = 0L;
            String name = null;
            String address = null;
            List<String> phoneNumbers = null;
            String businessTime = null;
            double latitude = 0.0;
            double longitude = 0.0;
            List<ProductItemContent> passes = null;
            String enjoyUrl = null;
            Restaurant.License license = null;
            while (in.e()) {
                // This is named name1 because name already holds the restaurant name being built.
                final String name1 = in.g();
                final b_2 peek = in.f();
                // Skipping JSON null here keeps id, latitude and longitude from unboxing a null
                // Long or Double, which would throw NullPointerException.
                if (peek == b_2.NULL) {
                    in.n();
                    continue;
                }
                // Unknown keys are skipped and a repeated key keeps its last value.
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
                        passes = passesAdapter.read(in);
                        break;
                    }
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(in);
                        break;
                    }
                    case "license": {
                        license = licenseAdapter.read(in);
                        break;
                    }
                    default: {
                        in.n();
                    }
                }
            }
            in.d();
            return new AutoValue_Restaurant(id, name, address, phoneNumbers, businessTime, latitude, longitude, passes, enjoyUrl, license);
        }
    }
}
