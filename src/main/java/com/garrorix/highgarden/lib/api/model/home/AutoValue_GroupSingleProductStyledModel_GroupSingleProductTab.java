/*
 * Describes one product tab with nine string properties: link, link type, image, title, price,
 * tag, original price, description and entity name. It maps the tab to and from a JSON object.
 * Some properties use different JSON keys: imageUrl is url and originPrice is original_price. On
 * write, enjoy_url, title and price are always emitted, and the other six keys appear only when
 * non-null. On read, each recognised key is assigned, unknown or null-valued keys are ignored, and
 * anything absent is built as null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab extends $AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab {
  AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab(String enjoyUrl, String urlType, String imageUrl, String title, String price, String tag, String originPrice, String desc, String entityName) {
    super(enjoyUrl, urlType, imageUrl, title, price, tag, originPrice, desc, entityName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleProductStyledModel.GroupSingleProductTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> originPriceAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> entityNameAdapter;

    /**
     * All nine fields are filled from getAdapter(String.class) once, at construction, so write and
     * read do no adapter lookups per call.
     */
    public GsonTypeAdapter(Gson factory) {
      enjoyUrlAdapter = factory.getAdapter(String.class);
      urlTypeAdapter = factory.getAdapter(String.class);
      imageUrlAdapter = factory.getAdapter(String.class);
      titleAdapter = factory.getAdapter(String.class);
      priceAdapter = factory.getAdapter(String.class);
      tagAdapter = factory.getAdapter(String.class);
      originPriceAdapter = factory.getAdapter(String.class);
      descAdapter = factory.getAdapter(String.class);
      entityNameAdapter = factory.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, GroupSingleProductStyledModel.GroupSingleProductTab value) throws IOException {
      // Keys come out in a fixed order: enjoy_url, url_type, url, title, price, tag,
      // original_price, desc, entity_name, with the optional ones left out when null.
      out.beginObject();
      out.name("enjoy_url");
      enjoyUrlAdapter.write(out, value.enjoyUrl());
      if (value.urlType() != null) {
        out.name("url_type");
        urlTypeAdapter.write(out, value.urlType());
      }
      if (value.imageUrl() != null) {
        out.name("url");
        imageUrlAdapter.write(out, value.imageUrl());
      }
      // title and price have no null check, so a null value is handed to the adapter instead of
      // the key being omitted.
      out.name("title");
      titleAdapter.write(out, value.title());
      out.name("price");
      priceAdapter.write(out, value.price());
      if (value.tag() != null) {
        out.name("tag");
        tagAdapter.write(out, value.tag());
      }
      // For example, a tab whose urlType, imageUrl, tag, originPrice and entityName are null
      // writes only enjoy_url, title, price and desc.
      if (value.originPrice() != null) {
        out.name("original_price");
        originPriceAdapter.write(out, value.originPrice());
      }
      if (value.desc() != null) {
        out.name("desc");
        descAdapter.write(out, value.desc());
      }
      if (value.entityName() != null) {
        out.name("entity_name");
        entityNameAdapter.write(out, value.entityName());
      }
      out.endObject();
    }

    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab read(JsonReader in) throws IOException {
      in.beginObject();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      String price = null;
      String tag = null;
      String originPrice = null;
      String desc = null;
      String entityName = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A key whose value is JSON null is consumed and skipped, leaving that local null just as
        // if the key were missing.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "enjoy_url":
            enjoyUrl = enjoyUrlAdapter.read(in);
            break;
          case "url_type":
            urlType = urlTypeAdapter.read(in);
            break;
          case "url":
            imageUrl = imageUrlAdapter.read(in);
            break;
          case "title":
            title = titleAdapter.read(in);
            break;
          case "price":
            price = priceAdapter.read(in);
            break;
          case "tag":
            tag = tagAdapter.read(in);
            break;
          // Input must use original_price; a key such as origin_price is not recognised and the
          // default branch skips it.
          case "original_price":
            originPrice = originPriceAdapter.read(in);
            break;
          case "desc":
            desc = descAdapter.read(in);
            break;
          case "entity_name":
            entityName = entityNameAdapter.read(in);
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab(enjoyUrl, urlType, imageUrl, title, price, tag, originPrice, desc, entityName);
    }
  }
}
