/*
 * Concrete ShareInfoWithOrder with a Gson adapter for its fifteen values: two int fees, three
 * booleans, nine strings and a SpellOrderType. write emits the ints and booleans unconditionally
 * and each object-typed value only when it is non-null, and read restores missing or null keys to
 * 0, false or null, so a null value round-trips as an absent key. JSON keys are snake_case, with
 * spellOrderType travelling under "ping_order".
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ShareInfoWithOrder extends $AutoValue_ShareInfoWithOrder {

    /**
     * Hands all fifteen values to the superclass in declaration order; read passes its locals in
     * this same order, so parameters of equal type must not be swapped.
     */
    AutoValue_ShareInfoWithOrder(int actualFee, int totalFee, String address, String addressee, String addresseePhone, String bgImageUrl, String content, boolean enable, boolean containExpressProduct, boolean containNormalProduct, String shareImageUrl, String text, String url, SpellOrderType spellOrderType, String inviteMessage) {
        super(actualFee, totalFee, address, addressee, addresseePhone, bgImageUrl, content, enable, containExpressProduct, containNormalProduct, shareImageUrl, text, url, spellOrderType, inviteMessage);
    }

    /**
     * Keeps one delegate adapter per value, looked up once from the Gson instance at construction
     * rather than on every read or write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ShareInfoWithOrder> {
        private final TypeAdapter<Integer> actualFeeAdapter;
        private final TypeAdapter<Integer> totalFeeAdapter;
        private final TypeAdapter<String> addressAdapter;
        private final TypeAdapter<String> addresseeAdapter;
        private final TypeAdapter<String> addresseePhoneAdapter;
        private final TypeAdapter<String> bgImageUrlAdapter;
        private final TypeAdapter<String> contentAdapter;
        private final TypeAdapter<Boolean> enableAdapter;
        private final TypeAdapter<Boolean> containExpressProductAdapter;
        private final TypeAdapter<Boolean> containNormalProductAdapter;
        private final TypeAdapter<String> shareImageUrlAdapter;
        private final TypeAdapter<String> textAdapter;
        private final TypeAdapter<String> urlAdapter;
        private final TypeAdapter<SpellOrderType> spellOrderTypeAdapter;
        private final TypeAdapter<String> inviteMessageAdapter;

        /**
         * Each delegate is fetched by the value's boxed or declared class; SpellOrderType's
         * adapter is whatever Gson has registered or builds for that type.
         */
        public GsonTypeAdapter(Gson gson) {
            this.actualFeeAdapter = gson.getAdapter(Integer.class);
            this.totalFeeAdapter = gson.getAdapter(Integer.class);
            this.addressAdapter = gson.getAdapter(String.class);
            this.addresseeAdapter = gson.getAdapter(String.class);
            this.addresseePhoneAdapter = gson.getAdapter(String.class);
            this.bgImageUrlAdapter = gson.getAdapter(String.class);
            this.contentAdapter = gson.getAdapter(String.class);
            this.enableAdapter = gson.getAdapter(Boolean.class);
            this.containExpressProductAdapter = gson.getAdapter(Boolean.class);
            this.containNormalProductAdapter = gson.getAdapter(Boolean.class);
            this.shareImageUrlAdapter = gson.getAdapter(String.class);
            this.textAdapter = gson.getAdapter(String.class);
            this.urlAdapter = gson.getAdapter(String.class);
            this.spellOrderTypeAdapter = gson.getAdapter(SpellOrderType.class);
            this.inviteMessageAdapter = gson.getAdapter(String.class);
        }

        /**
         * Writes fields in a fixed order; the order does not affect reading, since read matches
         * keys by name.
         */
        @Override
        public void write(JsonWriter jsonWriter, ShareInfoWithOrder object) throws IOException {
            jsonWriter.beginObject();
            // The fees are unboxed ints and always written, so a 0 fee appears as "actual_fee":0
            // rather than being dropped.
            jsonWriter.name("actual_fee");
            this.actualFeeAdapter.write(jsonWriter, Integer.valueOf(object.actualFee()));
            jsonWriter.name("total_fee");
            this.totalFeeAdapter.write(jsonWriter, Integer.valueOf(object.totalFee()));
            // Each nullable string is guarded so that a null produces no key at all instead of a
            // JSON null; e.g. address null and addressee "A" writes only "addressee":"A".
            if (object.address() != null) {
                jsonWriter.name("address");
                this.addressAdapter.write(jsonWriter, object.address());
            }
            if (object.addressee() != null) {
                jsonWriter.name("addressee");
                this.addresseeAdapter.write(jsonWriter, object.addressee());
            }
            if (object.addresseePhone() != null) {
                jsonWriter.name("addressee_phone");
                this.addresseePhoneAdapter.write(jsonWriter, object.addresseePhone());
            }
            if (object.bgImageUrl() != null) {
                jsonWriter.name("bg_image_url");
                this.bgImageUrlAdapter.write(jsonWriter, object.bgImageUrl());
            }
            if (object.content() != null) {
                jsonWriter.name("content");
                this.contentAdapter.write(jsonWriter, object.content());
            }
            // The three booleans are always written, false included.
            jsonWriter.name("enable");
            this.enableAdapter.write(jsonWriter, Boolean.valueOf(object.enable()));
            jsonWriter.name("contain_express_product");
            this.containExpressProductAdapter.write(jsonWriter, Boolean.valueOf(object.containExpressProduct()));
            jsonWriter.name("contain_normal_product");
            this.containNormalProductAdapter.write(jsonWriter, Boolean.valueOf(object.containNormalProduct()));
            if (object.shareImageUrl() != null) {
                jsonWriter.name("share_image_url");
                this.shareImageUrlAdapter.write(jsonWriter, object.shareImageUrl());
            }
            if (object.text() != null) {
                jsonWriter.name("text");
                this.textAdapter.write(jsonWriter, object.text());
            }
            if (object.url() != null) {
                jsonWriter.name("url");
                this.urlAdapter.write(jsonWriter, object.url());
            }
            // spellOrderType goes out under "ping_order", not a key derived from its accessor
            // name; read looks for the same key.
            if (object.spellOrderType() != null) {
                jsonWriter.name("ping_order");
                this.spellOrderTypeAdapter.write(jsonWriter, object.spellOrderType());
            }
            if (object.inviteMessage() != null) {
                jsonWriter.name("invite_message");
                this.inviteMessageAdapter.write(jsonWriter, object.inviteMessage());
            }
            // Closes the object opened at the top; every name written in between has exactly one
            // value after it.
            jsonWriter.endObject();
        }

        /**
         * Starts every value at its type's default and overwrites only the keys that appear with a
         * non-null value.
         */
        @Override
        public ShareInfoWithOrder read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            int actualFee = 0;
            int totalFee = 0;
            String address = null;
            String addressee = null;
            String addresseePhone = null;
            String bgImageUrl = null;
            String content = null;
            // Named isEnable locally but passed as the enable argument; absent or null leaves it
            // false.
            boolean isEnable = false;
            boolean containExpressProduct = false;
            boolean containNormalProduct = false;
            String shareImageUrl = null;
            String text = null;
            String url = null;
            SpellOrderType spellOrderType = null;
            String inviteMessage = null;
            // Runs until the closing brace; each pass reads one name and then exactly one value,
            // either consuming it through a delegate or skipping it.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is skipped, so {"text":null} leaves text null and
                // {"actual_fee":null} leaves actualFee 0, the same as omitting the key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Example: {"actual_fee":100,"total_fee":120,"enable":true,"foo":[1]} gives fees
                // 100 and 120, enable true, the "foo" array skipped and every other value at its
                // default.
                switch (_name) {
                    case "actual_fee": {
                        // Unboxing with intValue() relies on the null check above, since a null
                        // token never reaches this line.
                        actualFee = this.actualFeeAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "total_fee": {
                        totalFee = this.totalFeeAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "address": {
                        address = this.addressAdapter.read(jsonReader);
                        break;
                    }
                    case "addressee": {
                        addressee = this.addresseeAdapter.read(jsonReader);
                        break;
                    }
                    case "addressee_phone": {
                        addresseePhone = this.addresseePhoneAdapter.read(jsonReader);
                        break;
                    }
                    case "bg_image_url": {
                        bgImageUrl = this.bgImageUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "content": {
                        content = this.contentAdapter.read(jsonReader);
                        break;
                    }
                    case "enable": {
                        isEnable = this.enableAdapter.read(jsonReader).booleanValue();
                        break;
                    }
                    case "contain_express_product": {
                        containExpressProduct = this.containExpressProductAdapter.read(jsonReader).booleanValue();
                        break;
                    }
                    case "contain_normal_product": {
                        containNormalProduct = this.containNormalProductAdapter.read(jsonReader).booleanValue();
                        break;
                    }
                    case "share_image_url": {
                        shareImageUrl = this.shareImageUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "text": {
                        text = this.textAdapter.read(jsonReader);
                        break;
                    }
                    case "url": {
                        url = this.urlAdapter.read(jsonReader);
                        break;
                    }
                    case "ping_order": {
                        spellOrderType = this.spellOrderTypeAdapter.read(jsonReader);
                        break;
                    }
                    // A repeated key overwrites the earlier value, so the last "invite_message" in
                    // the object wins.
                    case "invite_message": {
                        inviteMessage = this.inviteMessageAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognised keys are consumed whole so extra server fields do not break
                    // parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace before building the instance; without it the caller's
            // reader would stay inside this object.
            jsonReader.endObject();
            // Argument order mirrors the constructor parameters; a missing string stays null here.
            return new AutoValue_ShareInfoWithOrder(actualFee, totalFee, address, addressee, addresseePhone, bgImageUrl, content, isEnable, containExpressProduct, containNormalProduct, shareImageUrl, text, url, spellOrderType, inviteMessage);
        }
    }

}
