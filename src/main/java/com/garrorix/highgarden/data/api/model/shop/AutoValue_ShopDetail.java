/*
 * Concrete ShopDetail plus its Gson TypeAdapter. When constructed, the adapter fetches one
 * delegate adapter per field from the Gson instance. It also keeps a default per field, which
 * optional setters can change, and uses these to write a ShopDetail as a JSON object and to read
 * one back. Reading starts every field at its default, overwrites it for each known non-null key,
 * skips all other keys, and then passes the result through the checking constructor inherited from
 * $AutoValue_ShopDetail.
 */
package com.garrorix.highgarden.data.api.model.shop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ShopDetail extends $AutoValue_ShopDetail {
  /**
   * Only forwards to the inherited constructor, where the null checks run.
   */
  AutoValue_ShopDetail(
      String icon,
      String title,
      String tag,
      String desc,
      long id,
      ShopDetail.LicenseInfo licenseInfo,
      List<ShopDetail.ShopProduct> products,
      List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups) {
    super(icon, title, tag, desc, id, licenseInfo, products, sortTypeGroups);
  }

  /**
   * TypeAdapter for {@link ShopDetail} type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ShopDetail> {

    /**
     * Delegate adapters, resolved once in the constructor and reused for every read and write.
     */
    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<ShopDetail.LicenseInfo> licenseInfoAdapter;
    private final TypeAdapter<List<ShopDetail.ShopProduct>> productsAdapter;
    private final TypeAdapter<List<RuleGroupTabResponse.SortTypeGroup>> sortTypeGroupsAdapter;
    /**
     * Per-field fallbacks used when a key is absent or null in the JSON. Required strings start at
     * null, so unless a setter supplies a value, a missing icon or title makes read throw
     * NullPointerException.
     */
    private String defaultIcon = null;
    private String defaultTitle = null;
    private String defaultTag = null;
    private String defaultDesc = null;
    private long defaultId = 0L;
    private ShopDetail.LicenseInfo defaultLicenseInfo = null;
    /**
     * Lists default to the shared immutable empty list, so a ShopDetail read without products
     * holds a list that rejects add with UnsupportedOperationException.
     */
    private List<ShopDetail.ShopProduct> defaultProducts = Collections.emptyList();
    private List<RuleGroupTabResponse.SortTypeGroup> defaultSortTypeGroups = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
      this.licenseInfoAdapter = gson.getAdapter(ShopDetail.LicenseInfo.class);
      // getAdapter with a TypeToken returns a wildcard-typed adapter, hence the unchecked cast;
      // the parameterized token lets Gson find the ShopProduct element adapter for the list.
      this.productsAdapter = (TypeAdapter<List<ShopDetail.ShopProduct>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, ShopDetail.ShopProduct.class));
      this.sortTypeGroupsAdapter = (TypeAdapter<List<RuleGroupTabResponse.SortTypeGroup>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RuleGroupTabResponse.SortTypeGroup.class));
    }

    /**
     * Setters change state that all later reads on this adapter share, and they return the adapter
     * for chaining; they affect only reads made after they run.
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

    public GsonTypeAdapter setDefaultLicenseInfo(LicenseInfo defaultLicenseInfo) {
      this.defaultLicenseInfo = defaultLicenseInfo;
      return this;
    }

    /**
     * A list set here is handed to every ShopDetail read without products, so all of those objects
     * share that one list.
     */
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
      // A null ShopDetail becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Emits all eight keys in a fixed order. Nullable values such as tag go to their adapters
      // unchanged, and id is boxed to Long for its adapter.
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
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("license_info");
      licenseInfoAdapter.write(jsonWriter, object.licenseInfo());
      jsonWriter.name("products");
      productsAdapter.write(jsonWriter, object.products());
      jsonWriter.name("sort_type_groups");
      sortTypeGroupsAdapter.write(jsonWriter, object.sortTypeGroups());
      jsonWriter.endObject();
    }

    @Override
    public ShopDetail read(JsonReader jsonReader) throws IOException {
      // JSON null maps to a null ShopDetail without entering the object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the configured defaults, so absent keys keep them.
      String icon = defaultIcon;
      String title = defaultTitle;
      String tag = defaultTag;
      String desc = defaultDesc;
      long id = defaultId;
      ShopDetail.LicenseInfo licenseInfo = defaultLicenseInfo;
      List<ShopDetail.ShopProduct> products = defaultProducts;
      List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups = defaultSortTypeGroups;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, leaving the field at its default: for
        // {"icon":null}, icon stays defaultIcon, which is null unless set and then fails the
        // constructor check.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "icon": {
            icon = iconAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // The Long cannot be null here, since JSON null values were skipped above, so
            // longValue always has a number to unbox.
            id = idAdapter.read(jsonReader).longValue();
            break;
          }
          case "license_info": {
            licenseInfo = licenseInfoAdapter.read(jsonReader);
            break;
          }
          case "products": {
            products = productsAdapter.read(jsonReader);
            break;
          }
          case "sort_type_groups": {
            sortTypeGroups = sortTypeGroupsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including any nested values, so extra fields do not
          // disturb parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"icon":"i","title":"t","x":1} yields null tag, desc and licenseInfo, id 0 and
      // both lists empty, with x ignored.
      return new AutoValue_ShopDetail(icon, title, tag, desc, id, licenseInfo, products, sortTypeGroups);
    }
  }

}
