/*
 * Holds an immutable value for one recommendation tab with ten properties, and a Gson TypeAdapter
 * that turns it into a JSON object and back. The adapter's constructor fetches one delegate
 * adapter per property from the given Gson. Optional setDefault calls then fix the values that
 * read uses for any key that is missing or null. write emits all ten keys in a fixed order. read
 * takes the object's members in whatever order they arrive and builds the value once the object
 * closes.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.io.IOException;

/**
 * Concrete value class whose constructor only hands the ten values to the superclass, in the order
 * that read passes them.
 */
final class AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab
    extends $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab {

  AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab(String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String price,
      String desc,
      String entityName,
      String originPrice,
      ProductDisplay ext) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, price, desc, entityName, originPrice, ext);
  }

  /**
   * The JSON key for imageUrl is "url" and for originPrice is "original_price". Every other key is
   * the snake_case form of its property name, such as entityName under "entity_name". A key
   * renamed here changes what write emits and what read accepts.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RecommendPrometheusStyledModel.RecommendPromethusTab> {
    /**
     * Fallback values for read, one per property. They all start as null, so a missing key gives a
     * null property unless a setDefault call changed it.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultPrice = null;
    private String defaultDesc = null;
    private String defaultEntityName = null;
    private String defaultOriginPrice = null;
    private ProductDisplay defaultExt = null;
    /**
     * Delegates for each property's JSON value. The nine String delegates come from the same
     * gson.getAdapter(String.class) call, so they read and write strings the same way.
     */
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<String> originPriceAdapter;
    private final TypeAdapter<ProductDisplay> extAdapter;

    /**
     * Resolves every delegate up front. Build the adapter from the Gson instance whose registered
     * adapters, such as the one for ProductDisplay, should apply to nested values.
     */
    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
      this.originPriceAdapter = gson.getAdapter(String.class);
      this.extAdapter = gson.getAdapter(ProductDisplay.class);
    }

    /**
     * Setters return this so defaults can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultTitle("Untitled").setDefaultPrice("0"). read copies these
     * fields when each call starts, so set them before reading.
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

    public GsonTypeAdapter setDefaultEntityName(String defaultEntityName) {
      this.defaultEntityName = defaultEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginPrice(String defaultOriginPrice) {
      this.defaultOriginPrice = defaultOriginPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultExt(ProductDisplay defaultExt) {
      this.defaultExt = defaultExt;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendPrometheusStyledModel.RecommendPromethusTab object) throws IOException {
      // A null tab becomes a JSON null rather than an object, and read turns that back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its value is null. Whether such a key shows up in the
      // output depends on the writer's serializeNulls setting, because JsonWriter drops a name
      // followed by a null when that setting is off.
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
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
      jsonWriter.name("entity_name");
      entityNameAdapter.write(jsonWriter, object.entityName());
      jsonWriter.name("original_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.name("ext");
      extAdapter.write(jsonWriter, object.ext());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecommendPrometheusStyledModel.RecommendPromethusTab read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole tab gives null, not a tab filled with the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals, so parsing one object never changes the adapter's fields
      // and the same adapter can parse the next object.
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultUrlType = this.defaultUrlType;
      String defaultImageUrl = this.defaultImageUrl;
      String defaultTraceMeta = this.defaultTraceMeta;
      String defaultTitle = this.defaultTitle;
      String defaultPrice = this.defaultPrice;
      String defaultDesc = this.defaultDesc;
      String defaultEntityName = this.defaultEntityName;
      String defaultOriginPrice = this.defaultOriginPrice;
      ProductDisplay defaultExt = this.defaultExt;
      // Members may come in any order. If a key repeats, the later value replaces the earlier one,
      // so {"title":"A","title":"B"} gives title "B".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null leaves the property at its default, so {"price":null} and an object
        // with no "price" give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case ends in continue, which moves straight to the next member. The switch is the
        // last statement of the loop, so this acts the same as break.
        switch (_name) {
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "url_type": {
            defaultUrlType = urlTypeAdapter.read(jsonReader);
            continue;
          }
          // The image URL is carried under the plain "url" key.
          case "url": {
            defaultImageUrl = imageUrlAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            continue;
          }
          case "price": {
            defaultPrice = priceAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            continue;
          }
          case "entity_name": {
            defaultEntityName = entityNameAdapter.read(jsonReader);
            continue;
          }
          case "original_price": {
            defaultOriginPrice = originPriceAdapter.read(jsonReader);
            continue;
          }
          // The nested object goes to whatever adapter Gson supplies for ProductDisplay, so its
          // parsing rules live there.
          case "ext": {
            defaultExt = extAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped along with their whole value, nested objects and arrays
          // included, so extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace once hasNext reports no more members.
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order. Swapping two String arguments here
      // would still compile but would put values into the wrong properties.
      return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab(defaultEnjoyUrl, defaultUrlType, defaultImageUrl, defaultTraceMeta, defaultTitle, defaultPrice, defaultDesc, defaultEntityName, defaultOriginPrice, defaultExt);
    }
  }

}
