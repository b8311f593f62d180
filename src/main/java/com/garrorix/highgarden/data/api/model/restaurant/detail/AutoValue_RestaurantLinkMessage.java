/*
 * Serialises a RestaurantLinkMessage as a JSON object whose "style", "desc" and "data" keys hold a
 * string, a RestaurantStyledModel.ModelDesc and a RestaurantLinkMessage.LinkMessageData.
 * GsonTypeAdapter gets a delegate adapter per property from Gson; the data value is handed to the
 * adapter registered for LinkMessageData. During read, each property starts at a default kept on
 * the adapter. A property changes only when its key is present with a non-null value, and the
 * object is built once the closing brace is consumed.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RestaurantLinkMessage extends $AutoValue_RestaurantLinkMessage {

  /**
   * Invoked by read with the three collected values, in the same order as the superclass expects.
   */
  AutoValue_RestaurantLinkMessage(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RestaurantLinkMessage.LinkMessageData data) {
    super(style, desc, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantLinkMessage> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    /**
     * Gson supplies this delegate for LinkMessageData, so how the nested object is parsed depends
     * on what that Gson has registered for the class.
     */
    private final TypeAdapter<RestaurantLinkMessage.LinkMessageData> dataAdapter;
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    /**
     * The default data is null unless setDefaultData is called, so a message without "data" has a
     * null data property.
     */
    private RestaurantLinkMessage.LinkMessageData defaultData = null;

    public GsonTypeAdapter(Gson factory) {
      this.styleAdapter = factory.getAdapter(String.class);
      this.descAdapter = factory.getAdapter(RestaurantStyledModel.ModelDesc.class);
      this.dataAdapter = factory.getAdapter(RestaurantLinkMessage.LinkMessageData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    /**
     * This mutates shared adapter state, so the value affects all later reads through this
     * instance.
     */
    public GsonTypeAdapter setDefaultData(RestaurantLinkMessage.LinkMessageData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantLinkMessage object) throws IOException {
      // Writes a JSON null for a null message, matching how read turns a JSON null into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      // The nested data object is written inline under "data" by the delegate adapter.
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantLinkMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object start, so a message encoded as an
      // array or primitive fails here.
      jsonReader.beginObject();
      String style = defaultStyle;
      RestaurantStyledModel.ModelDesc desc = defaultDesc;
      RestaurantLinkMessage.LinkMessageData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping explicit nulls keeps defaults in place. For example, {"style":"a","data":null}
        // with defaultData D yields style "a" and data D.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            continue;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are tolerated; skipValue consumes the entire value, including any nested
          // arrays or objects.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the end token keeps the outer reader in step with the stream.
      jsonReader.endObject();
      return new AutoValue_RestaurantLinkMessage(style, desc, data);
    }
  }
}
