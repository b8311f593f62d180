/*
 * Converts PaymentChannel values to and from JSON objects with the nested Gson adapter. The
 * adapter gets a delegate adapter per field from the Gson instance, including a parameterized one
 * for the list of ExtTip. It keeps setter-adjustable fallbacks that fill in any key that is
 * missing or null when reading. write always emits all nine keys in a fixed order. read accepts
 * them in any order, skips unknown keys and then builds the concrete value.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PaymentChannel extends $AutoValue_PaymentChannel {

  AutoValue_PaymentChannel(
      String channelName,
      String channel,
      int channelId,
      boolean defaultChannel,
      boolean folded,
      boolean enable,
      String traceMeta,
      String disabledText,
      List<PaymentChannel.ExtTip> tips) {
    super(channelName, channel, channelId, defaultChannel, folded, enable, traceMeta, disabledText, tips);
  }

  /**
   * Several JSON keys differ from the field names: channelName maps to "name", defaultChannel to
   * "default", enable to "enabled" and tips to "ext_tips". The other keys are the snake-case form
   * of the field name.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PaymentChannel> {

    private final TypeAdapter<String> channelNameAdapter;
    private final TypeAdapter<String> channelAdapter;
    private final TypeAdapter<Integer> channelIdAdapter;
    private final TypeAdapter<Boolean> defaultChannelAdapter;
    private final TypeAdapter<Boolean> foldedAdapter;
    private final TypeAdapter<Boolean> enableAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> disabledTextAdapter;
    private final TypeAdapter<List<PaymentChannel.ExtTip>> tipsAdapter;
    /**
     * The fallbacks start as null, 0 or false and change only through the chained setters below,
     * which affect every later read on this instance.
     */
    private String defaultChannelName = null;
    private String defaultChannel = null;
    private int defaultChannelId = 0;
    private boolean defaultDefaultChannel = false;
    private boolean defaultFolded = false;
    private boolean defaultEnable = false;
    private String defaultTraceMeta = null;
    private String defaultDisabledText = null;
    private List<PaymentChannel.ExtTip> defaultTips = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.channelNameAdapter = gson.getAdapter(String.class);
      this.channelAdapter = gson.getAdapter(String.class);
      this.channelIdAdapter = gson.getAdapter(Integer.class);
      this.defaultChannelAdapter = gson.getAdapter(Boolean.class);
      this.foldedAdapter = gson.getAdapter(Boolean.class);
      this.enableAdapter = gson.getAdapter(Boolean.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.disabledTextAdapter = gson.getAdapter(String.class);
      // A type token is needed because List<ExtTip> has no class literal. The unchecked cast is
      // why the constructor suppresses the warning. Each list element is handled by whatever
      // adapter this Gson instance gives for ExtTip.
      this.tipsAdapter = (TypeAdapter<List<PaymentChannel.ExtTip>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaymentChannel.ExtTip.class));
    }

    public GsonTypeAdapter setDefaultChannelName(String defaultChannelName) {
      this.defaultChannelName = defaultChannelName;
      return this;
    }

    public GsonTypeAdapter setDefaultChannel(String defaultChannel) {
      this.defaultChannel = defaultChannel;
      return this;
    }

    public GsonTypeAdapter setDefaultChannelId(int defaultChannelId) {
      this.defaultChannelId = defaultChannelId;
      return this;
    }

    public GsonTypeAdapter setDefaultDefaultChannel(boolean defaultDefaultChannel) {
      this.defaultDefaultChannel = defaultDefaultChannel;
      return this;
    }

    public GsonTypeAdapter setDefaultFolded(boolean defaultFolded) {
      this.defaultFolded = defaultFolded;
      return this;
    }

    public GsonTypeAdapter setDefaultEnable(boolean defaultEnable) {
      this.defaultEnable = defaultEnable;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultDisabledText(String defaultDisabledText) {
      this.defaultDisabledText = defaultDisabledText;
      return this;
    }

    public GsonTypeAdapter setDefaultTips(List<PaymentChannel.ExtTip> defaultTips) {
      this.defaultTips = defaultTips;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentChannel object) throws IOException {
      // A null channel becomes a JSON null. Otherwise each value goes through its delegate
      // adapter, so a null string or list is passed to that adapter as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      channelNameAdapter.write(jsonWriter, object.channelName());
      jsonWriter.name("channel");
      channelAdapter.write(jsonWriter, object.channel());
      jsonWriter.name("channel_id");
      channelIdAdapter.write(jsonWriter, object.channelId());
      jsonWriter.name("default");
      defaultChannelAdapter.write(jsonWriter, object.defaultChannel());
      jsonWriter.name("folded");
      foldedAdapter.write(jsonWriter, object.folded());
      jsonWriter.name("enabled");
      enableAdapter.write(jsonWriter, object.enable());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("disabled_text");
      disabledTextAdapter.write(jsonWriter, object.disabledText());
      jsonWriter.name("ext_tips");
      tipsAdapter.write(jsonWriter, object.tips());
      jsonWriter.endObject();
    }

    @Override
    public PaymentChannel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String channelName = defaultChannelName;
      String channel = defaultChannel;
      int channelId = defaultChannelId;
      // This boolean local shadows the String field defaultChannel for the rest of the method. The
      // line above reads the field only because it comes before this declaration, so swapping the
      // two lines would not compile.
      boolean defaultChannel = defaultDefaultChannel;
      boolean folded = defaultFolded;
      boolean enable = defaultEnable;
      String traceMeta = defaultTraceMeta;
      String disabledText = defaultDisabledText;
      List<PaymentChannel.ExtTip> tips = defaultTips;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls keeps the fallback and also stops a null Integer or Boolean from being
        // unboxed into channelId or a boolean local, which would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For {"name":"A","enabled":true,"extra":{}} the result has channelName "A" and enable
        // true. The extra key is skipped and every other field keeps its fallback.
        switch (_name) {
          case "name": {
            channelName = channelNameAdapter.read(jsonReader);
            break;
          }
          case "channel": {
            channel = channelAdapter.read(jsonReader);
            break;
          }
          case "channel_id": {
            channelId = channelIdAdapter.read(jsonReader);
            break;
          }
          case "default": {
            defaultChannel = defaultChannelAdapter.read(jsonReader);
            break;
          }
          case "folded": {
            folded = foldedAdapter.read(jsonReader);
            break;
          }
          case "enabled": {
            enable = enableAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "disabled_text": {
            disabledText = disabledTextAdapter.read(jsonReader);
            break;
          }
          case "ext_tips": {
            // An empty JSON array gives an empty list, not the fallback, because only JSON null
            // falls back.
            tips = tipsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PaymentChannel(
          channelName,
          channel,
          channelId,
          defaultChannel,
          folded,
          enable,
          traceMeta,
          disabledText,
          tips);
    }
  }

}
