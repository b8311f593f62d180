/*
 * Serializes the merchant section container to and from JSON with a Gson TypeAdapter; the
 * container holds a group section and a list of merchant tabs. The constructor gets a GroupSection
 * adapter and a merchant-list adapter from Gson, so each list element goes through whatever
 * adapter Gson resolves for the merchant type. read seeds both fields from the defaults, fills
 * them from the group_section and tabs keys, and builds the value. write always emits both keys.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_NewMerchantStyleModel_NewMerchantData
    extends $AutoValue_NewMerchantStyleModel_NewMerchantData {

  AutoValue_NewMerchantStyleModel_NewMerchantData(GroupSection groupSection,
      List<NewMerchantStyleModel.Merchant> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NewMerchantStyleModel.NewMerchantData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<NewMerchantStyleModel.Merchant>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * The tabs default is an immutable empty list, so a missing or null tabs key gives an empty
     * list rather than null, and the same instance is returned on every such read.
     */
    private List<NewMerchantStyleModel.Merchant> defaultTabs = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // getParameterized builds the List of Merchant type at runtime; getAdapter returns a
      // wildcard-typed adapter, hence the unchecked cast and the suppression above.
      this.tabsAdapter = (TypeAdapter<List<NewMerchantStyleModel.Merchant>>) gson.getAdapter(TypeToken
          .getParameterized(List.class, NewMerchantStyleModel.Merchant.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    /**
     * Passing null here makes documents without tabs read as null instead of an empty list.
     */
    public GsonTypeAdapter setDefaultTabs(List<NewMerchantStyleModel.Merchant> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewMerchantStyleModel.NewMerchantData object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public NewMerchantStyleModel.NewMerchantData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<NewMerchantStyleModel.Merchant> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values leave the default in place; for example {"tabs": null} still yields the
        // empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_section": {
            groupSection = groupSectionAdapter.read(jsonReader);
            // break leaves the switch and the loop rechecks hasNext, the same effect as continue.
            break;
          }
          case "tabs": {
            tabs = tabsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped along with their full value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewMerchantStyleModel_NewMerchantData(groupSection, tabs);
    }
  }
}
