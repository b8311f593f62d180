/*
 * Holds a 31-value product record and converts it to and from a JSON object through Gson. The
 * outer class only forwards its constructor arguments to its superclass, and the nested
 * GsonTypeAdapter does all of the JSON work. When the adapter is built, it looks up one delegate
 * adapter per value. Its write method emits every value under a fixed snake_case or camelCase key.
 * Its read method walks the object's keys in any order, fills locals that start from per-adapter
 * defaults, and finally passes all of them to the constructor. The default fields are state shared
 * by every read on one adapter, and chained setters can change them before or between reads.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Concrete product type with no fields or logic of its own; every value goes to the superclass
 * constructor, and the adapter below is the only code here that creates instances.
 */
final class AutoValue_BasicProduct extends $AutoValue_BasicProduct {

    /**
     * Takes the 31 values in the same order the adapter's read method passes them. Several
     * neighbouring parameters share a type: productId and subProductId are two longs in a row, and
     * sellBeginTime, sellEndTime and serverTime are three. Swapping two of them compiles silently,
     * so any reordering must be made here, in read and in the superclass together.
     */
    AutoValue_BasicProduct(
            ProductType productType,
            final long productId,
            final long subProductId,
            final List<SubProduct> subProducts,
            final String productName,
            final String productShortName,
            final int minCountPerOrder,
            final int leftCount,
            final float rate,
            final int originPrice,
            final List<ProductImage> productImages,
            final int price,
            final int refundType,
            final String showEntityName,
            final boolean isFavorite,
            final boolean isFlash,
            final String productVideo,
            final long sellBeginTime,
            final long sellEndTime,
            final long serverTime,
            final List<String> tags,
            final SellState sellState,
            final String appointmentInfo,
            final ProductShareInfo shareInfo,
            final String specName,
            final String spec,
            final String description,
            final PurchasableInfo purchasableInfo,
            final List<ProductDisPlayTag> propertyGroup,
            final ProductShareMessage shareMessage,
            final NewUserTipStyleModel newUserTipStyleModel) {
        // The order must match the superclass constructor's parameter list exactly, since only
        // position ties each argument to its value.
        super(
                productType,
                productId,
                subProductId,
                subProducts,
                productName,
                productShortName,
                minCountPerOrder,
                leftCount,
                rate,
                originPrice,
                productImages,
                price,
                refundType,
                showEntityName,
                isFavorite,
                isFlash,
                productVideo,
                sellBeginTime,
                sellEndTime,
                serverTime,
                tags,
                sellState,
                appointmentInfo,
                shareInfo,
                specName,
                spec,
                description,
                purchasableInfo,
                propertyGroup,
                shareMessage,
                newUserTipStyleModel);
    }

