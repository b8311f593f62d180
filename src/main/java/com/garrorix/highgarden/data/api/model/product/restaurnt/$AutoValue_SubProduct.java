/*
 * Converts SubProduct values to and from JSON objects keyed "sub_product_id", "name", "spec",
 * "is_flash" and "trace_meta", and passes the five values up to the parent constructor. The nested
 * GsonTypeAdapter fetches one delegate adapter per property from the Gson instance and uses those
 * delegates for every write and read. Its setDefault methods return the adapter for chaining and
 * must be called before read to change what a missing or null key yields.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_SubProduct extends $$AutoValue_SubProduct {


  /**
   * Hands all five values unchanged to the superclass; no checks are made here.
   */
  $AutoValue_SubProduct(long subProductId, String name,
      String spec, boolean isFlashSale, String traceMeta) {
    super(subProductId, name, spec, isFlashSale, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubProduct> {
    /**
     * Fallback values that read uses for any key that is absent or holds JSON null; they start as
     * zero, null and false.
     */
    private long defaultSubProductId = 0L;
    private String defaultName = null;
    private String defaultSpec = null;
    private boolean defaultIsFlashSale = false;
    private String defaultTraceMeta = null;

    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> specAdapter;
    private final TypeAdapter<Boolean> isFlashSaleAdapter;
    private final TypeAdapter<String> traceMetaAdapter;

    /**
     * Delegates are looked up once here and reused for every call; the three String properties
     * each get their own field but come from the same getAdapter(String.class) lookup.
     */
    public GsonTypeAdapter(Gson gson) {
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.specAdapter = gson.getAdapter(String.class);
      this.isFlashSaleAdapter = gson.getAdapter(Boolean.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultSpec(String defaultSpec) {
      this.defaultSpec = defaultSpec;
      return this;
    }

    public GsonTypeAdapter setDefaultIsFlashSale(boolean defaultIsFlashSale) {
      this.defaultIsFlashSale = defaultIsFlashSale;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SubProduct object) throws IOException {
      // A null SubProduct becomes a JSON null rather than an empty object, which matches the NULL
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("spec");
      specAdapter.write(jsonWriter, object.spec());
      // The flag is written under "is_flash", not its property name, so read must match on the
      // same key.
      jsonWriter.name("is_flash");
      isFlashSaleAdapter.write(jsonWriter, object.isFlashSale());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public SubProduct read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its default, so a key that never appears keeps the configured
      // fallback.
      long subProductId = defaultSubProductId;
      String name = defaultName;
      String spec = defaultSpec;
      boolean isFlashSale = defaultIsFlashSale;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, leaving the local at its default. For
        // example, {"sub_product_id":5,"is_flash":null} yields id 5 and a flag of false unless
        // setDefaultIsFlashSale changed it. Skipping here also means the Boolean delegate never
        // hands a null to the primitive local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value overwrites the earlier one.
        switch (_name) {
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            continue;
          }
          case "spec": {
            spec = specAdapter.read(jsonReader);
            continue;
          }
          case "is_flash": {
            isFlashSale = isFlashSaleAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped together with their whole value, so extra fields in the
          // payload do not fail the parse.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubProduct(subProductId, name, spec, isFlashSale, traceMeta);
    }
  }
}
