/*
 * Converts a RestaurantLinkMessage.LinkMessageData to and from JSON. The property names map to
 * different keys: linkAction is "action", message is "text", iconUrl is "icon" and enjoyUrl is
 * "enjoy_url". The GsonTypeAdapter delegates linkAction to whatever adapter Gson returns for
 * RestaurantLinkMessage.LinkAction, and uses String adapters for the other three. read seeds each
 * local from an adapter-held default, overwrites it from matching non-null keys, skips everything
 * else, and constructs the value class. write emits the same four keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RestaurantLinkMessage_LinkMessageData extends $AutoValue_RestaurantLinkMessage_LinkMessageData {

  /**
   * Receives the four properties from read in declaration order and passes them to the superclass
   * unchanged.
   */
  AutoValue_RestaurantLinkMessage_LinkMessageData(
      RestaurantLinkMessage.LinkAction linkAction,
      String message,
      String iconUrl,
      String enjoyUrl) {
    super(linkAction, message, iconUrl, enjoyUrl);
  }

  /**
   * One instance can be reused for many reads. Its defaults persist between calls until a setter
   * replaces them.
   */
  public static final class GsonTypeAdapter
      extends TypeAdapter<RestaurantLinkMessage.LinkMessageData> {
    private final TypeAdapter<RestaurantLinkMessage.LinkAction> linkActionAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> iconUrlAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private RestaurantLinkMessage.LinkAction defaultLinkAction = null;
    private String defaultMessage = null;
    private String defaultIconUrl = null;
    private String defaultEnjoyUrl = null;

    public GsonTypeAdapter(Gson factory) {
      // The LinkAction delegate comes from Gson, so the JSON form of "action" is whatever that
      // adapter reads and writes.
      this.linkActionAdapter = factory.getAdapter(RestaurantLinkMessage.LinkAction.class);
      this.messageAdapter = factory.getAdapter(String.class);
      this.iconUrlAdapter = factory.getAdapter(String.class);
      this.enjoyUrlAdapter = factory.getAdapter(String.class);
    }

    /**
     * Sets the action used when "action" is missing or null, and returns this so other setters can
     * follow.
     */
    public GsonTypeAdapter setDefaultLinkAction(RestaurantLinkMessage.LinkAction defaultLinkAction) {
      this.defaultLinkAction = defaultLinkAction;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultIconUrl(String defaultIconUrl) {
      this.defaultIconUrl = defaultIconUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantLinkMessage.LinkMessageData object)
        throws IOException {
      // A null object produces a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("action");
      linkActionAdapter.write(jsonWriter, object.linkAction());
      // The message property is stored under "text", and read looks up the same key, so both
      // literals must change together.
      jsonWriter.name("text");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("icon");
      iconUrlAdapter.write(jsonWriter, object.iconUrl());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantLinkMessage.LinkMessageData read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Fails if the next token is not an object start, for example when the server sends a bare
      // string.
      jsonReader.beginObject();
      RestaurantLinkMessage.LinkAction linkAction = defaultLinkAction;
      String message = defaultMessage;
      String iconUrl = defaultIconUrl;
      String enjoyUrl = defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed without assignment. Given {"text":null,"icon":"i"} and
        // defaultMessage "m", the result has message "m" and iconUrl "i".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, since each case just reassigns its local.
        switch (_name) {
          case "action": {
            linkAction = linkActionAdapter.read(jsonReader);
            continue;
          }
          case "text": {
            message = messageAdapter.read(jsonReader);
            continue;
          }
          case "icon": {
            iconUrl = iconUrlAdapter.read(jsonReader);
            continue;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped together with their values, so new server fields do not
          // stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace is consumed before the object is built, leaving the reader positioned
      // after this value.
      jsonReader.endObject();
      return new AutoValue_RestaurantLinkMessage_LinkMessageData(linkAction, message, iconUrl,
          enjoyUrl);
    }
  }
}
