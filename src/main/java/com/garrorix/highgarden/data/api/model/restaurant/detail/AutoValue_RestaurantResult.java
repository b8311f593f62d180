/*
 * Converts RestaurantResult to and from one JSON object. The object combines the restaurant's
 * basic block, a list of styled modules, special products, an on-sale product list, a badge, an
 * about block, two boolean flags and a count. The GsonTypeAdapter asks the supplied Gson for one
 * adapter per property in its constructor, so nested types are handled by whatever adapters that
 * Gson resolves. read seeds locals from mutable defaults, replaces each one when its key holds a
 * non-null value, and builds the result once the object ends. write emits every key in a fixed
 * order. Key names mix styles ("is_new_restaurant" versus "onSellCount") and "modules" maps to
 * models, so the two methods must be kept in step.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RestaurantResult extends $AutoValue_RestaurantResult {

    /**
     * Takes all nine properties in the order the parent class expects. isNewRestaurant,
     * onSellCount and isShowAllDetail are primitives, so they can never be null.
     */
    AutoValue_RestaurantResult(RestaurantBasic basic, List<RestaurantStyledModel> models, boolean isNewRestaurant, List<RestaurantResult.SpecialProduct> specialProducts, RestaurantProduct.ProductList onSellProduct, RestaurantLinkMessage badge, RestaurantAbout about, int onSellCount, boolean isShowAllDetail) {
        super(basic, models, isNewRestaurant, specialProducts, onSellProduct, badge, about, onSellCount, isShowAllDetail);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RestaurantResult> {
        private final TypeAdapter<RestaurantBasic> basicAdapter;
        private final TypeAdapter<List<RestaurantStyledModel>> modelsAdapter;
        /**
         * Boolean and Integer adapters serve primitive properties. read unboxes their results, and
         * this never meets a null because explicit JSON nulls are skipped before any adapter runs.
         */
        private final TypeAdapter<Boolean> isNewRestaurantAdapter;
        private final TypeAdapter<List<RestaurantResult.SpecialProduct>> specialProductsAdapter;
        private final TypeAdapter<RestaurantProduct.ProductList> onSellProductAdapter;
        private final TypeAdapter<RestaurantLinkMessage> badgeAdapter;
        private final TypeAdapter<RestaurantAbout> aboutAdapter;
        private final TypeAdapter<Integer> onSellCountAdapter;
        private final TypeAdapter<Boolean> isShowAllDetailAdapter;
        private RestaurantBasic defaultBasic = null;
        /**
         * models defaults to an empty list but specialProducts defaults to null. When both keys
         * are absent, callers get an empty list for one and null for the other.
         */
        private List<RestaurantStyledModel> defaultModels = Collections.emptyList();
        /**
         * The primitive defaults match Java's zero values, so an absent key cannot be told apart
         * from an explicit false or 0.
         */
        private boolean defaultIsNewRestaurant = false;
        private List<RestaurantResult.SpecialProduct> defaultSpecialProducts = null;
        private RestaurantProduct.ProductList defaultOnSellProduct = null;
        private RestaurantLinkMessage defaultBadge = null;
        private RestaurantAbout defaultAbout = null;
        private int defaultOnSellCount = 0;
        private boolean defaultIsShowAllDetail = false;

        public GsonTypeAdapter(Gson factory) {
            this.basicAdapter = factory.getAdapter(RestaurantBasic.class);
            // Unchecked cast because getAdapter with a parameterized TypeToken returns
            // TypeAdapter<?>. The same applies to specialProductsAdapter.
            this.modelsAdapter = (TypeAdapter<List<RestaurantStyledModel>>) factory.getAdapter(TypeToken.getParameterized(List.class, RestaurantStyledModel.class));
            this.isNewRestaurantAdapter = factory.getAdapter(Boolean.class);
            this.specialProductsAdapter = (TypeAdapter<List<RestaurantResult.SpecialProduct>>) factory.getAdapter(TypeToken.getParameterized(List.class, RestaurantResult.SpecialProduct.class));
            this.onSellProductAdapter = factory.getAdapter(RestaurantProduct.ProductList.class);
            this.badgeAdapter = factory.getAdapter(RestaurantLinkMessage.class);
            this.aboutAdapter = factory.getAdapter(RestaurantAbout.class);
            this.onSellCountAdapter = factory.getAdapter(Integer.class);
            this.isShowAllDetailAdapter = factory.getAdapter(Boolean.class);
        }

        /**
         * Every setDefault method returns this for chaining and mutates the adapter itself, so it
         * affects every later read by this instance.
         */
        public GsonTypeAdapter setDefaultBasic(RestaurantBasic defaultBasic) {
            this.defaultBasic = defaultBasic;
            return this;
        }

        public GsonTypeAdapter setDefaultModels(List<RestaurantStyledModel> defaultModels) {
            this.defaultModels = defaultModels;
            return this;
        }

        public GsonTypeAdapter setDefaultIsNewRestaurant(boolean defaultIsNewRestaurant) {
            this.defaultIsNewRestaurant = defaultIsNewRestaurant;
            return this;
        }

        public GsonTypeAdapter setDefaultSpecialProducts(List<RestaurantResult.SpecialProduct> defaultSpecialProducts) {
            this.defaultSpecialProducts = defaultSpecialProducts;
            return this;
        }

        public GsonTypeAdapter setDefaultOnSellProduct(RestaurantProduct.ProductList defaultOnSellProduct) {
            this.defaultOnSellProduct = defaultOnSellProduct;
            return this;
        }

        public GsonTypeAdapter setDefaultBadge(RestaurantLinkMessage defaultBadge) {
            this.defaultBadge = defaultBadge;
            return this;
        }

        public GsonTypeAdapter setDefaultAbout(RestaurantAbout defaultAbout) {
            this.defaultAbout = defaultAbout;
            return this;
        }

        public GsonTypeAdapter setDefaultOnSellCount(int defaultOnSellCount) {
            this.defaultOnSellCount = defaultOnSellCount;
            return this;
        }

        public GsonTypeAdapter setDefaultIsShowAllDetail(boolean defaultIsShowAllDetail) {
            this.defaultIsShowAllDetail = defaultIsShowAllDetail;
            return this;
        }

        @Override
        public void write(JsonWriter jsonOutput, RestaurantResult object) throws IOException {
            if (object == null) {
                jsonOutput.nullValue();
                return;
            }
            jsonOutput.beginObject();
            jsonOutput.name("basic");
            basicAdapter.write(jsonOutput, object.basic());
            // models is written under "modules", the key the read switch expects.
            jsonOutput.name("modules");
            modelsAdapter.write(jsonOutput, object.models());
            jsonOutput.name("is_new_restaurant");
            // The primitive value is autoboxed to Boolean for the adapter. The same applies to
            // onSellCount and isShowAllDetail below.
            isNewRestaurantAdapter.write(jsonOutput, object.isNewRestaurant());
            jsonOutput.name("special_products");
            specialProductsAdapter.write(jsonOutput, object.specialProducts());
            jsonOutput.name("onSellProduct");
            onSellProductAdapter.write(jsonOutput, object.onSellProduct());
            jsonOutput.name("badge");
            badgeAdapter.write(jsonOutput, object.badge());
            jsonOutput.name("about");
            aboutAdapter.write(jsonOutput, object.about());
            // The switch in read compares keys case-sensitively, so "onSellCount" must match the
            // payload exactly; "on_sell_count" would be skipped.
            jsonOutput.name("onSellCount");
            onSellCountAdapter.write(jsonOutput, object.onSellCount());
            jsonOutput.name("isShowAllDetail");
            isShowAllDetailAdapter.write(jsonOutput, object.isShowAllDetail());
            jsonOutput.endObject();
        }

        @Override
        public RestaurantResult read(JsonReader jsonInput) throws IOException {
            // A JSON null in place of the whole object returns null, not a result built from
            // defaults.
            if (jsonInput.peek() == JsonToken.NULL) {
                jsonInput.nextNull();
                return null;
            }
            jsonInput.beginObject();
            RestaurantBasic basic = this.defaultBasic;
            List<RestaurantStyledModel> models = this.defaultModels;
            boolean isNewRestaurant = this.defaultIsNewRestaurant;
            List<RestaurantResult.SpecialProduct> specialProducts = this.defaultSpecialProducts;
            RestaurantProduct.ProductList onSellProduct = this.defaultOnSellProduct;
            RestaurantLinkMessage badge = this.defaultBadge;
            RestaurantAbout about = this.defaultAbout;
            int onSellCount = this.defaultOnSellCount;
            boolean isShowAllDetail = this.defaultIsShowAllDetail;
            while (jsonInput.hasNext()) {
                String _name = jsonInput.nextName();
                // An explicit null keeps the default. For example, {"onSellCount": null} gives
                // onSellCount = 0 unless setDefaultOnSellCount changed it.
                if (jsonInput.peek() == JsonToken.NULL) {
                    jsonInput.nextNull();
                    continue;
                }
                switch (_name) {
                    case "basic": {
                        basic = basicAdapter.read(jsonInput);
                        break;
                    }
                    case "modules": {
                        models = modelsAdapter.read(jsonInput);
                        break;
                    }
                    case "is_new_restaurant": {
                        // Gson's Boolean adapter also accepts a string and parses it with
                        // Boolean.parseBoolean, so "yes" becomes false.
                        isNewRestaurant = isNewRestaurantAdapter.read(jsonInput);
                        break;
                    }
                    case "special_products": {
                        specialProducts = specialProductsAdapter.read(jsonInput);
                        break;
                    }
                    case "onSellProduct": {
                        onSellProduct = onSellProductAdapter.read(jsonInput);
                        break;
                    }
                    case "badge": {
                        badge = badgeAdapter.read(jsonInput);
                        break;
                    }
                    case "about": {
                        about = aboutAdapter.read(jsonInput);
                        break;
                    }
                    case "onSellCount": {
                        // Gson's Integer adapter throws on a fractional value such as 3.5 or on
                        // one beyond int range, and that aborts the whole read.
                        onSellCount = onSellCountAdapter.read(jsonInput);
                        break;
                    }
                    case "isShowAllDetail": {
                        isShowAllDetail = isShowAllDetailAdapter.read(jsonInput);
                        break;
                    }
                    // Unknown keys are consumed whole so extra payload fields do not fail the
                    // parse.
                    default: {
                        jsonInput.skipValue();
                    }
                }
            }
            jsonInput.endObject();
            // Any property whose key was absent or null reaches the constructor with its default
            // value.
            return new AutoValue_RestaurantResult(basic, models, isNewRestaurant, specialProducts, onSellProduct, badge, about, onSellCount, isShowAllDetail);
        }
    }

}
