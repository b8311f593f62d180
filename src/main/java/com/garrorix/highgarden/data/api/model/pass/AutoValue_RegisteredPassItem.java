/*
 * Maps a registered pass entry to and from a JSON object with seven snake_case keys, including an
 * int id, a boolean flag and a list of info strings. The constructor forwards values positionally
 * to the supertype. GsonTypeAdapter writes every property in a fixed order and reads keys in any
 * order. Absent or null keys stay at configurable fallbacks of null, 0, false or an empty list.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RegisteredPassItem extends $AutoValue_RegisteredPassItem {

  /**
   * The four String parameters sit next to each other, so passing passImgUrl and backgroundImgUrl
   * in swapped order compiles and silently exchanges them.
   */
  AutoValue_RegisteredPassItem(
      String passEnjoyUrl,
      int passId,
      String passImgUrl,
      String backgroundImgUrl,
      String name,
      boolean registered,
      List<String> info
  ) {
    super(
        passEnjoyUrl,
        passId,
        passImgUrl,
        backgroundImgUrl,
        name,
        registered,
        info
    );
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RegisteredPassItem> {
    private final TypeAdapter<String> passEnjoyUrlAdapter;
    private String defaultPassEnjoyUrl = null;
    private final TypeAdapter<Integer> passIdAdapter;
    private int defaultPassId = 0;
    private final TypeAdapter<String> passImgUrlAdapter;
    private String defaultPassImgUrl = null;
    private final TypeAdapter<String> backgroundImgUrlAdapter;
    private String defaultBackgroundImgUrl = null;
    private final TypeAdapter<String> nameAdapter;
    private String defaultName = null;
    private final TypeAdapter<Boolean> registeredAdapter;
    /**
     * The fallback false means a pass whose registered key is missing or null is read as not
     * registered.
     */
    private boolean defaultRegistered = false;
    private final TypeAdapter<List<String>> infoAdapter;
    private List<String> defaultInfo = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      passEnjoyUrlAdapter = gson.getAdapter(String.class);
      // The Integer delegate reads pass_id as an int; with Gson's built-in adapter, a number
      // outside int range such as 3000000000 throws instead of wrapping around.
      passIdAdapter = gson.getAdapter(Integer.class);
      passImgUrlAdapter = gson.getAdapter(String.class);
      backgroundImgUrlAdapter = gson.getAdapter(String.class);
      nameAdapter = gson.getAdapter(String.class);
      // With Gson's built-in Boolean adapter, a quoted string is also accepted and parsed with
      // Boolean.parseBoolean, so "true" reads as true and "yes" as false.
      registeredAdapter = gson.getAdapter(Boolean.class);
      infoAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    public GsonTypeAdapter setDefaultPassEnjoyUrl(String defaultPassEnjoyUrl) {
      this.defaultPassEnjoyUrl = defaultPassEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultPassId(int defaultPassId) {
      this.defaultPassId = defaultPassId;
      return this;
    }

    public GsonTypeAdapter setDefaultPassImgUrl(String defaultPassImgUrl) {
      this.defaultPassImgUrl = defaultPassImgUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultBackgroundImgUrl(String defaultBackgroundImgUrl) {
      this.defaultBackgroundImgUrl = defaultBackgroundImgUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultRegistered(boolean defaultRegistered) {
      this.defaultRegistered = defaultRegistered;
      return this;
    }

    /**
     * Passing null here makes a missing info list come out null rather than empty.
     */
    public GsonTypeAdapter setDefaultInfo(List<String> defaultInfo) {
      this.defaultInfo = defaultInfo;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RegisteredPassItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pass_enjoy_url");
      passEnjoyUrlAdapter.write(jsonWriter, object.passEnjoyUrl());
      jsonWriter.name("pass_id");
      // passId() and registered() are boxed to Integer and Boolean for their delegates.
      passIdAdapter.write(jsonWriter, object.passId());
      jsonWriter.name("pass_img_url");
      passImgUrlAdapter.write(jsonWriter, object.passImgUrl());
      jsonWriter.name("background_img_url");
      backgroundImgUrlAdapter.write(jsonWriter, object.backgroundImgUrl());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("registered");
      registeredAdapter.write(jsonWriter, object.registered());
      jsonWriter.name("info");
      infoAdapter.write(jsonWriter, object.info());
      jsonWriter.endObject();
    }

    @Override
    public RegisteredPassItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String passEnjoyUrl = defaultPassEnjoyUrl;
      int passId = defaultPassId;
      String passImgUrl = defaultPassImgUrl;
      String backgroundImgUrl = defaultBackgroundImgUrl;
      String name = defaultName;
      boolean registered = defaultRegistered;
      List<String> info = defaultInfo;
      while (jsonReader.hasNext()) {
        // The key is held in _name because name is already the local for the decoded name
        // property.
        String _name = jsonReader.nextName();
        // Skipping explicit nulls keeps the fallback in place. It also stops the Integer and
        // Boolean delegates from returning null into the int and boolean locals, where unboxing
        // would fail.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pass_enjoy_url": {
            passEnjoyUrl = passEnjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "pass_id": {
            passId = passIdAdapter.read(jsonReader);
            break;
          }
          case "pass_img_url": {
            passImgUrl = passImgUrlAdapter.read(jsonReader);
            break;
          }
          case "background_img_url": {
            backgroundImgUrl = backgroundImgUrlAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "registered": {
            registered = registeredAdapter.read(jsonReader);
            break;
          }
          case "info": {
            info = infoAdapter.read(jsonReader);
            break;
          }
          // Keys outside the seven known ones are skipped with their whole value, nested content
          // included.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Locals are passed in constructor order, and a missing key contributes its fallback. For
      // example, with no setter used, {"pass_id": 7} yields passId 7, registered false, null
      // strings and an empty info list.
      return new AutoValue_RegisteredPassItem(
          passEnjoyUrl,
          passId,
          passImgUrl,
          backgroundImgUrl,
          name,
          registered,
          info
      );
    }
  }
}
