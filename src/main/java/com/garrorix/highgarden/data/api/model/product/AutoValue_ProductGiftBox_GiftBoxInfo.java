/*
 * Converts GiftBoxInfo, which pairs a gift box with a gift card, to and from a JSON object with
 * the keys "gift_box" and "gift_card". Each key's value is a GiftBoxDetail handled by Gson's
 * adapter for that type, held in one field per key. Reading seeds each value from a default that a
 * setter can change. It overwrites that value only when its key holds a non-null value.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductGiftBox_GiftBoxInfo extends $AutoValue_ProductGiftBox_GiftBoxInfo {

    AutoValue_ProductGiftBox_GiftBoxInfo(
        final ProductGiftBox.GiftBoxDetail giftBox,
        final ProductGiftBox.GiftBoxDetail giftCard) {
        super(giftBox, giftCard);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProductGiftBox.GiftBoxInfo> {

        /**
         * Box and card share a Java type, so both JSON values are decoded with the same layout:
         * product_id, short_name, show_entity_name, sub_product_list and trace_meta.
         */
        private final TypeAdapter<ProductGiftBox.GiftBoxDetail> giftBoxAdapter;
        private final TypeAdapter<ProductGiftBox.GiftBoxDetail> giftCardAdapter;
        private ProductGiftBox.GiftBoxDetail defaultGiftBox = null;
        private ProductGiftBox.GiftBoxDetail defaultGiftCard = null;

        public GsonTypeAdapter(Gson gson) {
            this.giftBoxAdapter = gson.getAdapter(ProductGiftBox.GiftBoxDetail.class);
            this.giftCardAdapter = gson.getAdapter(ProductGiftBox.GiftBoxDetail.class);
        }

        /**
         * Returns this for chaining; the default is returned by read for a missing or null
         * "gift_box" key, and is null unless set.
         */
        public GsonTypeAdapter setDefaultGiftBox(ProductGiftBox.GiftBoxDetail defaultGiftBox) {
            this.defaultGiftBox = defaultGiftBox;
            return this;
        }

        public GsonTypeAdapter setDefaultGiftCard(ProductGiftBox.GiftBoxDetail defaultGiftCard) {
            this.defaultGiftCard = defaultGiftCard;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ProductGiftBox.GiftBoxInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Both keys are always written, even when a detail is null; in that case the delegate
            // decides what is emitted for the value.
            jsonWriter.beginObject();
            jsonWriter.name("gift_box");
            giftBoxAdapter.write(jsonWriter, object.giftBox());
            jsonWriter.name("gift_card");
            giftCardAdapter.write(jsonWriter, object.giftCard());
            jsonWriter.endObject();
        }

        @Override
        public ProductGiftBox.GiftBoxInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"gift_card":{"product_id":3}} yields giftBox from its default, null unless
            // set, and a giftCard with productId 3 and the detail adapter's defaults for its other
            // fields.
            ProductGiftBox.GiftBoxDetail defaultGiftBox = this.defaultGiftBox;
            ProductGiftBox.GiftBoxDetail defaultGiftCard = this.defaultGiftCard;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed and skipped, so {"gift_box":null} keeps the default
                // gift box; a repeated key overwrites, so the last value wins.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "gift_box": {
                        defaultGiftBox = giftBoxAdapter.read(jsonReader);
                        break;
                    }
                    case "gift_card": {
                        defaultGiftCard = giftCardAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value, so extra fields around
                        // the two details do not stop the parse.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor order giftBox then giftCard; both have the same
            // type, so a swap would compile and exchange the two details.
            return new AutoValue_ProductGiftBox_GiftBoxInfo(defaultGiftBox, defaultGiftCard);
        }
    }
}