    /**
     * Gson adapter that maps a BasicProduct to one JSON object and back. Because it is built from
     * a Gson instance, nested types such as sub-products, images and share info are handled by
     * whatever adapters that Gson has for them. write and read use the same key strings, so read
     * recovers what write emitted; a value that was null when written comes back as the current
     * default instead.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BasicProduct> {
        /**
         * One delegate per value, fetched once in the constructor and reused for every read and
         * write. The wrapper types (Long, Integer, Float, Boolean) are used even for primitive
         * values, so those values are boxed on write and unboxed on read.
         */
        private final TypeAdapter<ProductType> productTypeAdapter;
        private final TypeAdapter<Long> productIdAdapter;
        private final TypeAdapter<Long> subProductIdAdapter;
        private final TypeAdapter<List<SubProduct>> subProductsAdapter;
        private final TypeAdapter<String> productNameAdapter;
        private final TypeAdapter<String> productShortNameAdapter;
        private final TypeAdapter<Integer> minCountPerOrderAdapter;
        private final TypeAdapter<Integer> leftCountAdapter;
        private final TypeAdapter<Float> rateAdapter;
        private final TypeAdapter<Integer> originPriceAdapter;
        private final TypeAdapter<List<ProductImage>> productImagesAdapter;
        private final TypeAdapter<Integer> priceAdapter;
        private final TypeAdapter<Integer> refundTypeAdapter;
        private final TypeAdapter<String> showEntityNameAdapter;
        private final TypeAdapter<Boolean> isFavoriteAdapter;
        private final TypeAdapter<Boolean> isFlashAdapter;
        private final TypeAdapter<String> productVideoAdapter;
        private final TypeAdapter<Long> sellBeginTimeAdapter;
        private final TypeAdapter<Long> sellEndTimeAdapter;
        private final TypeAdapter<Long> serverTimeAdapter;
        private final TypeAdapter<List<String>> tagsAdapter;
        private final TypeAdapter<SellState> sellStateAdapter;
        private final TypeAdapter<String> appointmentInfoAdapter;
        private final TypeAdapter<ProductShareInfo> shareInfoAdapter;
        private final TypeAdapter<String> specNameAdapter;
        private final TypeAdapter<String> specAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<PurchasableInfo> purchasableInfoAdapter;
        private final TypeAdapter<List<ProductDisPlayTag>> propertyGroupAdapter;
        private final TypeAdapter<ProductShareMessage> shareMessageAdapter;
        private final TypeAdapter<NewUserTipStyleModel> newUserTipStyleModelAdapter;
        /**
         * Fallback values for keys that are missing from the JSON object or present with a JSON
         * null. Numbers start at 0 and booleans at false to fit the primitive types, and object
         * values start at null, except for the two list fields noted below.
         */
        private ProductType defaultProductType = null;
        private long defaultProductId = 0;
        private long defaultSubProductId = 0;
        /**
         * Starts as an empty list rather than null, so a missing or null sub_product_array reaches
         * the constructor as a list; the list from Collections.emptyList() is immutable.
         */
        private List<SubProduct> defaultSubProducts = Collections.emptyList();
        private String defaultProductName = null;
        private String defaultProductShortName = null;
        private int defaultMinCountPerOrder = 0;
        private int defaultLeftCount = 0;
        private float defaultRate = 0;
        private int defaultOriginPrice = 0;
        /**
         * Also an empty list by default, unlike tags and propertyGroup, which default to null. A
         * missing product_images therefore passes an empty list to the constructor, while a
         * missing tags or display_property_group passes null, unless a setter has changed the
         * default.
         */
        private List<ProductImage> defaultProductImages = Collections.emptyList();
        private int defaultPrice = 0;
        private int defaultRefundType = 0;
        private String defaultShowEntityName = null;
        private boolean defaultIsFavorite = false;
        private boolean defaultIsFlash = false;
        private String defaultProductVideo = null;
        private long defaultSellBeginTime = 0;
        private long defaultSellEndTime = 0;
        private long defaultServerTime = 0;
        private List<String> defaultTags = null;
        private SellState defaultSellState = null;
        private String defaultAppointmentInfo = null;
        private ProductShareInfo defaultShareInfo = null;
        private String defaultSpecName = null;
        private String defaultSpec = null;
        private String defaultDescription = null;
        private PurchasableInfo defaultPurchasableInfo = null;
        private List<ProductDisPlayTag> defaultPropertyGroup = null;
        private ProductShareMessage defaultShareMessage = null;
        private NewUserTipStyleModel defaultNewUserTipStyleModel = null;

