/*
 * Forwards five values to the parent constructor and provides a Gson TypeAdapter for ProductPass.
 * Some JSON keys differ from the accessor names: promoteImg is stored under "icon", discount under
 * "discount_text" and passId under "pass_id". Reading starts every field from a default held in
 * the adapter and replaces it for each recognised key whose value is not null. It then builds an
 * AutoValue_ProductPass. Writing emits all five keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_ProductPass extends $$AutoValue_ProductPass {

  $AutoValue_ProductPass(
      final String name,
      final long passId,
      final String promoteImg,
      final String discount,
      final String enjoyUrl) {
    super(name, passId, promoteImg, discount, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductPass> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Long> passIdAdapter;
    private final TypeAdapter<String> promoteImgAdapter;
    private final TypeAdapter<String> discountAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private String defaultName = null;
    /**
     * passId falls back to 0 when "pass_id" is absent or null, unless setDefaultPassId changed it.
     */
    private long defaultPassId = 0L;
    private String defaultPromoteImg = null;
    private String defaultDiscount = null;
    private String defaultEnjoyUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      // The id goes through the boxed Long adapter, so it is boxed on write and unboxed into the
      // primitive on read.
      this.passIdAdapter = gson.getAdapter(Long.class);
      this.promoteImgAdapter = gson.getAdapter(String.class);
      this.discountAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes the default used by later read calls on this adapter instance only and
     * returns the adapter for chaining.
     */
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultPassId(long defaultPassId) {
      this.defaultPassId = defaultPassId;
      return this;
    }

    public GsonTypeAdapter setDefaultPromoteImg(String defaultPromoteImg) {
      this.defaultPromoteImg = defaultPromoteImg;
      return this;
    }

    public GsonTypeAdapter setDefaultDiscount(String defaultDiscount) {
      this.defaultDiscount = defaultDiscount;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductPass object) throws IOException {
      // A null pass is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("pass_id");
      // The long from passId() is autoboxed to Long for the delegate adapter.
      passIdAdapter.write(jsonWriter, object.passId());
      jsonWriter.name("icon");
      promoteImgAdapter.write(jsonWriter, object.promoteImg());
      jsonWriter.name("discount_text");
      discountAdapter.write(jsonWriter, object.discount());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public ProductPass read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and read as a null ProductPass.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = defaultName;
      long passId = defaultPassId;
      String promoteImg = defaultPromoteImg;
      String discount = defaultDiscount;
      String enjoyUrl = defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so its field keeps the default; {"pass_id":
        // null} leaves passId at defaultPassId.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name":
            name = nameAdapter.read(jsonReader);
            break;
          case "pass_id":
            // The Long read here is unboxed into passId, and the null check above keeps a JSON
            // null from reaching this unboxing.
            passId = passIdAdapter.read(jsonReader);
            break;
          // The "icon" key fills promoteImg, matching the name used by write.
          case "icon":
            promoteImg = promoteImgAdapter.read(jsonReader);
            break;
          case "discount_text":
            discount = discountAdapter.read(jsonReader);
            break;
          case "enjoy_url":
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped with their whole value, so new server fields do not break
            // reading.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order (name, id, image, discount, link) whatever order
      // the keys came in.
      return new AutoValue_ProductPass(name, passId, promoteImg, discount, enjoyUrl);
    }
  }
}
