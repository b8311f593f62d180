/*
 * Immutable result made of a content string, an int fee, a boolean flag and eight more strings,
 * plus a Gson TypeAdapter that turns it into a JSON object with snake_case keys and back. The
 * adapter is built from a Gson instance, which supplies one delegate adapter per property.
 * Optional setDefault calls then set the values used for keys that are absent or null. write emits
 * every property in a fixed order. read starts from the configured defaults, overwrites them with
 * any recognized non-null keys and constructs a new instance.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class whose constructor passes all eleven properties to the superclass in
 * declaration order, so the argument order must match the constructor call at the end of read.
 */
final class AutoValue_SignResult_Result extends $AutoValue_SignResult_Result {

    AutoValue_SignResult_Result(final String content, final int actualFee, final boolean isValidPayOrder, final String appId, final String packageValue, final String partnerId, final String prepayId, final String sign, final String timestamp, final String nonceStr, final String tn) {
        super(content, actualFee, isValidPayOrder, appId, packageValue, partnerId, prepayId, sign, timestamp, nonceStr, tn);
    }

    /**
     * Gson adapter for SignResult.Result; each instance holds its own default values, so two
     * adapters made from the same Gson can fill missing keys differently.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SignResult.Result> {
        /**
         * Delegate adapters fetched once in the constructor; the nine String ones all come from
         * gson.getAdapter(String.class) but are kept as separate fields, one per property.
         */
        private final TypeAdapter<String> contentAdapter;
        private final TypeAdapter<Integer> actualFeeAdapter;
        private final TypeAdapter<Boolean> isValidPayOrderAdapter;
        private final TypeAdapter<String> appIdAdapter;
        private final TypeAdapter<String> packageValueAdapter;
        private final TypeAdapter<String> partnerIdAdapter;
        private final TypeAdapter<String> prepayIdAdapter;
        private final TypeAdapter<String> signAdapter;
        private final TypeAdapter<String> timestampAdapter;
        private final TypeAdapter<String> nonceStrAdapter;
        private final TypeAdapter<String> tnAdapter;
        /**
         * Per-adapter defaults that read uses when a key is missing or its value is JSON null;
         * primitives start at 0 and false, objects at null, so an empty object {} reads as fee 0,
         * flag false and every string null unless setters changed them.
         */
        private String defaultContent = null;
        private int defaultActualFee = 0;
        private boolean defaultIsValidPayOrder = false;
        private String defaultAppId = null;
        private String defaultPackageValue = null;
        private String defaultPartnerId = null;
        private String defaultPrepayId = null;
        private String defaultSign = null;
        private String defaultTimestamp = null;
        private String defaultNonceStr = null;
        private String defaultTn = null;

        /**
         * Looks up the delegates from the given Gson, so any custom String, Integer or Boolean
         * adapters registered on it also apply to these properties.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.contentAdapter = gson.getAdapter(String.class);
            this.actualFeeAdapter = gson.getAdapter(Integer.class);
            this.isValidPayOrderAdapter = gson.getAdapter(Boolean.class);
            this.appIdAdapter = gson.getAdapter(String.class);
            this.packageValueAdapter = gson.getAdapter(String.class);
            this.partnerIdAdapter = gson.getAdapter(String.class);
            this.prepayIdAdapter = gson.getAdapter(String.class);
            this.signAdapter = gson.getAdapter(String.class);
            this.timestampAdapter = gson.getAdapter(String.class);
            this.nonceStrAdapter = gson.getAdapter(String.class);
            this.tnAdapter = gson.getAdapter(String.class);
        }

        /**
         * Setters return this so defaults can be chained after construction; read copies the
         * fields when it starts, so a change affects only reads that begin afterwards.
         */
        public GsonTypeAdapter setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        /**
         * Example: after setDefaultActualFee(100), a payload with no actual_fee, or with
         * "actual_fee": null, reads back with fee 100.
         */
        public GsonTypeAdapter setDefaultActualFee(int defaultActualFee) {
            this.defaultActualFee = defaultActualFee;
            return this;
        }

        public GsonTypeAdapter setDefaultIsValidPayOrder(boolean defaultIsValidPayOrder) {
            this.defaultIsValidPayOrder = defaultIsValidPayOrder;
            return this;
        }

        public GsonTypeAdapter setDefaultAppId(String defaultAppId) {
            this.defaultAppId = defaultAppId;
            return this;
        }

        public GsonTypeAdapter setDefaultPackageValue(String defaultPackageValue) {
            this.defaultPackageValue = defaultPackageValue;
            return this;
        }

        public GsonTypeAdapter setDefaultPartnerId(String defaultPartnerId) {
            this.defaultPartnerId = defaultPartnerId;
            return this;
        }

        public GsonTypeAdapter setDefaultPrepayId(String defaultPrepayId) {
            this.defaultPrepayId = defaultPrepayId;
            return this;
        }

