/*
 * Converts BasicProduct objects to and from a JSON object through Gson, mapping nineteen
 * properties onto fixed keys. AutoValue_BasicProduct only forwards its nineteen constructor
 * arguments to its superclass; the nested GsonTypeAdapter does the conversion. When the adapter is
 * constructed, it takes one Gson adapter for each property. It keeps a default value for every
 * property, which callers may replace through the chainable setDefault methods, and write and read
 * use the same key names. A default affects only reads started after it is set, because read
 * copies the defaults at its start.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.product.ProductImage;

import java.io.IOException;
import java.util.List;

final class AutoValue_BasicProduct extends $AutoValue_BasicProduct {

    /**
     * Takes the nineteen properties in the order read passes them and hands them unchanged to the
     * superclass constructor.
     */
    AutoValue_BasicProduct(
            long productId,
            String shortName,
            long subProductId,
            List<SubProduct> subProducts,
            List<ProductImage> productImages,
            int refundType,
            String showEntityName,
            boolean favorite,
            boolean isFlash,
            long sellBeginTime,
            long sellEndTime,
            long serverTime,
            int minCountPerOrder,
            String appointmentInfo,
            ShareInfo shareInfo,
            String spec,
            List<ProductDisPlayTag> propertyGroup,
            SellState sellState,
            long currentTime) {
        super(productId,
                shortName,
                subProductId,
                subProducts,
                productImages,
                refundType,
                showEntityName,
                favorite,
                isFlash,
                sellBeginTime,
                sellEndTime,
                serverTime,
                minCountPerOrder,
                appointmentInfo,
                shareInfo,
                spec,
                propertyGroup,
                sellState,
                currentTime);
    }

    /**
     * Serializes and deserializes BasicProduct; each instance holds its own defaults, so two
     * adapters built from the same Gson can read the same JSON into different results.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BasicProduct> {

        /**
         * One adapter per property, looked up once in the constructor; properties of the same
         * type, such as the six Long ones, each get their own field even though the constructor
         * asks gson for Long.class each time.
         */
        private final TypeAdapter<Long> productIdAdapter;
        private final TypeAdapter<String> shortNameAdapter;
        private final TypeAdapter<Long> subProductIdAdapter;
        private final TypeAdapter<List<SubProduct>> subProductsAdapter;
        private final TypeAdapter<List<ProductImage>> productImagesAdapter;
        private final TypeAdapter<Integer> refundTypeAdapter;
        private final TypeAdapter<String> showEntityNameAdapter;
        private final TypeAdapter<Boolean> favoriteAdapter;
        private final TypeAdapter<Boolean> isFlashAdapter;
        private final TypeAdapter<Long> sellBeginTimeAdapter;
        private final TypeAdapter<Long> sellEndTimeAdapter;
        private final TypeAdapter<Long> serverTimeAdapter;
        private final TypeAdapter<Integer> minCountPerOrderAdapter;
        private final TypeAdapter<String> appointmentInfoAdapter;
        private final TypeAdapter<ShareInfo> shareInfoAdapter;
        private final TypeAdapter<String> specAdapter;
        private final TypeAdapter<List<ProductDisPlayTag>> propertyGroupAdapter;
        private final TypeAdapter<SellState> sellStateAdapter;
        private final TypeAdapter<Long> currentTimeAdapter;


        /**
         * Fallback values that read starts from for every property; a value stays in place when
         * its key is missing or holds JSON null. Numbers default to 0, booleans to false and
         * objects to null. List and ShareInfo defaults are passed to the constructor as the same
         * reference on every read.
         */
        private long defaultProductId = 0L;
        private String defaultShortName = null;
        private long defaultSubProductId = 0L;
        private List<SubProduct> defaultSubProducts = null;
        private List<ProductImage> defaultProductImages = null;
        private int defaultRefundType = 0;
        private String defaultShowEntityName = null;
        private boolean defaultFavorite = false;
        private boolean defaultIsFlash = false;
        private long defaultSellBeginTime = 0L;
        private long defaultSellEndTime = 0L;
        private long defaultServerTime = 0L;
        private int defaultMinCountPerOrder = 0;
        private String defaultAppointmentInfo = null;
        private ShareInfo defaultShareInfo = null;
        private String defaultSpec = null;
        private List<ProductDisPlayTag> defaultPropertyGroup = null;
        /**
         * With no default set, a product read without a sell_state key has a null sellState.
         */
        private SellState defaultSellState = null;
        private long defaultCurrentTime = 0;

        /**
         * Passes TypeToken.getParameterized for the three List properties, so the element types
         * SubProduct, ProductImage and ProductDisPlayTag reach Gson despite erasure.
         */
        public GsonTypeAdapter(Gson gson) {
            this.productIdAdapter = gson.getAdapter(Long.class);
            this.shortNameAdapter = gson.getAdapter(String.class);
            this.subProductIdAdapter = gson.getAdapter(Long.class);
            this.subProductsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, SubProduct.class));
            this.productImagesAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ProductImage.class));
            this.refundTypeAdapter = gson.getAdapter(Integer.class);
            this.showEntityNameAdapter = gson.getAdapter(String.class);
            this.favoriteAdapter = gson.getAdapter(Boolean.class);
            this.isFlashAdapter = gson.getAdapter(Boolean.class);
            this.sellBeginTimeAdapter = gson.getAdapter(Long.class);
            this.sellEndTimeAdapter = gson.getAdapter(Long.class);
            this.serverTimeAdapter = gson.getAdapter(Long.class);
            this.minCountPerOrderAdapter = gson.getAdapter(Integer.class);
            this.appointmentInfoAdapter = gson.getAdapter(String.class);
            this.shareInfoAdapter = gson.getAdapter(ShareInfo.class);
            this.specAdapter = gson.getAdapter(String.class);
            this.propertyGroupAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ProductDisPlayTag.class));
            this.sellStateAdapter = gson.getAdapter(SellState.class);
            this.currentTimeAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Each setDefault method replaces one fallback and returns this for chaining, e.g. new
         * GsonTypeAdapter(gson).setDefaultMinCountPerOrder(1).setDefaultRefundType(2).
         */
        public GsonTypeAdapter setDefaultProductId(long defaultProductId) {
            this.defaultProductId = defaultProductId;
            return this;
        }

        public GsonTypeAdapter setDefaultShortName(String defaultShortName) {
            this.defaultShortName = defaultShortName;
            return this;
        }

        public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
            this.defaultSubProductId = defaultSubProductId;
            return this;
        }

        public GsonTypeAdapter setDefaultSubProducts(List<SubProduct> defaultSubProducts) {
            this.defaultSubProducts = defaultSubProducts;
            return this;
        }

        public GsonTypeAdapter setDefaultProductImages(List<ProductImage> defaultProductImages) {
            this.defaultProductImages = defaultProductImages;
            return this;
        }

        public GsonTypeAdapter setDefaultRefundType(int defaultRefundType) {
            this.defaultRefundType = defaultRefundType;
            return this;
        }

        public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
            this.defaultShowEntityName = defaultShowEntityName;
            return this;
        }

        public GsonTypeAdapter setDefaultFavorite(boolean defaultFavorite) {
            this.defaultFavorite = defaultFavorite;
            return this;
        }

        public GsonTypeAdapter setDefaultIsFlash(boolean defaultIsFlash) {
            this.defaultIsFlash = defaultIsFlash;
            return this;
        }

        public GsonTypeAdapter setDefaultSellBeginTime(long defaultSellBeginTime) {
            this.defaultSellBeginTime = defaultSellBeginTime;
            return this;
        }

        public GsonTypeAdapter setDefaultSellEndTime(long defaultSellEndTime) {
            this.defaultSellEndTime = defaultSellEndTime;
            return this;
        }

        public GsonTypeAdapter setDefaultServerTime(long defaultServerTime) {
            this.defaultServerTime = defaultServerTime;
            return this;
        }

        public GsonTypeAdapter setDefaultMinCountPerOrder(int defaultMinCountPerOrder) {
            this.defaultMinCountPerOrder = defaultMinCountPerOrder;
            return this;
        }

        public GsonTypeAdapter setDefaultAppointmentInfo(String defaultAppointmentInfo) {
            this.defaultAppointmentInfo = defaultAppointmentInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultShareInfo(ShareInfo defaultShareInfo) {
            this.defaultShareInfo = defaultShareInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultSpec(String defaultSpec) {
            this.defaultSpec = defaultSpec;
            return this;
        }

        public GsonTypeAdapter setDefaultPropertyGroup(List<ProductDisPlayTag> defaultPropertyGroup) {
            this.defaultPropertyGroup = defaultPropertyGroup;
            return this;
        }

        public GsonTypeAdapter setDefaultSellState(SellState defaultSellState) {
            this.defaultSellState = defaultSellState;
            return this;
        }

        public GsonTypeAdapter setDefaultCurrentTime(long defaultCurrentTime) {
            this.defaultCurrentTime = defaultCurrentTime;
            return this;
        }

        @Override
        public void write(JsonWriter writer, BasicProduct value) throws IOException {
            // A null product becomes a JSON null rather than an empty object.
            if (value == null) {
                writer.nullValue();
                return;
            }
            // Writes all nineteen keys in a fixed order. Most keys are the property name in
            // snake_case; the exceptions are sub_product_array (subProducts), is_favorite
            // (favorite), display_property_group (propertyGroup) and currentTime, which keeps
            // camelCase.
            writer.beginObject();
            writer.name("product_id");
            // Primitive properties are autoboxed for their adapters, so they are never null on
            // output; a productId of 0 is written as 0, not left out.
            productIdAdapter.write(writer, value.productId());
            writer.name("short_name");
            shortNameAdapter.write(writer, value.shortName());
            writer.name("sub_product_id");
            subProductIdAdapter.write(writer, value.subProductId());
            writer.name("sub_product_array");
            subProductsAdapter.write(writer, value.subProducts());
            writer.name("product_images");
            productImagesAdapter.write(writer, value.productImages());
            writer.name("refund_type");
            refundTypeAdapter.write(writer, value.refundType());
            writer.name("show_entity_name");
            showEntityNameAdapter.write(writer, value.showEntityName());
            writer.name("is_favorite");
            favoriteAdapter.write(writer, value.favorite());
            writer.name("is_flash");
            isFlashAdapter.write(writer, value.isFlash());
            writer.name("sell_begin_time");
            sellBeginTimeAdapter.write(writer, value.sellBeginTime());
            writer.name("sell_end_time");
            sellEndTimeAdapter.write(writer, value.sellEndTime());
            writer.name("server_time");
            serverTimeAdapter.write(writer, value.serverTime());
            writer.name("min_count_per_order");
            minCountPerOrderAdapter.write(writer, value.minCountPerOrder());
            writer.name("appointment_info");
            appointmentInfoAdapter.write(writer, value.appointmentInfo());
            writer.name("share_info");
            shareInfoAdapter.write(writer, value.shareInfo());
            writer.name("spec");
            specAdapter.write(writer, value.spec());
            writer.name("display_property_group");
            propertyGroupAdapter.write(writer, value.propertyGroup());
            writer.name("sell_state");
            sellStateAdapter.write(writer, value.sellState());
            // This key is camelCase, unlike the others. read matches the same spelling, so
            // changing only one side would make currentTime fall back to its default on every
            // round trip.
            writer.name("currentTime");
            currentTimeAdapter.write(writer, value.currentTime());
            writer.endObject();
        }

        @Override
        public BasicProduct read(com.google.gson.stream.JsonReader reader) throws IOException {
            // A JSON null at the top level is consumed and yields a null BasicProduct, mirroring
            // write.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Locals start from the current defaults, so a key absent from the JSON leaves its
            // default in the result; for {"product_id": 7}, every property except productId keeps
            // its default.
            long productId = this.defaultProductId;
            String shortName = this.defaultShortName;
            long subProductId = this.defaultSubProductId;
            List<SubProduct> subProducts = this.defaultSubProducts;
            List<ProductImage> productImages = this.defaultProductImages;
            int refundType = this.defaultRefundType;
            String showEntityName = this.defaultShowEntityName;
            boolean favorite = this.defaultFavorite;
            boolean isFlash = this.defaultIsFlash;
            long sellBeginTime = this.defaultSellBeginTime;
            long sellEndTime = this.defaultSellEndTime;
            long serverTime = this.defaultServerTime;
            int minCountPerOrder = this.defaultMinCountPerOrder;
            String appointmentInfo = this.defaultAppointmentInfo;
            ShareInfo shareInfo = this.defaultShareInfo;
            String spec = this.defaultSpec;
            List<ProductDisPlayTag> propertyGroup = this.defaultPropertyGroup;
            SellState sellState = this.defaultSellState;
            long currentTime = this.defaultCurrentTime;
            // Loops until the object's closing brace; keys may arrive in any order because each is
            // matched by name.
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null value is consumed and ignored, so "short_name": null leaves shortName at
                // its default. This also keeps a null box from the Long, Integer or Boolean
                // adapters from reaching a primitive local.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Each known key overwrites its local, so if a key appears twice the later value
                // wins; Long, Integer and Boolean results unbox into the primitive locals.
                switch (_name) {
                    case "product_id": {
                        productId = this.productIdAdapter.read(reader);
                        break;
                    }
                    case "short_name": {
                        shortName = this.shortNameAdapter.read(reader);
                        break;
                    }
                    case "sub_product_id": {
                        subProductId = this.subProductIdAdapter.read(reader);
                        break;
                    }
                    // The whole JSON array under sub_product_array is parsed by the list adapter
                    // into SubProduct elements.
                    case "sub_product_array": {
                        subProducts = this.subProductsAdapter.read(reader);
                        break;
                    }
                    case "product_images": {
                        productImages = this.productImagesAdapter.read(reader);
                        break;
                    }
                    case "refund_type": {
                        refundType = this.refundTypeAdapter.read(reader);
                        break;
                    }
                    case "show_entity_name": {
                        showEntityName = this.showEntityNameAdapter.read(reader);
                        break;
                    }
                    // The is_ prefix is dropped only for favorite; is_flash feeds isFlash with the
                    // prefix kept in the Java name.
                    case "is_favorite": {
                        favorite = this.favoriteAdapter.read(reader);
                        break;
                    }
                    case "is_flash": {
                        isFlash = this.isFlashAdapter.read(reader);
                        break;
                    }
                    case "sell_begin_time": {
                        sellBeginTime = this.sellBeginTimeAdapter.read(reader);
                        break;
                    }
                    case "sell_end_time": {
                        sellEndTime = this.sellEndTimeAdapter.read(reader);
                        break;
                    }
                    case "server_time": {
                        serverTime = this.serverTimeAdapter.read(reader);
                        break;
                    }
                    case "min_count_per_order": {
                        minCountPerOrder = this.minCountPerOrderAdapter.read(reader);
                        break;
                    }
                    case "appointment_info": {
                        appointmentInfo = this.appointmentInfoAdapter.read(reader);
                        break;
                    }
                    case "share_info": {
                        shareInfo = this.shareInfoAdapter.read(reader);
                        break;
                    }
                    case "spec": {
                        spec = this.specAdapter.read(reader);
                        break;
                    }
                    case "display_property_group": {
                        propertyGroup = this.propertyGroupAdapter.read(reader);
                        break;
                    }
                    case "sell_state": {
                        sellState = this.sellStateAdapter.read(reader);
                        break;
                    }
                    case "currentTime": {
                        currentTime = this.currentTimeAdapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included, so extra keys in the input do not break parsing.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, leaving the reader positioned for whatever follows, such
            // as the next element of an enclosing array.
            reader.endObject();
            // Arguments must stay in the constructor's order; neighbouring values of the same
            // type, such as sellBeginTime and sellEndTime, would still compile if swapped.
            return new AutoValue_BasicProduct(productId, shortName, subProductId, subProducts, productImages, refundType, showEntityName, favorite, isFlash, sellBeginTime, sellEndTime, serverTime, minCountPerOrder, appointmentInfo, shareInfo, spec, propertyGroup, sellState, currentTime);
        }

    }

}
