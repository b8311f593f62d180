/*
 * Converts a product share message (a list of share channels, a numeric share id, an enabled flag
 * and two texts) to and from a JSON object. Each field has its own Gson adapter, fetched once in
 * the constructor; the list adapter delegates each element to the adapter Gson supplies for the
 * channel type. Read copies the configurable defaults into locals and overwrites each local when
 * its key arrives with a non-null value. It then builds the value from all five locals. JSON keys
 * differ from accessor names (shareChannels is "channel_list", userEnable is "enabled",
 * snapshootText is "snapshot_text"), so write and read must use the same strings.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductShareMessage extends $AutoValue_ProductShareMessage {

  AutoValue_ProductShareMessage(
      final List<ProductShareMessage.ShareChannel> shareChannels,
      final long shareId,
      final boolean userEnable,
      final String shareText,
      final String snapshootText) {
    super(shareChannels, shareId, userEnable, shareText, snapshootText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShareMessage> {
    private final TypeAdapter<List<ProductShareMessage.ShareChannel>> shareChannelsAdapter;
    private final TypeAdapter<Long> shareIdAdapter;
    private final TypeAdapter<Boolean> userEnableAdapter;
    private final TypeAdapter<String> shareTextAdapter;
    private final TypeAdapter<String> snapshootTextAdapter;
    /**
     * The default list is stored by reference, so a list passed to the setter becomes the channels
     * of every message read without "channel_list".
     */
    private List<ProductShareMessage.ShareChannel> defaultShareChannels = Collections.emptyList();
    /**
     * The primitive defaults give 0 and false when "share_id" or "enabled" is missing, since those
     * locals are primitives and cannot hold null.
     */
    private long defaultShareId = 0L;
    private boolean defaultUserEnable = false;
    private String defaultShareText = null;
    private String defaultSnapshootText = null;

    public GsonTypeAdapter(Gson gson) {
      // The cast is needed because getParameterized yields a wildcard TypeToken.
      this.shareChannelsAdapter = (TypeAdapter<List<ProductShareMessage.ShareChannel>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductShareMessage.ShareChannel.class));
      this.shareIdAdapter = gson.getAdapter(Long.class);
      this.userEnableAdapter = gson.getAdapter(Boolean.class);
      this.shareTextAdapter = gson.getAdapter(String.class);
      this.snapshootTextAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultShareChannels(List<ProductShareMessage.ShareChannel> defaultShareChannels) {
      this.defaultShareChannels = defaultShareChannels;
      return this;
    }

    public GsonTypeAdapter setDefaultShareId(long defaultShareId) {
      this.defaultShareId = defaultShareId;
      return this;
    }

    public GsonTypeAdapter setDefaultUserEnable(boolean defaultUserEnable) {
      this.defaultUserEnable = defaultUserEnable;
      return this;
    }

    public GsonTypeAdapter setDefaultShareText(String defaultShareText) {
      this.defaultShareText = defaultShareText;
      return this;
    }

    public GsonTypeAdapter setDefaultSnapshootText(String defaultSnapshootText) {
      this.defaultSnapshootText = defaultSnapshootText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShareMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("channel_list");
        shareChannelsAdapter.write(jsonWriter, object.shareChannels());
        jsonWriter.name("share_id");
        // The long and boolean accessors are boxed so they can use the Long and Boolean adapters.
        shareIdAdapter.write(jsonWriter, object.shareId());
        jsonWriter.name("enabled");
        userEnableAdapter.write(jsonWriter, object.userEnable());
        jsonWriter.name("share_text");
        shareTextAdapter.write(jsonWriter, object.shareText());
        jsonWriter.name("snapshot_text");
        snapshootTextAdapter.write(jsonWriter, object.snapshootText());
        jsonWriter.endObject();
      }
    }

    @Override
    public ProductShareMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      List<ProductShareMessage.ShareChannel> shareChannels = defaultShareChannels;
      long shareId = defaultShareId;
      boolean userEnable = defaultUserEnable;
      String shareText = defaultShareText;
      String snapshootText = defaultSnapshootText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null here keeps the unboxing in the share_id and enabled cases from ever seeing
        // a JSON null. Example: {"share_id": null, "enabled": true} gives shareId 0 (the default),
        // userEnable true and the default empty channel list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channel_list": {
            shareChannels = shareChannelsAdapter.read(jsonReader);
            break;
          }
          case "share_id": {
            // Gson's Long adapter accepts a JSON number or a numeric string; other tokens make the
            // adapter throw, which aborts the whole read.
            shareId = shareIdAdapter.read(jsonReader);
            break;
          }
          case "enabled": {
            userEnable = userEnableAdapter.read(jsonReader);
            break;
          }
          case "share_text": {
            shareText = shareTextAdapter.read(jsonReader);
            break;
          }
          case "snapshot_text": {
            snapshootText = snapshootTextAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor: channels, id, enabled flag, share text,
      // snapshot text.
      return new AutoValue_ProductShareMessage(shareChannels, shareId, userEnable, shareText, snapshootText);
    }
  }

}
