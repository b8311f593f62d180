/*
 * Maps a product list entry to and from a JSON object whose keys are snake_case forms of its
 * thirteen properties. The constructor only forwards its arguments, in order, to the supertype.
 * GsonTypeAdapter holds one Gson delegate and one fallback value per property. write emits every
 * property in a fixed order. read starts each local at its fallback, overwrites it from any
 * matching non-null key, and then builds a new instance through the constructor. Fallbacks changed
 * through the chained setters apply to every later read on that adapter.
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

/**
 * Adds only a constructor; accessors the adapter calls, such as productUrl(), come from the
 * supertype.
 */
final class AutoValue_ProductListItem extends $AutoValue_ProductListItem {

  /**
   * Arguments are positional and passed straight through. Five of them are long, so swapping
   * useBeginTime and useEndTime at a call site still compiles and silently exchanges the two
   * values.
   */
  AutoValue_ProductListItem(
      String productUrl,
      long useBeginTime,
      String showEntityName,
      long subProductId,
      List<String> identifyingCodeList,
      long productId,
      String shortName,
      long remainTime,
      long useEndTime,
      String spec,
      String productImage,
      String productShareUrl,
      String traceMeta
  ) {
    super(
        productUrl,
        useBeginTime,
        showEntityName,
        subProductId,
        identifyingCodeList,
        productId,
        shortName,
        remainTime,
        useEndTime,
        spec,
        productImage,
        productShareUrl,
        traceMeta
    );
  }

  /**
   * A single instance keeps mutable fallback fields, so setter calls made after it is in use
   * change the result of reads made afterwards.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductListItem> {
    private final TypeAdapter<String> productUrlAdapter;
    /**
     * Each default field is what read uses when its key is absent or explicitly null: strings fall
     * back to null and longs to 0 unless a setter changed them.
     */
    private String defaultProductUrl = null;
    private final TypeAdapter<Long> useBeginTimeAdapter;
    private long defaultUseBeginTime = 0L;
    private final TypeAdapter<String> showEntityNameAdapter;
    private String defaultShowEntityName = null;
    private final TypeAdapter<Long> subProductIdAdapter;
    private long defaultSubProductId = 0L;
    private final TypeAdapter<List<String>> identifyingCodeListAdapter;
    /**
     * The empty list returned by Collections.emptyList() is immutable. Every read without
     * identifying_code_list hands this same instance to the constructor, and a list given to the
     * setter is passed on the same way.
     */
    private List<String> defaultIdentifyingCodeList = Collections.emptyList();
    private final TypeAdapter<Long> productIdAdapter;
    private long defaultProductId = 0L;
    private final TypeAdapter<String> shortNameAdapter;
    private String defaultShortName = null;
    private final TypeAdapter<Long> remainTimeAdapter;
    private long defaultRemainTime = 0L;
    private final TypeAdapter<Long> useEndTimeAdapter;
    private long defaultUseEndTime = 0L;
    private final TypeAdapter<String> specAdapter;
    private String defaultSpec = null;
    private final TypeAdapter<String> productImageAdapter;
    private String defaultProductImage = null;
    private final TypeAdapter<String> productShareUrlAdapter;
    private String defaultProductShareUrl = null;
    private final TypeAdapter<String> traceMetaAdapter;
    private String defaultTraceMeta = null;

