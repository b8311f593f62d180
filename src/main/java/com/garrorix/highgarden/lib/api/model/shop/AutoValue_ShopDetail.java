/*
 * Converts ShopDetail values to and from JSON objects with Gson, and holds the concrete value
 * class that reading produces. GsonTypeAdapter fetches one delegate adapter per field from Gson
 * when it is built. write emits the seven fields under fixed keys. read walks an object's keys in
 * any order, starting each field from a per-adapter default. Those defaults are shared by every
 * later read on the same instance, so the setters must run before reading for their values to
 * apply.
 */
package com.garrorix.highgarden.lib.api.model.shop;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroupTabResponse;

import java.io.IOException;
import java.util.List;

/**
 * Concrete ShopDetail returned by the adapter's read; it adds no state and only forwards its
 * arguments to the superclass constructor.
 */
final class AutoValue_ShopDetail extends $AutoValue_ShopDetail {

  AutoValue_ShopDetail(
      final String icon,
      final String title,
      final String tag,
      final String desc,
      final long id,
      final List<ShopProduct> products,
      final List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups) {
    super(icon, title, tag, desc, id, products, sortTypeGroups);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShopDetail> {
    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<List<ShopProduct>> productsAdapter;
    private final TypeAdapter<List<RuleGroupTabResponse.SortTypeGroup>> sortTypeGroupsAdapter;
    /**
     * Fallbacks used when a key is absent or JSON null: null for the reference fields and 0 for
     * id, until a setter changes them.
     */
    private String defaultIcon = null;
    private String defaultTitle = null;
    private String defaultTag = null;
    private String defaultDesc = null;
    private long defaultId = 0L;
    private List<ShopProduct> defaultProducts = null;
    private List<RuleGroupTabResponse.SortTypeGroup> defaultSortTypeGroups = null;

    public GsonTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
      this.productsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ShopProduct.class));
      this.sortTypeGroupsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, RuleGroupTabResponse.SortTypeGroup.class));
    }

    /**
     * Each setter returns this so calls chain. For example, setDefaultIcon(a).setDefaultId(1)
     * makes a later read with no id key yield id 1.
     */
    public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultProducts(List<ShopProduct> defaultProducts) {
      this.defaultProducts = defaultProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultSortTypeGroups(List<RuleGroupTabResponse.SortTypeGroup> defaultSortTypeGroups) {
      this.defaultSortTypeGroups = defaultSortTypeGroups;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShopDetail object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("icon");
      iconAdapter.write(jsonWriter, object.icon());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("id");
      // The long id is boxed to Long for the Long adapter.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("products");
      productsAdapter.write(jsonWriter, object.products());
      // These key strings match the ones read looks for, so written output can be read back by
      // this adapter.
      jsonWriter.name("sort_type_groups");
      sortTypeGroupsAdapter.write(jsonWriter, object.sortTypeGroups());
      jsonWriter.endObject();
    }

    @Override
    public ShopDetail read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String icon = this.defaultIcon;
      String title = this.defaultTitle;
      String tag = this.defaultTag;
      String desc = this.defaultDesc;
      long id = this.defaultId;
      List<ShopProduct> products = this.defaultProducts;
      List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups = this.defaultSortTypeGroups;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so the field keeps its default
        // instead of becoming null; for id this also keeps the unboxing below from meeting a null
        // Long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the last value wins: {"id":5,"id":7} reads as id 7.
        switch (_name) {
          case "icon":
            icon = this.iconAdapter.read(jsonReader);
            continue;
          case "title":
            title = this.titleAdapter.read(jsonReader);
            continue;
          case "tag":
            tag = this.tagAdapter.read(jsonReader);
            continue;
          case "desc":
            desc = this.descAdapter.read(jsonReader);
            continue;
          case "id":
            id = this.idAdapter.read(jsonReader);
            continue;
          case "products":
            products = this.productsAdapter.read(jsonReader);
            continue;
          case "sort_type_groups":
            sortTypeGroups = this.sortTypeGroupsAdapter.read(jsonReader);
            continue;
          default:
            // An unknown key's whole value is skipped, nested objects and arrays included, so
            // extra fields do not stop the read.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Unseen fields keep their defaults, so {"title":"x"} with no setters called yields title x,
      // id 0 and null for the other five.
      return new AutoValue_ShopDetail(icon, title, tag, desc, id, products, sortTypeGroups);
    }
  }

}