        /**
         * Resolves each delegate once here, so read and write do no type lookups of their own; the
         * unchecked suppression covers the four list casts below.
         */
        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.productTypeAdapter = gson.getAdapter(ProductType.class);
            this.productIdAdapter = gson.getAdapter(Long.class);
            this.subProductIdAdapter = gson.getAdapter(Long.class);
            // TypeToken.getParameterized returns a token with an unknown type argument. The token
            // keeps the SubProduct element type at runtime so Gson builds a list adapter for it,
            // and the cast restores the static type. The same pattern repeats for images, tags and
            // the property group.
            this.subProductsAdapter = (TypeAdapter<List<SubProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, SubProduct.class));
            this.productNameAdapter = gson.getAdapter(String.class);
            this.productShortNameAdapter = gson.getAdapter(String.class);
            this.minCountPerOrderAdapter = gson.getAdapter(Integer.class);
            this.leftCountAdapter = gson.getAdapter(Integer.class);
            this.rateAdapter = gson.getAdapter(Float.class);
            this.originPriceAdapter = gson.getAdapter(Integer.class);
            this.productImagesAdapter = (TypeAdapter<List<ProductImage>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImage.class));
            this.priceAdapter = gson.getAdapter(Integer.class);
            this.refundTypeAdapter = gson.getAdapter(Integer.class);
            this.showEntityNameAdapter = gson.getAdapter(String.class);
            this.isFavoriteAdapter = gson.getAdapter(Boolean.class);
            this.isFlashAdapter = gson.getAdapter(Boolean.class);
            this.productVideoAdapter = gson.getAdapter(String.class);
            this.sellBeginTimeAdapter = gson.getAdapter(Long.class);
            this.sellEndTimeAdapter = gson.getAdapter(Long.class);
            this.serverTimeAdapter = gson.getAdapter(Long.class);
            this.tagsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            this.sellStateAdapter = gson.getAdapter(SellState.class);
            this.appointmentInfoAdapter = gson.getAdapter(String.class);
            this.shareInfoAdapter = gson.getAdapter(ProductShareInfo.class);
            this.specNameAdapter = gson.getAdapter(String.class);
            this.specAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.purchasableInfoAdapter = gson.getAdapter(PurchasableInfo.class);
            this.propertyGroupAdapter = (TypeAdapter<List<ProductDisPlayTag>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductDisPlayTag.class));
            this.shareMessageAdapter = gson.getAdapter(ProductShareMessage.class);
            this.newUserTipStyleModelAdapter = gson.getAdapter(NewUserTipStyleModel.class);
        }

        /**
         * Each setDefault method replaces one fallback and returns this, so calls can be chained
         * on one adapter, as in new
         * GsonTypeAdapter(gson).setDefaultPrice(0).setDefaultIsFlash(false). A new default only
         * affects reads that start after the call, because read copies every default into locals
         * at its start.
         */
        public GsonTypeAdapter setDefaultProductType(ProductType productType) {
            this.defaultProductType = productType;
            return this;
        }

        public GsonTypeAdapter setDefaultProductId(long productId) {
            this.defaultProductId = productId;
            return this;
        }

        public GsonTypeAdapter setDefaultSubProductId(long subProductId) {
            this.defaultSubProductId = subProductId;
            return this;
        }

        /**
         * Stores the given list as is; passing null here makes a missing or null sub_product_array
         * reach the constructor as null instead of an empty list.
         */
        public GsonTypeAdapter setDefaultSubProducts(List<SubProduct> subProducts) {
            this.defaultSubProducts = subProducts;
            return this;
        }

        public GsonTypeAdapter setDefaultProductName(String productName) {
            this.defaultProductName = productName;
            return this;
        }

        public GsonTypeAdapter setDefaultProductShortName(String productShortName) {
            this.defaultProductShortName = productShortName;
            return this;
        }

        public GsonTypeAdapter setDefaultMinCountPerOrder(int minCountPerOrder) {
            this.defaultMinCountPerOrder = minCountPerOrder;
            return this;
        }

        public GsonTypeAdapter setDefaultLeftCount(int leftCount) {
            this.defaultLeftCount = leftCount;
            return this;
        }

        public GsonTypeAdapter setDefaultRate(float rate) {
            this.defaultRate = rate;
            return this;
        }

        public GsonTypeAdapter setDefaultOriginPrice(int originPrice) {
            this.defaultOriginPrice = originPrice;
            return this;
        }

        public GsonTypeAdapter setDefaultProductImages(List<ProductImage> productImages) {
            this.defaultProductImages = productImages;
            return this;
        }

        public GsonTypeAdapter setDefaultPrice(int price) {
            this.defaultPrice = price;
            return this;
        }

        public GsonTypeAdapter setDefaultRefundType(int refundType) {
            this.defaultRefundType = refundType;
            return this;
        }

        public GsonTypeAdapter setDefaultShowEntityName(String showEntityName) {
            this.defaultShowEntityName = showEntityName;
            return this;
        }

        public GsonTypeAdapter setDefaultIsFavorite(boolean isFavorite) {
            this.defaultIsFavorite = isFavorite;
            return this;
        }

        public GsonTypeAdapter setDefaultIsFlash(boolean isFlash) {
            this.defaultIsFlash = isFlash;
            return this;
        }

        public GsonTypeAdapter setDefaultProductVideo(String productVideo) {
            this.defaultProductVideo = productVideo;
            return this;
        }

        public GsonTypeAdapter setDefaultSellBeginTime(long sellBeginTime) {
            this.defaultSellBeginTime = sellBeginTime;
            return this;
        }

        public GsonTypeAdapter setDefaultSellEndTime(long sellEndTime) {
            this.defaultSellEndTime = sellEndTime;
            return this;
        }

        public GsonTypeAdapter setDefaultServerTime(long serverTime) {
            this.defaultServerTime = serverTime;
            return this;
        }

        /**
         * tags defaults to null, so setting a default here is the only way to make a missing tags
         * key yield a list.
         */
        public GsonTypeAdapter setDefaultTags(List<String> tags) {
            this.defaultTags = tags;
            return this;
        }

        public GsonTypeAdapter setDefaultSellState(SellState sellState) {
            this.defaultSellState = sellState;
            return this;
        }

        public GsonTypeAdapter setDefaultAppointmentInfo(String appointmentInfo) {
            this.defaultAppointmentInfo = appointmentInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultShareInfo(ProductShareInfo shareInfo) {
            this.defaultShareInfo = shareInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultSpecName(String specName) {
            this.defaultSpecName = specName;
            return this;
        }

        public GsonTypeAdapter setDefaultSpec(String spec) {
            this.defaultSpec = spec;
            return this;
        }

        public GsonTypeAdapter setDefaultDescription(String description) {
            this.defaultDescription = description;
            return this;
        }

        public GsonTypeAdapter setDefaultPurchasableInfo(PurchasableInfo purchasableInfo) {
            this.defaultPurchasableInfo = purchasableInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultPropertyGroup(List<ProductDisPlayTag> propertyGroup) {
            this.defaultPropertyGroup = propertyGroup;
            return this;
        }

        public GsonTypeAdapter setDefaultShareMessage(ProductShareMessage shareMessage) {
            this.defaultShareMessage = shareMessage;
            return this;
        }

        public GsonTypeAdapter setDefaultNewUserTipStyleModel(NewUserTipStyleModel newUserTipStyleModel) {
            this.defaultNewUserTipStyleModel = newUserTipStyleModel;
            return this;
        }

        /**
         * Emits the product as one JSON object whose keys always appear in the same fixed order,
         * whichever values are set. Each value goes through its own delegate, and a null value is
         * passed straight to that delegate, which decides how to write it.
         */
        @Override
        public void write(JsonWriter jsonWriter, BasicProduct object) throws IOException {
            // A null product becomes a JSON null rather than an empty object, matching read, which
            // turns a JSON null back into a null product.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each name call must be followed by exactly one value write before the next name, or
            // JsonWriter throws IllegalStateException; pairing each name with its delegate call
            // keeps that order.
            jsonWriter.beginObject();
            jsonWriter.name("product_type");
            this.productTypeAdapter.write(jsonWriter, object.productType());
            jsonWriter.name("product_id");
            // productId() returns a long, which is boxed to Long for its delegate; the same
            // happens for every int, float and boolean value below.
            this.productIdAdapter.write(jsonWriter, object.productId());
            jsonWriter.name("sub_product_id");
            this.subProductIdAdapter.write(jsonWriter, object.subProductId());
            // The JSON key differs from the value name: subProducts is written as
            // sub_product_array, and read must use the same key to pick it up again.
            jsonWriter.name("sub_product_array");
            this.subProductsAdapter.write(jsonWriter, object.subProducts());
            // productName and productShortName go under the shorter keys name and short_name.
            jsonWriter.name("name");
            this.productNameAdapter.write(jsonWriter, object.productName());
            jsonWriter.name("short_name");
            this.productShortNameAdapter.write(jsonWriter, object.productShortName());
            jsonWriter.name("min_count_per_order");
            this.minCountPerOrderAdapter.write(jsonWriter, object.minCountPerOrder());
            jsonWriter.name("left_count");
            this.leftCountAdapter.write(jsonWriter, object.leftCount());
            jsonWriter.name("rate");
            this.rateAdapter.write(jsonWriter, object.rate());
            jsonWriter.name("origin_price");
            this.originPriceAdapter.write(jsonWriter, object.originPrice());
            jsonWriter.name("product_images");
            this.productImagesAdapter.write(jsonWriter, object.productImages());
            jsonWriter.name("price");
            this.priceAdapter.write(jsonWriter, object.price());
            jsonWriter.name("refund_type");
            this.refundTypeAdapter.write(jsonWriter, object.refundType());
            jsonWriter.name("show_entity_name");
            this.showEntityNameAdapter.write(jsonWriter, object.showEntityName());
            jsonWriter.name("is_favorite");
            this.isFavoriteAdapter.write(jsonWriter, object.isFavorite());
            jsonWriter.name("is_flash");
            this.isFlashAdapter.write(jsonWriter, object.isFlash());
            jsonWriter.name("product_video");
            this.productVideoAdapter.write(jsonWriter, object.productVideo());
            jsonWriter.name("sell_begin_time");
            this.sellBeginTimeAdapter.write(jsonWriter, object.sellBeginTime());
            jsonWriter.name("sell_end_time");
            this.sellEndTimeAdapter.write(jsonWriter, object.sellEndTime());
            jsonWriter.name("server_time");
            this.serverTimeAdapter.write(jsonWriter, object.serverTime());
            jsonWriter.name("tags");
            this.tagsAdapter.write(jsonWriter, object.tags());
            jsonWriter.name("sell_state");
            this.sellStateAdapter.write(jsonWriter, object.sellState());
            jsonWriter.name("appointment_info");
            this.appointmentInfoAdapter.write(jsonWriter, object.appointmentInfo());
            jsonWriter.name("share_info");
            this.shareInfoAdapter.write(jsonWriter, object.shareInfo());
            jsonWriter.name("spec_name");
            this.specNameAdapter.write(jsonWriter, object.specName());
            jsonWriter.name("spec");
            this.specAdapter.write(jsonWriter, object.spec());
            jsonWriter.name("description");
            this.descriptionAdapter.write(jsonWriter, object.description());
            // purchasableInfo is written under purchase_info, and propertyGroup, just below, under
            // display_property_group.
            jsonWriter.name("purchase_info");
            this.purchasableInfoAdapter.write(jsonWriter, object.purchasableInfo());
            jsonWriter.name("display_property_group");
            this.propertyGroupAdapter.write(jsonWriter, object.propertyGroup());
            // The last two keys use camelCase, unlike the snake_case keys above. read matches them
            // with the same spelling, so changing either side alone breaks the round trip.
            jsonWriter.name("shareMessage");
            this.shareMessageAdapter.write(jsonWriter, object.shareMessage());
            jsonWriter.name("newUserTipStyleModel");
            this.newUserTipStyleModelAdapter.write(jsonWriter, object.newUserTipStyleModel());
            jsonWriter.endObject();
        }

        /**
         * Builds a product from one JSON object whose keys may come in any order, with any number
         * of unknown keys. Each value starts at its current default and is overwritten whenever
         * its key appears with a non-null value; all 31 are passed to the constructor once the
         * closing brace is reached. For example, with {"price":990,"name":null,"extra":[1,2]},
         * price becomes 990 and productName keeps its default (null unless set). The extra array
         * is skipped, and every other value takes its default, such as an empty list for
         * subProducts.
         */
        @Override
        public BasicProduct read(JsonReader jsonReader) throws IOException {
            // A JSON null must be consumed with nextNull before returning; otherwise the reader
            // stays positioned on it and the caller's next read sees the null again.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws IllegalStateException if the next token is not the start of an object, such
            // as an array or a bare string, so non-object input fails here instead of producing a
            // product.
            jsonReader.beginObject();
            // Defaults are copied into locals once per read, so each read sees one consistent set
            // even if a setter is called later. The switch updates these locals, not the fields.
            ProductType productType = this.defaultProductType;
            long productId = this.defaultProductId;
            long subProductId = this.defaultSubProductId;
            List<SubProduct> subProducts = this.defaultSubProducts;
            String productName = this.defaultProductName;
            String productShortName = this.defaultProductShortName;
            int minCountPerOrder = this.defaultMinCountPerOrder;
            int leftCount = this.defaultLeftCount;
            float rate = this.defaultRate;
            int originPrice = this.defaultOriginPrice;
            List<ProductImage> productImages = this.defaultProductImages;
            int price = this.defaultPrice;
            int refundType = this.defaultRefundType;
            String showEntityName = this.defaultShowEntityName;
            boolean isFavorite = this.defaultIsFavorite;
            boolean isFlash = this.defaultIsFlash;
            String productVideo = this.defaultProductVideo;
            long sellBeginTime = this.defaultSellBeginTime;
            long sellEndTime = this.defaultSellEndTime;
            long serverTime = this.defaultServerTime;
            List<String> tags = this.defaultTags;
            SellState sellState = this.defaultSellState;
            String appointmentInfo = this.defaultAppointmentInfo;
            ProductShareInfo shareInfo = this.defaultShareInfo;
            String specName = this.defaultSpecName;
            String spec = this.defaultSpec;
            String description = this.defaultDescription;
            PurchasableInfo purchasableInfo = this.defaultPurchasableInfo;
            List<ProductDisPlayTag> propertyGroup = this.defaultPropertyGroup;
            ProductShareMessage shareMessage = this.defaultShareMessage;
            NewUserTipStyleModel newUserTipStyleModel = this.defaultNewUserTipStyleModel;
            // hasNext turns false at the object's closing brace. Every pass through the loop
            // consumes exactly one name and one value, which keeps the reader in step with the
            // keys.
            while (jsonReader.hasNext()) {
                // Keys are matched exactly and case-sensitively; a key that appears twice is read
                // twice, and the later value wins.
                String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored, leaving the local at its default rather
                // than setting it to null. This also keeps a null from being unboxed into the
                // primitive long, int, float and boolean locals, which would throw
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case reads the value with its delegate and continues the loop; the delegate
                // consumes the whole value, including any nested objects and arrays.
                switch (_name) {
                    case "product_type": {
                        productType = this.productTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "product_id": {
                        // The Long returned by the delegate is unboxed into the primitive local.
                        productId = this.productIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "sub_product_id": {
                        subProductId = this.subProductIdAdapter.read(jsonReader);
                        continue;
                    }
                    // An explicit empty array gives an empty list, the same as the default. A
                    // non-empty array replaces the default entirely rather than adding to it.
                    case "sub_product_array": {
                        subProducts = this.subProductsAdapter.read(jsonReader);
                        continue;
                    }
                    // name fills productName and short_name fills productShortName, mirroring
                    // write.
                    case "name": {
                        productName = this.productNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "short_name": {
                        productShortName = this.productShortNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "min_count_per_order": {
                        minCountPerOrder = this.minCountPerOrderAdapter.read(jsonReader);
                        continue;
                    }
                    case "left_count": {
                        leftCount = this.leftCountAdapter.read(jsonReader);
                        continue;
                    }
                    case "rate": {
                        rate = this.rateAdapter.read(jsonReader);
                        continue;
                    }
                    case "origin_price": {
                        originPrice = this.originPriceAdapter.read(jsonReader);
                        continue;
                    }
                    case "product_images": {
                        productImages = this.productImagesAdapter.read(jsonReader);
                        continue;
                    }
                    case "price": {
                        price = this.priceAdapter.read(jsonReader);
                        continue;
                    }
                    case "refund_type": {
                        refundType = this.refundTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "show_entity_name": {
                        showEntityName = this.showEntityNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_favorite": {
                        isFavorite = this.isFavoriteAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_flash": {
                        isFlash = this.isFlashAdapter.read(jsonReader);
                        continue;
                    }
                    case "product_video": {
                        productVideo = this.productVideoAdapter.read(jsonReader);
                        continue;
                    }
                    case "sell_begin_time": {
                        sellBeginTime = this.sellBeginTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "sell_end_time": {
                        sellEndTime = this.sellEndTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "server_time": {
                        serverTime = this.serverTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "tags": {
                        tags = this.tagsAdapter.read(jsonReader);
                        continue;
                    }
                    case "sell_state": {
                        sellState = this.sellStateAdapter.read(jsonReader);
                        continue;
                    }
                    case "appointment_info": {
                        appointmentInfo = this.appointmentInfoAdapter.read(jsonReader);
                        continue;
                    }
                    case "share_info": {
                        shareInfo = this.shareInfoAdapter.read(jsonReader);
                        continue;
                    }
                    case "spec_name": {
                        specName = this.specNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "spec": {
                        spec = this.specAdapter.read(jsonReader);
                        continue;
                    }
                    case "description": {
                        description = this.descriptionAdapter.read(jsonReader);
                        continue;
                    }
                    // purchase_info and display_property_group are the JSON keys for
                    // purchasableInfo and propertyGroup.
                    case "purchase_info": {
                        purchasableInfo = this.purchasableInfoAdapter.read(jsonReader);
                        continue;
                    }
                    case "display_property_group": {
                        propertyGroup = this.propertyGroupAdapter.read(jsonReader);
                        continue;
                    }
                    case "shareMessage": {
                        shareMessage = this.shareMessageAdapter.read(jsonReader);
                        continue;
                    }
                    case "newUserTipStyleModel": {
                        newUserTipStyleModel = this.newUserTipStyleModelAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its whole value skipped, nested content included, so
                    // extra fields in the JSON do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader sits just after this object, as
            // needed when the product is inside an array or a parent object.
            jsonReader.endObject();
            // The arguments must follow the constructor's parameter order; each local holds either
            // the parsed value or the default for that value.
            return new AutoValue_BasicProduct(
                    productType,
                    productId,
                    subProductId,
                    subProducts,
                    productName,
                    productShortName,
                    minCountPerOrder,
                    leftCount,
                    rate,
                    originPrice,
                    productImages,
                    price,
                    refundType,
                    showEntityName,
                    isFavorite,
                    isFlash,
                    productVideo,
                    sellBeginTime,
                    sellEndTime,
                    serverTime,
                    tags,
                    sellState,
                    appointmentInfo,
                    shareInfo,
                    specName,
                    spec,
                    description,
                    purchasableInfo,
                    propertyGroup,
                    shareMessage,
                    newUserTipStyleModel);
        }
    }
}