        public GsonTypeAdapter setDefaultSign(String defaultSign) {
            this.defaultSign = defaultSign;
            return this;
        }

        public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
            this.defaultTimestamp = defaultTimestamp;
            return this;
        }

        public GsonTypeAdapter setDefaultNonceStr(String defaultNonceStr) {
            this.defaultNonceStr = defaultNonceStr;
            return this;
        }

        public GsonTypeAdapter setDefaultTn(String defaultTn) {
            this.defaultTn = defaultTn;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SignResult.Result object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("content");
            contentAdapter.write(jsonWriter, object.content());
            jsonWriter.name("actual_fee");
            // actualFee and isValidPayOrder are primitives boxed to Integer and Boolean here, so
            // these two keys never receive a null.
            actualFeeAdapter.write(jsonWriter, object.actualFee());
            jsonWriter.name("is_valid_pay_order");
            isValidPayOrderAdapter.write(jsonWriter, object.isValidPayOrder());
            jsonWriter.name("app_id");
            appIdAdapter.write(jsonWriter, object.appId());
            jsonWriter.name("package_value");
            packageValueAdapter.write(jsonWriter, object.packageValue());
            jsonWriter.name("partner_id");
            partnerIdAdapter.write(jsonWriter, object.partnerId());
            jsonWriter.name("prepay_id");
            prepayIdAdapter.write(jsonWriter, object.prepayId());
            jsonWriter.name("sign");
            signAdapter.write(jsonWriter, object.sign());
            jsonWriter.name("timestamp");
            timestampAdapter.write(jsonWriter, object.timestamp());
            jsonWriter.name("nonce_str");
            nonceStrAdapter.write(jsonWriter, object.nonceStr());
            jsonWriter.name("tn");
            tnAdapter.write(jsonWriter, object.tn());
            jsonWriter.endObject();
        }

        @Override
        public SignResult.Result read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These locals shadow the fields, so each read starts from the configured defaults and
            // parsing never changes the adapter's own state.
            String defaultContent = this.defaultContent;
            int defaultActualFee = this.defaultActualFee;
            boolean defaultIsValidPayOrder = this.defaultIsValidPayOrder;
            String defaultAppId = this.defaultAppId;
            String defaultPackageValue = this.defaultPackageValue;
            String defaultPartnerId = this.defaultPartnerId;
            String defaultPrepayId = this.defaultPrepayId;
            String defaultSign = this.defaultSign;
            String defaultTimestamp = this.defaultTimestamp;
            String defaultNonceStr = this.defaultNonceStr;
            String defaultTn = this.defaultTn;
            // Keys may arrive in any order; if one repeats, the last non-null value wins.
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A JSON null is consumed and the default is kept, so {"sign":null} leaves sign at
                // defaultSign. This check also prevents a null Integer or Boolean from reaching
                // the unboxing assignments below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "content": {
                            defaultContent = contentAdapter.read(jsonReader);
                            break;
                        }
                        case "actual_fee": {
                            // The Integer from the delegate is unboxed into the primitive local; a
                            // value the delegate cannot parse as an int makes it throw.
                            defaultActualFee = actualFeeAdapter.read(jsonReader);
                            break;
                        }
                        case "is_valid_pay_order": {
                            defaultIsValidPayOrder = isValidPayOrderAdapter.read(jsonReader);
                            break;
                        }
                        case "app_id": {
                            defaultAppId = appIdAdapter.read(jsonReader);
                            break;
                        }
                        case "package_value": {
                            defaultPackageValue = packageValueAdapter.read(jsonReader);
                            break;
                        }
                        case "partner_id": {
                            defaultPartnerId = partnerIdAdapter.read(jsonReader);
                            break;
                        }
                        case "prepay_id": {
                            defaultPrepayId = prepayIdAdapter.read(jsonReader);
                            break;
                        }
                        case "sign": {
                            defaultSign = signAdapter.read(jsonReader);
                            break;
                        }
                        case "timestamp": {
                            defaultTimestamp = timestampAdapter.read(jsonReader);
                            break;
                        }
                        case "nonce_str": {
                            defaultNonceStr = nonceStrAdapter.read(jsonReader);
                            break;
                        }
                        case "tn": {
                            defaultTn = tnAdapter.read(jsonReader);
                            break;
                        }
                        // Unrecognized keys, including other spellings such as appId, are skipped
                        // together with their whole value, nested objects included.
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
            }
            // Consumes the closing brace so the reader sits after this object for any enclosing
            // parser.
            jsonReader.endObject();
            // Arguments follow the constructor's order; swapping two String arguments would still
            // compile but would silently exchange their values.
            return new AutoValue_SignResult_Result(defaultContent, defaultActualFee, defaultIsValidPayOrder, defaultAppId, defaultPackageValue, defaultPartnerId, defaultPrepayId, defaultSign, defaultTimestamp, defaultNonceStr, defaultTn);
        }
    }
}
