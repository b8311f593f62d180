/*
 * Supplies the concrete pass-info value and a Gson TypeAdapter that maps it to and from a JSON
 * object with nine snake_case keys. The adapter keeps one delegate adapter and one default per
 * field. read seeds every field from its default, replaces it with each matching non-null JSON
 * value, skips everything else, and builds the value once the object closes; write emits all nine
 * keys in a fixed order. The defaults are mutable adapter state set through chained setters, so
 * they apply to every later read on that adapter instance.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PassInfoItem extends $AutoValue_PassInfoItem {

  /**
   * Forwards all nine values unchanged, in the same order, to the superclass constructor.
   */
  AutoValue_PassInfoItem(
      String passEnjoyUrl,
      int passId,
      String passImgUrl,
      String backgroundImgUrl,
      String name,
      boolean registered,
      String title,
      String info,
      String traceMeta) {
    super(passEnjoyUrl, passId, passImgUrl, backgroundImgUrl, name, registered, title, info, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PassInfoItem> {
    private final TypeAdapter<String> passEnjoyUrlAdapter;
    /**
     * passId and registered go through boxed Integer and Boolean adapters because Gson adapters
     * work on object types. Their values are boxed on write and unboxed on read.
     */
    private final TypeAdapter<Integer> passIdAdapter;
    private final TypeAdapter<String> passImgUrlAdapter;
    private final TypeAdapter<String> backgroundImgUrlAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Boolean> registeredAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> infoAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private String defaultPassEnjoyUrl = null;
    /**
     * Defaults for the two primitive fields start at 0 and false, and those for the strings at
     * null. These are what read produces for any key that is missing or null.
     */
    private int defaultPassId = 0;
    private String defaultPassImgUrl = null;
    private String defaultBackgroundImgUrl = null;
    private String defaultName = null;
    private boolean defaultRegistered = false;
    private String defaultTitle = null;
    private String defaultInfo = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      passEnjoyUrlAdapter = gson.getAdapter(String.class);
      passIdAdapter = gson.getAdapter(Integer.class);
      passImgUrlAdapter = gson.getAdapter(String.class);
      backgroundImgUrlAdapter = gson.getAdapter(String.class);
      nameAdapter = gson.getAdapter(String.class);
      registeredAdapter = gson.getAdapter(Boolean.class);
      titleAdapter = gson.getAdapter(String.class);
      infoAdapter = gson.getAdapter(String.class);
      traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultPassEnjoyUrl(String defaultPassEnjoyUrl) {
      this.defaultPassEnjoyUrl = defaultPassEnjoyUrl;
      return this;
    }

    /**
     * Like the other setters, returns this for chaining and changes the value used by every read
     * that follows.
     */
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

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultInfo(String defaultInfo) {
      this.defaultInfo = defaultInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PassInfoItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pass_enjoy_url");
      passEnjoyUrlAdapter.write(jsonWriter, object.passEnjoyUrl());
      jsonWriter.name("pass_id");
      passIdAdapter.write(jsonWriter, object.passId());
      jsonWriter.name("pass_img_url");
      passImgUrlAdapter.write(jsonWriter, object.passImgUrl());
      jsonWriter.name("background_img_url");
      backgroundImgUrlAdapter.write(jsonWriter, object.backgroundImgUrl());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("registered");
      registeredAdapter.write(jsonWriter, object.registered());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("info");
      infoAdapter.write(jsonWriter, object.info());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public PassInfoItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String passEnjoyUrl = this.defaultPassEnjoyUrl;
      int passId = this.defaultPassId;
      String passImgUrl = this.defaultPassImgUrl;
      String backgroundImgUrl = this.defaultBackgroundImgUrl;
      String name = this.defaultName;
      boolean registered = this.defaultRegistered;
      String title = this.defaultTitle;
      String info = this.defaultInfo;
      String traceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch. This also keeps the Integer and
        // Boolean adapters from returning null into the int and boolean locals, where unboxing
        // would throw NullPointerException.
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
            // Unboxes the Integer read from the JSON number; for {"pass_id": 42}, passId becomes
            // 42.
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
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "info": {
            info = infoAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value. A key repeated in the object
          // overwrites the earlier value, so the last one counts.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // With no defaults set, {"pass_id": 5, "registered": null, "extra": [1]} gives passId 5,
      // registered false and null for all seven string fields, which are handed to the constructor
      // as they are.
      jsonReader.endObject();
      return new AutoValue_PassInfoItem(
          passEnjoyUrl,
          passId,
          passImgUrl,
          backgroundImgUrl,
          name,
          registered,
          title,
          info,
          traceMeta);
    }
  }
}
