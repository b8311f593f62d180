/*
 * Converts ExpressPolicy values, an icon string and a text string, to and from JSON with Gson. The
 * outer class forwards both values to $AutoValue_ExpressPolicy. The nested adapter writes and
 * reads them under the keys "icon" and "text", using String adapters taken from the given Gson.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ExpressPolicy extends $AutoValue_ExpressPolicy {
  AutoValue_ExpressPolicy(
      String icon,
      String text) {
    super(icon, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExpressPolicy> {
    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> textAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, ExpressPolicy value) throws IOException {
      // Both keys are named even when their value is null, and the null is passed on to the String
      // adapter, unlike the optional keys in the other adapters.
      out.beginObject();
      out.name("icon");
      iconAdapter.write(out, value.icon());
      out.name("text");
      textAdapter.write(out, value.text());
      out.endObject();
    }

    @Override
    public ExpressPolicy read(JsonReader in) throws IOException {
      // A missing or null key leaves icon or text as null. Unknown names go to in.skipValue().
      in.beginObject();
      String icon = null;
      String text = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "icon": {
            icon = iconAdapter.read(in);
            // break exits only the switch, and the loop goes on to the next name.
            break;
          }
          case "text": {
            text = textAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_ExpressPolicy(
          icon,
          text);
    }
  }

}
