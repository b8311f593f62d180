/*
 * Converts one share channel entry (a share type, a tip flag and a tip text) to and from a JSON
 * object with keys "channel", "enabled" and "share_tip". The share type is delegated to whatever
 * adapter the Gson instance provides for that type, so its JSON form is decided outside this code.
 * Defaults set through the chained setters apply to every later read by this adapter instance.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.core.share.ShareType;

import java.io.IOException;

final class AutoValue_ProductShareMessage_ShareChannel extends $AutoValue_ProductShareMessage_ShareChannel {

  AutoValue_ProductShareMessage_ShareChannel(
      final ShareType shareType,
      final boolean showTip,
      final String shareTip) {
    super(shareType, showTip, shareTip);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShareMessage.ShareChannel> {
    private final TypeAdapter<ShareType> shareTypeAdapter;
    private final TypeAdapter<Boolean> showTipAdapter;
    private final TypeAdapter<String> shareTipAdapter;
    /**
     * With no "channel" key, or a null one, shareType stays null unless a default was set.
     */
    private ShareType defaultShareType = null;
    private boolean defaultShowTip = false;
    private String defaultShareTip = null;

    public GsonTypeAdapter(Gson gson) {
      this.shareTypeAdapter = gson.getAdapter(ShareType.class);
      this.showTipAdapter = gson.getAdapter(Boolean.class);
      this.shareTipAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultShareType(ShareType defaultShareType) {
      this.defaultShareType = defaultShareType;
      return this;
    }

    public GsonTypeAdapter setDefaultShowTip(boolean defaultShowTip) {
      this.defaultShowTip = defaultShowTip;
      return this;
    }

    public GsonTypeAdapter setDefaultShareTip(String defaultShareTip) {
      this.defaultShareTip = defaultShareTip;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShareMessage.ShareChannel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("channel");
        shareTypeAdapter.write(jsonWriter, object.shareType());
        // The boolean showTip is written under "enabled", the same key the share message uses for
        // its own flag. The two do not clash because they sit at different nesting levels.
        jsonWriter.name("enabled");
        showTipAdapter.write(jsonWriter, object.showTip());
        jsonWriter.name("share_tip");
        shareTipAdapter.write(jsonWriter, object.shareTip());
        jsonWriter.endObject();
      }
    }

    @Override
    public ProductShareMessage.ShareChannel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      ShareType shareType = defaultShareType;
      boolean showTip = defaultShowTip;
      String shareTip = defaultShareTip;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so the primitive showTip is never unboxed
        // from null. For example, {"channel": null, "enabled": true} yields the default share
        // type, true and the default tip.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channel": {
            shareType = shareTypeAdapter.read(jsonReader);
            break;
          }
          case "enabled": {
            showTip = showTipAdapter.read(jsonReader);
            break;
          }
          case "share_tip": {
            shareTip = shareTipAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes an unknown key's entire value, even a nested object, so the loop
            // stays aligned on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductShareMessage_ShareChannel(shareType, showTip, shareTip);
    }
  }

}
