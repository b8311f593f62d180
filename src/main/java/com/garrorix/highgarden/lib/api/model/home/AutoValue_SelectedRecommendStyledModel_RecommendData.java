/*
 * Converts the nested data block, a group section plus a list of tabs, between JSON and an
 * immutable record through a Gson TypeAdapter. The list adapter passes each element to the adapter
 * Gson resolves for the tab type, so the tab format is set there. read takes keys in any order and
 * skips nulls and unknown keys; write always emits both keys.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SelectedRecommendStyledModel_RecommendData
  extends $AutoValue_SelectedRecommendStyledModel_RecommendData
{
  /**
   * Takes the group section first and the list second, the order used by read.
   */
  AutoValue_SelectedRecommendStyledModel_RecommendData(GroupSection groupSection, List<SelectedRecommendStyledModel.RecommendTab> tabs)
  {
    super(groupSection, tabs);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<SelectedRecommendStyledModel.RecommendData>
  {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<SelectedRecommendStyledModel.RecommendTab>> tabsAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // Anonymous type token keeps the generic list type for the adapter lookup
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<SelectedRecommendStyledModel.RecommendTab>>() {});
    }
    
    @Override
    public SelectedRecommendStyledModel.RecommendData read(com.google.gson.stream.JsonReader reader)
      throws IOException
    {
      GroupSection groupSection = null;
      // Stays null, not an empty list, when "tabs" is missing or null in the input.
      List<SelectedRecommendStyledModel.RecommendTab> tabs = null;
      reader.beginObject();
      while (reader.hasNext())
      {
        String name = reader.nextName();
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
        }
        else
        {
          switch (name)
          {
          case "group_section": 
            groupSection = this.groupSectionAdapter.read(reader);
            break;
          case "tabs": 
            // Reads the whole array in one call, leaving the reader at the next key of this
            // object.
            tabs = this.tabsAdapter.read(reader);
            break;
          default: 
            reader.skipValue();
            break;
          }
        }
      }
      reader.endObject();
      return new AutoValue_SelectedRecommendStyledModel_RecommendData(groupSection, tabs);
    }
    
    @Override
    public void write(JsonWriter writer, SelectedRecommendStyledModel.RecommendData data)
      throws IOException
    {
      writer.beginObject();
      writer.name("group_section");
      // Both keys are written even when the value is null, and the delegate adapters decide how a
      // null is emitted. The entrance data adapter differs: it omits a null group section.
      this.groupSectionAdapter.write(writer, data.groupSection());
      writer.name("tabs");
      this.tabsAdapter.write(writer, data.tabs());
      writer.endObject();
    }
  }
}
