/*
 * Maps one tab of a single-line rule group, holding ten string fields such as links, image, title,
 * prices and a video, between JSON and its value class. The nested adapter keeps one string
 * adapter and one default per field. read seeds each local from its default, overwrites it for
 * each matching non-null key and then passes all ten values to the package-private constructor.
 * write names every key in a fixed order, using the same key strings that read matches.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab extends $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab {

  /**
   * Every parameter is a String, so the argument order at the end of read must match this order
   * exactly. Swapping two values there would still compile but would put them in the wrong fields.
   */
  AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab(final String enjoyUrl, final String urlType, final String imageUrl, final String traceMeta, final String title, final String price, final String desc, final String originalPrice, final String entityName, final String video) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, price, desc, originalPrice, entityName, video);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> {

    /**
     * Each field has its own String adapter from the supplied Gson, and read and write use only
     * the adapter that matches the key.
     */
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> originalPriceAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<String> videoUrlAdapter;

    /**
     * All defaults start as null. A key that is absent from the JSON, or present with a JSON null,
     * therefore leaves that field null unless the matching setter supplied a default.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultPrice = null;
    private String defaultDesc = null;
    private String defaultOriginalPrice = null;
    private String defaultEntityName = null;
    private String defaultVideoUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.originalPriceAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
      this.videoUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes the default for every later read on this adapter instance and returns
     * this for chaining. These defaults are mutable state shared by all reads made through the
     * instance.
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

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginalPrice(String defaultOriginalPrice) {
      this.defaultOriginalPrice = defaultOriginalPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultEntityName(String defaultEntityName) {
      this.defaultEntityName = defaultEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultVideoUrl(String defaultVideoUrl) {
      this.defaultVideoUrl = defaultVideoUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab object) throws IOException {
      // A null tab is written as a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // The imageUrl field travels under the plain key "url", and read maps "url" back to
      // imageUrl.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("original_price");
      originalPriceAdapter.write(jsonWriter, object.originalPrice());
      jsonWriter.name("entity_name");
      entityNameAdapter.write(jsonWriter, object.entityName());
      // The videoUrl field is written under the key "video", which is the key read looks for.
      jsonWriter.name("video");
      videoUrlAdapter.write(jsonWriter, object.videoUrl());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the value is not a JSON object.
      jsonReader.beginObject();
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String imageUrl = defaultImageUrl;
      String traceMeta = defaultTraceMeta;
      String title = defaultTitle;
      String price = defaultPrice;
      String desc = defaultDesc;
      String originalPrice = defaultOriginalPrice;
      String entityName = defaultEntityName;
      String videoUrl = defaultVideoUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here keeps defaults. For {"title":null,"price":"9"} with defaultTitle set
        // to "x", title stays "x" and price becomes "9".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. A repeated key overwrites the earlier
        // value, so the last one wins.
        switch (_name) {
          case "enjoy_url":
            enjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          case "url_type":
            urlType = this.urlTypeAdapter.read(jsonReader);
            break;
          case "url":
            imageUrl = this.imageUrlAdapter.read(jsonReader);
            break;
          case "trace_meta":
            traceMeta = this.traceMetaAdapter.read(jsonReader);
            break;
          case "title":
            title = this.titleAdapter.read(jsonReader);
            break;
          case "price":
            price = this.priceAdapter.read(jsonReader);
            break;
          case "desc":
            desc = this.descAdapter.read(jsonReader);
            break;
          case "original_price":
            originalPrice = this.originalPriceAdapter.read(jsonReader);
            break;
          case "entity_name":
            entityName = this.entityNameAdapter.read(jsonReader);
            break;
          case "video":
            videoUrl = this.videoUrlAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped together with any nested object or array they hold, so
            // extra server fields do not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Values are passed in constructor order, so videoUrl fills the last parameter, named video
      // there.
      return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab(enjoyUrl, urlType, imageUrl, traceMeta, title, price, desc, originalPrice, entityName, videoUrl);
    }
  }

}
