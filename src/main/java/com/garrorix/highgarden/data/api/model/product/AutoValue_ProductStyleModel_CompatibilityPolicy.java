/*
 * Converts CompatibilityPolicy values to and from a JSON object with the keys "policy" and
 * "alert_message", using String adapters taken from the supplied Gson. Reading starts from the
 * defaults set through the chained setters, replaces each one that appears under its key, and
 * builds a new value from the result. Writing emits both keys in a fixed order. The constructor
 * passes both strings straight to the superclass.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductStyleModel_CompatibilityPolicy extends $AutoValue_ProductStyleModel_CompatibilityPolicy {

  AutoValue_ProductStyleModel_CompatibilityPolicy(
      String policy,
      String alertMessage) {
    super(policy, alertMessage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductStyleModel.CompatibilityPolicy> {

    /**
     * Fallbacks that read uses when a key is absent or null. Both stay null until a setter is
     * called, and they apply to every later read on this adapter.
     */
    private String defaultPolicy;
    private String defaultAlertMessage;

    private final TypeAdapter<String> policyAdapter;
    private final TypeAdapter<String> alertMessageAdapter;

    /**
     * Both adapters are looked up once here, so read and write don't resolve them on each call.
     */
    public GsonTypeAdapter(Gson gson) {
      policyAdapter = gson.getAdapter(String.class);
      alertMessageAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultPolicy(p).setDefaultAlertMessage(m).
     */
    public GsonTypeAdapter setDefaultPolicy(String defaultPolicy) {
      this.defaultPolicy = defaultPolicy;
      return this;
    }

    public GsonTypeAdapter setDefaultAlertMessage(String defaultAlertMessage) {
      this.defaultAlertMessage = defaultAlertMessage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductStyleModel.CompatibilityPolicy object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both keys are written even when a value is null; the String adapter writes that value as a
      // JSON null.
      jsonWriter.beginObject();
      jsonWriter.name("policy");
      policyAdapter.write(jsonWriter, object.policy());
      jsonWriter.name("alert_message");
      alertMessageAdapter.write(jsonWriter, object.alertMessage());
      jsonWriter.endObject();
    }

    @Override
    public ProductStyleModel.CompatibilityPolicy read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object gives a null result rather than an instance with default
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Copied into locals so that reading never changes the configured defaults.
      String defaultPolicy = this.defaultPolicy;
      String defaultAlertMessage = this.defaultAlertMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"policy": null} keeps the default policy.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "policy": {
            defaultPolicy = policyAdapter.read(jsonReader);
            break;
          }
          case "alert_message": {
            defaultAlertMessage = alertMessageAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, including nested objects or
          // arrays. A repeated known key overwrites the earlier value, so the last one wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductStyleModel_CompatibilityPolicy(
          defaultPolicy,
          defaultAlertMessage);
    }
  }
}
