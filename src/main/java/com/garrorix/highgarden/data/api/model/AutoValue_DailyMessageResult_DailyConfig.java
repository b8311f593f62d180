/*
 * Converts the daily config, made of a new-user coupon, a sticky message and a hot-pass config, to
 * and from JSON with Gson. The nested adapter fetches one delegate adapter per field from the Gson
 * instance once, at construction, and hands each field's JSON value to that delegate in both
 * directions. Defaults stored through the setters seed every field before a read, so a key that is
 * absent or null keeps its default.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.newuser.NewUserCoupon;

import java.io.IOException;

final class AutoValue_DailyMessageResult_DailyConfig extends $AutoValue_DailyMessageResult_DailyConfig {

  AutoValue_DailyMessageResult_DailyConfig(
      NewUserCoupon newUserCoupon,
      DailyMessageResult.DailyMessage stickyMessage,
      HotPassConfig hotpassConfig) {
    super(newUserCoupon, stickyMessage, hotpassConfig);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DailyMessageResult.DailyConfig> {
    private final TypeAdapter<NewUserCoupon> newUserCouponAdapter;
    private final TypeAdapter<DailyMessageResult.DailyMessage> stickyMessageAdapter;
    private final TypeAdapter<HotPassConfig> hotpassConfigAdapter;
    /**
     * Defaults are null until a setter changes them; read copies them into locals before parsing,
     * so they fill any field the JSON leaves out or sets to null.
     */
    private NewUserCoupon defaultNewUserCoupon = null;
    private DailyMessageResult.DailyMessage defaultStickyMessage = null;
    private HotPassConfig defaultHotpassConfig = null;

    public GsonTypeAdapter(Gson gson) {
      this.newUserCouponAdapter = gson.getAdapter(NewUserCoupon.class);
      this.stickyMessageAdapter = gson.getAdapter(DailyMessageResult.DailyMessage.class);
      this.hotpassConfigAdapter = gson.getAdapter(HotPassConfig.class);
    }

    /**
     * Changes the default for every later read on this adapter instance and returns the adapter,
     * so several setters can be chained.
     */
    public GsonTypeAdapter setDefaultNewUserCoupon(NewUserCoupon object) {
      this.defaultNewUserCoupon = object;
      return this;
    }

    public GsonTypeAdapter setDefaultStickyMessage(DailyMessageResult.DailyMessage object) {
      this.defaultStickyMessage = object;
      return this;
    }

    public GsonTypeAdapter setDefaultHotpassConfig(HotPassConfig object) {
      this.defaultHotpassConfig = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DailyMessageResult.DailyConfig object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // JSON keys differ from accessor names: stickyMessage goes under "new_user_area_fixed" and
      // hotpassConfig under "hotpot_pass_config", and the cases in read use the same keys so a
      // round trip works.
      jsonWriter.name("new_user_coupon");
      newUserCouponAdapter.write(jsonWriter, object.newUserCoupon());
      jsonWriter.name("new_user_area_fixed");
      stickyMessageAdapter.write(jsonWriter, object.stickyMessage());
      jsonWriter.name("hotpot_pass_config");
      hotpassConfigAdapter.write(jsonWriter, object.hotpassConfig());
      jsonWriter.endObject();
    }

    @Override
    public DailyMessageResult.DailyConfig read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      NewUserCoupon newUserCoupon = defaultNewUserCoupon;
      DailyMessageResult.DailyMessage stickyMessage = defaultStickyMessage;
      HotPassConfig hotpassConfig = defaultHotpassConfig;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"new_user_coupon": null} leaves
        // newUserCoupon at its default instead of setting it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "new_user_coupon": {
            newUserCoupon = newUserCouponAdapter.read(jsonReader);
            break;
          }
          case "new_user_area_fixed": {
            stickyMessage = stickyMessageAdapter.read(jsonReader);
            break;
          }
          case "hotpot_pass_config": {
            hotpassConfig = hotpassConfigAdapter.read(jsonReader);
            break;
          }
          // Unlisted keys are skipped with their whole value, nested objects included; a repeated
          // key simply overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DailyMessageResult_DailyConfig(newUserCoupon, stickyMessage, hotpassConfig);
    }
  }
}
