/*
 * Value type for a compatibility policy, a pair of strings named policy and alert_message, with a
 * Gson adapter that converts it to and from a JSON object. The three style-module adapters in this
 * package delegate their compatibility_policy key to the adapter Gson resolves for this type.
 * Writing omits policy when it is null but always writes alert_message. Reading ignores null
 * values and unknown keys.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductStyleModel_CompatibilityPolicy extends $AutoValue_ProductStyleModel_CompatibilityPolicy {
    AutoValue_ProductStyleModel_CompatibilityPolicy(String policy, String alertMessage) {
        super(policy, alertMessage);
    }

    /**
     * Both fields use String adapters fetched from the same Gson.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ProductStyleModel.CompatibilityPolicy> {
        private final TypeAdapter<String> policyAdapter;
        private final TypeAdapter<String> alertMessageAdapter;
        public GsonTypeAdapter(Gson gson) {
            policyAdapter = gson.getAdapter(String.class);
            alertMessageAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, ProductStyleModel.CompatibilityPolicy object) throws IOException {
            out.beginObject();
            // policy is left out when null, so a null policy and an absent key look the same in
            // the output.
            if (object.policy() != null) {
                out.name("policy");
                policyAdapter.write(out, object.policy());
            }
            out.name("alert_message");
            // alert_message is written even when its value is null.
            alertMessageAdapter.write(out, object.alertMessage());
            out.endObject();
        }

        @Override
        public ProductStyleModel.CompatibilityPolicy read(JsonReader in) throws IOException {
            in.beginObject();
            // Both strings stay null if their key is absent or holds a JSON null.
            String policy = null;
            String alertMessage = null;
            while (in.hasNext()) {
                final String name = in.nextName();
                final JsonToken peek = in.peek();
                if (peek == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // A repeated key keeps the last value read.
                switch (name) {
                    case "policy": {
                        policy = policyAdapter.read(in);
                        break;
                    }
                    case "alert_message": {
                        alertMessage = alertMessageAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The result may carry null in either field.
            return new AutoValue_ProductStyleModel_CompatibilityPolicy(policy, alertMessage);
        }
    }
}