    /**
     * Resolves all delegates once from the given Gson, so any String, Long or List adapter
     * registered on it decides the wire format of the matching properties.
     */
    public GsonTypeAdapter(Gson gson) {
      productUrlAdapter = gson.getAdapter(String.class);
      useBeginTimeAdapter = gson.getAdapter(Long.class);
      showEntityNameAdapter = gson.getAdapter(String.class);
      subProductIdAdapter = gson.getAdapter(Long.class);
      // getParameterized returns a wildcard token, so the delegate must be cast; the token
      // describes List<String>, which matches the cast.
      identifyingCodeListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      productIdAdapter = gson.getAdapter(Long.class);
      shortNameAdapter = gson.getAdapter(String.class);
      remainTimeAdapter = gson.getAdapter(Long.class);
      useEndTimeAdapter = gson.getAdapter(Long.class);
      specAdapter = gson.getAdapter(String.class);
      productImageAdapter = gson.getAdapter(String.class);
      productShareUrlAdapter = gson.getAdapter(String.class);
      traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter stores its fallback and returns this so calls can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultRemainTime(-1).setDefaultUseEndTime(0); passing null to
     * setDefaultIdentifyingCodeList makes a missing list come out null.
     */
    public GsonTypeAdapter setDefaultProductUrl(String defaultProductUrl) {
      this.defaultProductUrl = defaultProductUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultUseBeginTime(long defaultUseBeginTime) {
      this.defaultUseBeginTime = defaultUseBeginTime;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultIdentifyingCodeList(List<String> defaultIdentifyingCodeList) {
      this.defaultIdentifyingCodeList = defaultIdentifyingCodeList;
      return this;
    }

    public GsonTypeAdapter setDefaultProductId(long defaultProductId) {
      this.defaultProductId = defaultProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultShortName(String defaultShortName) {
      this.defaultShortName = defaultShortName;
      return this;
    }

    public GsonTypeAdapter setDefaultRemainTime(long defaultRemainTime) {
      this.defaultRemainTime = defaultRemainTime;
      return this;
    }

    public GsonTypeAdapter setDefaultUseEndTime(long defaultUseEndTime) {
      this.defaultUseEndTime = defaultUseEndTime;
      return this;
    }

    public GsonTypeAdapter setDefaultSpec(String defaultSpec) {
      this.defaultSpec = defaultSpec;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImage(String defaultProductImage) {
      this.defaultProductImage = defaultProductImage;
      return this;
    }

    public GsonTypeAdapter setDefaultProductShareUrl(String defaultProductShareUrl) {
      this.defaultProductShareUrl = defaultProductShareUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductListItem object) throws IOException {
      // A null item becomes a JSON null rather than an empty object, matching the null check at
      // the top of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written with the same names read switches on, so output from write can be fed
      // back into read. Null strings go through the String delegate, and whether their key then
      // appears follows the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("product_url");
      productUrlAdapter.write(jsonWriter, object.productUrl());
      jsonWriter.name("use_begin_time");
      useBeginTimeAdapter.write(jsonWriter, object.useBeginTime());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("identifying_code_list");
      identifyingCodeListAdapter.write(jsonWriter, object.identifyingCodeList());
      jsonWriter.name("product_id");
      productIdAdapter.write(jsonWriter, object.productId());
      jsonWriter.name("short_name");
      shortNameAdapter.write(jsonWriter, object.shortName());
      jsonWriter.name("remain_time");
      remainTimeAdapter.write(jsonWriter, object.remainTime());
      jsonWriter.name("use_end_time");
      useEndTimeAdapter.write(jsonWriter, object.useEndTime());
      jsonWriter.name("spec");
      specAdapter.write(jsonWriter, object.spec());
      jsonWriter.name("product_image");
      productImageAdapter.write(jsonWriter, object.productImage());
      jsonWriter.name("product_share_url");
      productShareUrlAdapter.write(jsonWriter, object.productShareUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public ProductListItem read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole item yields null, not an instance built from fallbacks.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its fallback, so a missing key keeps that value; with untouched
      // fallbacks, {} gives null strings, zero longs and an empty identifying code list.
      String productUrl = defaultProductUrl;
      long useBeginTime = defaultUseBeginTime;
      String showEntityName = defaultShowEntityName;
      long subProductId = defaultSubProductId;
      List<String> identifyingCodeList = defaultIdentifyingCodeList;
      long productId = defaultProductId;
      String shortName = defaultShortName;
      long remainTime = defaultRemainTime;
      long useEndTime = defaultUseEndTime;
      String spec = defaultSpec;
      String productImage = defaultProductImage;
      String productShareUrl = defaultProductShareUrl;
      String traceMeta = defaultTraceMeta;
      // If a key appears twice, the later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"remain_time": null} leaves remainTime at
        // its fallback. This also keeps the Long delegates from returning null, which would fail
        // when unboxed into a long local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product_url": {
            productUrl = productUrlAdapter.read(jsonReader);
            break;
          }
          case "use_begin_time": {
            // The Long delegate throws on a value it cannot read as a long, which aborts the whole
            // item instead of falling back.
            useBeginTime = useBeginTimeAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "identifying_code_list": {
            identifyingCodeList = identifyingCodeListAdapter.read(jsonReader);
            break;
          }
          case "product_id": {
            productId = productIdAdapter.read(jsonReader);
            break;
          }
          case "short_name": {
            shortName = shortNameAdapter.read(jsonReader);
            break;
          }
          case "remain_time": {
            remainTime = remainTimeAdapter.read(jsonReader);
            break;
          }
          case "use_end_time": {
            useEndTime = useEndTimeAdapter.read(jsonReader);
            break;
          }
          case "spec": {
            spec = specAdapter.read(jsonReader);
            break;
          }
          case "product_image": {
            productImage = productImageAdapter.read(jsonReader);
            break;
          }
          case "product_share_url": {
            productShareUrl = productShareUrlAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Extra keys have their whole value skipped, nested objects included.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace, leaving the reader positioned for whatever follows in an
      // enclosing array or object.
      jsonReader.endObject();
      return new AutoValue_ProductListItem(
          productUrl,
          useBeginTime,
          showEntityName,
          subProductId,
          identifyingCodeList,
          productId,
          shortName,
          remainTime,
          useEndTime,
          spec,
          productImage,
          productShareUrl,
          traceMeta
      );
    }
  }
}
