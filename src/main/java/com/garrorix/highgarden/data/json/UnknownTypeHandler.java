/*
 * Decides what happens when a JSON object carries a type label the runtime type adapter factory
 * does not know. It parses an optional compatibility_policy object and throws
 * UnsupportedTypeException when its policy is "alert"; otherwise it logs a warning and returns.
 * The exception keeps the parsed policy, so a catcher can read the alert message.
 */
package com.garrorix.highgarden.data.json;

import android.text.TextUtils;

import com.google.gson.JsonObject;

public class UnknownTypeHandler implements RuntimeTypeAdapterFactory.UnknownSubtypeHandler {

    public UnknownTypeHandler() {
    }

    @Override
    public void onUnknownType(com.google.gson.Gson gson, String type, JsonObject element) {

        // An object without a compatibility_policy member is only logged.
        if (element.has("compatibility_policy")) {
            CompatibilityPolicy policy = gson.fromJson(element.get("compatibility_policy"), CompatibilityPolicy.class);
            // TextUtils.equals accepts null, so a null policy value does not count as alert.
            if (TextUtils.equals(CompatibilityPolicy.ALERT, policy.mPolicy)) {
                throw new UnsupportedTypeException("Unsupported type: " + type, type, policy);
            }
        }
        timber.log.Timber.w("Ignore Unknown type: %s", type);
    }

    public static class CompatibilityPolicy {
        private static final String ALERT = "alert";

        @com.google.gson.annotations.SerializedName("policy")
        private final String mPolicy;

        @com.google.gson.annotations.SerializedName("alert_message")
        private final String mAlertMessage;

        /**
         * Gson fills the fields after this constructor runs, so a policy object without a policy
         * member keeps "ignore".
         */
        public CompatibilityPolicy() {
            mPolicy = "ignore";
            mAlertMessage = null;
        }

        public String getPolicy() {
            return mPolicy;
        }

        public String getAlertMessage() {
            return mAlertMessage;
        }
    }

    public static class UnsupportedTypeException extends RuntimeException {

        private final String type;
        private final CompatibilityPolicy policy;

        UnsupportedTypeException(String message, String type, CompatibilityPolicy policy) {
            super(message);
            this.type = type;
            this.policy = policy;
        }

        public CompatibilityPolicy getPolicy() {
            return policy;
        }
    }
}
