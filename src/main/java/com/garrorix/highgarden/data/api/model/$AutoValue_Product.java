/*
 * Converts JSON objects into Product values and back, creating values through the constructor
 * chain that runs through $$AutoValue_Product. At construction, GsonTypeAdapter asks the Gson
 * instance for one delegate adapter per property. write() emits a fixed five-key object. read()
 * walks the keys of an incoming object, starting each property from a configurable default. The
 * default setters change state used by every later read() on the same adapter, so set them before
 * the adapter parses input.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_Product extends $$AutoValue_Product {

  $AutoValue_Product(
      String productImage,
      List<String> identifyingCodeList,
      String spec,
      String showEntityName,
      String productShareUrl) {
    super(productImage, identifyingCodeList, spec, showEntityName, productShareUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Product> {
    private final TypeAdapter<String> productImageAdapter;
    private final TypeAdapter<List<String>> identifyingCodeListAdapter;
    private final TypeAdapter<String> specAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> productShareUrlAdapter;
    private String defaultProductImage = null;
    /**
     * The list default is an immutable empty list rather than null, so a Product read without
     * "identifying_code_list" still holds a list, and callers must not try to add to it.
     */
    private List<String> defaultIdentifyingCodeList = Collections.emptyList();
    private String defaultSpec = null;
    private String defaultShowEntityName = null;
    private String defaultProductShareUrl = null;
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // Delegates come from the Gson instance, so String or List<String> adapters registered with
      // that Gson also apply to these properties.
      this.productImageAdapter = gson.getAdapter(String.class);
      // The parameterized token keeps the element type String; the cast is needed because
      // getParameterized returns a wildcard-typed token.
      this.identifyingCodeListAdapter = gson.getAdapter(
          (TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
      this.specAdapter = gson.getAdapter(String.class);
      this.showEntityNameAdapter = gson.getAdapter(String.class);
      this.productShareUrlAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each default setter returns this, so defaults can be chained right after construction, e.g.
     * new GsonTypeAdapter(gson).setDefaultSpec("none").
     */
    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultProductImage(String defaultProductImage) {
      this.defaultProductImage = defaultProductImage;
      return this;
    }
    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultIdentifyingCodeList(List<String> defaultIdentifyingCodeList) {
      this.defaultIdentifyingCodeList = defaultIdentifyingCodeList;
      return this;
    }
    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultSpec(String defaultSpec) {
      this.defaultSpec = defaultSpec;
      return this;
    }
    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }
    @SuppressWarnings("unused")
    public GsonTypeAdapter setDefaultProductShareUrl(String defaultProductShareUrl) {
      this.defaultProductShareUrl = defaultProductShareUrl;
      return this;
    }
    @Override
    public void write(JsonWriter out, Product value) throws IOException {
      // A null Product is written as a JSON null rather than as an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      // All five keys are always written, in this order, even when their values are null; how
      // those nulls appear depends on the JsonWriter's settings.
      out.beginObject();
      out.name("product_image");
      productImageAdapter.write(out, value.productImage());
      out.name("identifying_code_list");
      identifyingCodeListAdapter.write(out, value.identifyingCodeList());
      out.name("spec");
      specAdapter.write(out, value.spec());
      out.name("show_entity_name");
      showEntityNameAdapter.write(out, value.showEntityName());
      out.name("product_share_url");
      productShareUrlAdapter.write(out, value.productShareUrl());
      out.endObject();
    }
    @Override
    public Product read(JsonReader in) throws IOException {
      // A JSON null in place of the whole object returns null, and nextNull() consumes that token
      // so the reader stays aligned for the caller.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String productImage = this.defaultProductImage;
      // Locals start from the defaults, so any key missing from the input keeps its default: an
      // object with no keys yields four nulls and an empty list.
      List<String> identifyingCodeList = this.defaultIdentifyingCodeList;
      String spec = this.defaultSpec;
      String showEntityName = this.defaultShowEntityName;
      String productShareUrl = this.defaultProductShareUrl;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null field value is consumed and ignored, so it never overwrites the default: {"spec":
        // null} leaves spec equal to defaultSpec.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // If a key appears twice, the later value wins, because each case just reassigns the
        // local.
        switch (_name) {
          case "product_image": {
            productImage = productImageAdapter.read(in);
            break;
          }
          case "identifying_code_list": {
            identifyingCodeList = identifyingCodeListAdapter.read(in);
            break;
          }
          case "spec": {
            spec = specAdapter.read(in);
            break;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(in);
            break;
          }
          case "product_share_url": {
            productShareUrl = productShareUrlAdapter.read(in);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, nested objects included,
            // so extra fields in the input do not break parsing.
            in.skipValue();
          }
        }
      }
      // endObject() must follow the loop so the reader ends up positioned after this object.
      in.endObject();
      return new AutoValue_Product(
          productImage,
          identifyingCodeList,
          spec,
          showEntityName,
          productShareUrl);
    }
  }

}
