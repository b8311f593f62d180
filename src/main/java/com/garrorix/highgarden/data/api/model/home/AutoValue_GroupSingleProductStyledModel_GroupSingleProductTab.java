/*
 * Maps a GroupSingleProductTab, a record of ten string fields, to and from a flat JSON object.
 * Most keys are snake_case forms of the field names. The exceptions are imageUrl, which uses
 * "url", and originPrice, which uses "original_price". read() seeds each field from a default on
 * the adapter, which is null unless a setter changed it. It then overwrites a field for each
 * matching key with a non-null value and ignores other keys. write() emits all ten keys in one
 * fixed order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab extends $AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab {

  AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title,
      final String price,
      final String tag,
      final String originPrice,
      final String desc,
      final String entityName) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, price, tag, originPrice, desc, entityName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleProductStyledModel.GroupSingleProductTab> {
    /**
     * One string adapter per field, each obtained from the same Gson instance in the constructor,
     * so a custom String adapter registered on that Gson applies to every field.
     */
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> originPriceAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    /**
     * Fallbacks used by read(); each starts null, so a tab parsed from {} has every field null.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultPrice = null;
    private String defaultTag = null;
    private String defaultOriginPrice = null;
    private String defaultDesc = null;
    private String defaultEntityName = null;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.originPriceAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter stores one fallback and returns this for chaining; the change applies to all
     * later read() calls on this adapter instance.
     */
    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultUrlType(String defaultUrlType) {
      this.defaultUrlType = defaultUrlType;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(String defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginPrice(String defaultOriginPrice) {
      this.defaultOriginPrice = defaultOriginPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultEntityName(String defaultEntityName) {
      this.defaultEntityName = defaultEntityName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupSingleProductStyledModel.GroupSingleProductTab object) throws IOException {
      // A null tab is written as JSON null rather than as an empty object, and read() turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in this fixed order whichever keys were present when the tab was read; a
      // null field goes through the String adapter as a null value, so whether it appears depends
      // on the JsonWriter's serializeNulls setting.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // The image URL is written under "url", the same key read() maps to imageUrl.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      // originPrice uses "original_price", not a key derived from its own name.
      jsonWriter.name("original_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("entity_name");
      entityNameAdapter.write(jsonWriter, object.entityName());
      jsonWriter.endObject();
    }

    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null tab; the null token is consumed
      // first so the reader is positioned at the next value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults so that absent keys keep them.
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String imageUrl = defaultImageUrl;
      String traceMeta = defaultTraceMeta;
      String title = defaultTitle;
      String price = defaultPrice;
      String tag = defaultTag;
      String originPrice = defaultOriginPrice;
      String desc = defaultDesc;
      String entityName = defaultEntityName;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so {"title": null} leaves title at
        // defaultTitle; a repeated key overwrites, so its last non-null occurrence wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Example: for {"url":"a.png","price":"9","extra":[1,2]}, imageUrl becomes "a.png" and
        // price becomes "9". The array under "extra" is skipped by the default branch, and the
        // other eight fields keep their defaults.
        switch(_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          case "original_price": {
            originPrice = originPriceAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "entity_name": {
            entityName = entityNameAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject consumes the closing brace; the arguments below must follow the constructor's
      // parameter order, and because all ten are Strings a swapped pair would still compile but
      // mix up fields.
      jsonReader.endObject();
      return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab(
          enjoyUrl,
          urlType,
          imageUrl,
          traceMeta,
          title,
          price,
          tag,
          originPrice,
          desc,
          entityName);
    }
  }
}
