/*
 * Converts a register-pass payload of two lists and a balance to and from a JSON object with keys
 * buttons, balance and pass_info. Element decoding is handed to whatever adapters the supplied
 * Gson resolves for ButtonItem and PassInfoItem. Absent or null keys fall back to empty lists and
 * a zero balance.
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

final class AutoValue_RegisterPass extends $AutoValue_RegisterPass {

  /**
   * Arguments are forwarded positionally. The two lists have different element types, so passing
   * them in swapped order does not compile.
   */
  AutoValue_RegisterPass(
      List<ButtonItem> buttons,
      long balance,
      List<PassInfoItem> passInfo
  ) {
    super(
        buttons,
        balance,
        passInfo
    );
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RegisterPass> {
    private final TypeAdapter<List<ButtonItem>> buttonsAdapter;
    private List<ButtonItem> defaultButtons = Collections.emptyList();
    private final TypeAdapter<Long> balanceAdapter;
    private long defaultBalance = 0L;
    private final TypeAdapter<List<PassInfoItem>> passInfoAdapter;
    private List<PassInfoItem> defaultPassInfo = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The list delegates are fixed at construction, so an adapter registered on Gson later is
      // not seen by this instance.
      buttonsAdapter = (TypeAdapter<List<ButtonItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ButtonItem.class));
      balanceAdapter = gson.getAdapter(Long.class);
      passInfoAdapter = (TypeAdapter<List<PassInfoItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, PassInfoItem.class));
    }

    public GsonTypeAdapter setDefaultButtons(List<ButtonItem> defaultButtons) {
      this.defaultButtons = defaultButtons;
      return this;
    }

    public GsonTypeAdapter setDefaultBalance(long defaultBalance) {
      this.defaultBalance = defaultBalance;
      return this;
    }

    /**
     * Setting a null default here makes an absent pass_info come out null instead of empty.
     */
    public GsonTypeAdapter setDefaultPassInfo(List<PassInfoItem> defaultPassInfo) {
      this.defaultPassInfo = defaultPassInfo;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RegisterPass object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("buttons");
      buttonsAdapter.write(jsonWriter, object.buttons());
      jsonWriter.name("balance");
      balanceAdapter.write(jsonWriter, object.balance());
      jsonWriter.name("pass_info");
      passInfoAdapter.write(jsonWriter, object.passInfo());
      jsonWriter.endObject();
    }

    @Override
    public RegisterPass read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<ButtonItem> buttons = defaultButtons;
      long balance = defaultBalance;
      List<PassInfoItem> passInfo = defaultPassInfo;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is dropped, so {"balance": null} keeps the fallback balance of 0
        // instead of failing when the delegate's null is unboxed into a long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "buttons": {
            buttons = buttonsAdapter.read(jsonReader);
            break;
          }
          case "balance": {
            balance = balanceAdapter.read(jsonReader);
            break;
          }
          case "pass_info": {
            passInfo = passInfoAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped with their full value, so extra fields leave the result
          // unchanged.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RegisterPass(
          buttons,
          balance,
          passInfo
      );
    }
  }
}
