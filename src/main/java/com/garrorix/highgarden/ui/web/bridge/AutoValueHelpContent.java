/*
 * Holds the concrete HelpContent and its Gson adapter, which maps a ViewBridge.HelpInfo to and
 * from a JSON object with the keys "product_info" and "phone_numbers". Writing emits both keys in
 * that order; reading accepts them in any order, skips unknown keys and explicit nulls, and builds
 * an AutoValueHelpContent from what it found. Each value is delegated to the adapter Gson supplies
 * for its type.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.ui.onlineservice_v2.helpproduct.HelpProductInfo;

import java.io.IOException;
import java.util.List;

final class AutoValueHelpContent extends HelpContent {

    AutoValueHelpContent(HelpProductInfo productInfo, List<String> phoneNumbers) {
        super(productInfo, phoneNumbers);
    }

    public static final class HelpContentTypeAdapter extends TypeAdapter<ViewBridge.HelpInfo> {
        /**
         * Start values for a read; a key that is absent or JSON null leaves the result at these,
         * so both parts of the result may be null.
         */
        private HelpProductInfo productInfo = null;
        private List<String> phoneNumbers = null;
        private final TypeAdapter<HelpProductInfo> productInfoAdapter;
        private final TypeAdapter<List<String>> phoneNumbersAdapter;

        @SuppressWarnings("unchecked")
        public HelpContentTypeAdapter(Gson gson) {
            this.productInfoAdapter = gson.getAdapter(HelpProductInfo.class);
            // TypeToken.getParameterized builds the List<String> type at run time, and getAdapter
            // returns it typed as TypeAdapter<?>, hence the unchecked cast.
            this.phoneNumbersAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, String.class));
        }

        public void writeHelpContent(JsonWriter jsonWriter, ViewBridge.HelpInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("product_info");
            productInfoAdapter.write(jsonWriter, object.getProductInfo());
            jsonWriter.name("phone_numbers");
            phoneNumbersAdapter.write(jsonWriter, object.getPhoneNumbers());
            jsonWriter.endObject();
        }

        public ViewBridge.HelpInfo readHelpContent(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            HelpProductInfo productInfo = this.productInfo;
            List<String> phoneNumbers = this.phoneNumbers;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A JSON null is consumed here so the delegate adapters never see it; for example
                // {"phone_numbers": null} leaves the list null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "product_info":
                        productInfo = productInfoAdapter.read(jsonReader);
                        break;
                    case "phone_numbers":
                        phoneNumbers = phoneNumbersAdapter.read(jsonReader);
                        break;
                    default:
                        // skipValue consumes a whole unknown value, nested arrays and objects
                        // included, so the reader stays positioned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValueHelpContent(productInfo, phoneNumbers);
        }

        @Override
        public void write(JsonWriter writer, ViewBridge.HelpInfo value) throws IOException {
            writeHelpContent(writer, value);
        }

        @Override
        public ViewBridge.HelpInfo read(JsonReader reader) throws IOException {
            return readHelpContent(reader);
        }
    }
}
