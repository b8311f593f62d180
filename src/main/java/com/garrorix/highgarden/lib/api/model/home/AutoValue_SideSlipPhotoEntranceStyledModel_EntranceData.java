/*
 * Converts the entrance data block, an optional group section and a list of entrance tabs, between
 * JSON and an immutable record through a Gson TypeAdapter. read accepts both keys in any order and
 * leaves either one null when it is missing, null or absent. write drops the group section key
 * when its value is null but always writes tabs. Each list element is handled by the adapter Gson
 * resolves for the tab type.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData
  extends $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData
{
  AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData(GroupSection groupSection, List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs)
  {
    super(groupSection, tabs);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<SideSlipPhotoEntranceStyledModel.EntranceData>
  {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<SideSlipPhotoEntranceStyledModel.EntranceTab>> tabsAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // Anonymous type token keeps the generic list type for the adapter lookup
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<SideSlipPhotoEntranceStyledModel.EntranceTab>>() {});
    }
    
    @Override
    public SideSlipPhotoEntranceStyledModel.EntranceData read(com.google.gson.stream.JsonReader reader)
      throws IOException
    {
      GroupSection groupSection = null;
      // Remains null, not an empty list, if "tabs" is absent or null.
      List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs = null;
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
            // The list adapter consumes the whole array, leaving the reader at the next key.
            tabs = this.tabsAdapter.read(reader);
            break;
          default: 
            reader.skipValue();
            break;
          }
        }
      }
      reader.endObject();
      return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData(groupSection, tabs);
    }
    
    @Override
    public void write(JsonWriter writer, SideSlipPhotoEntranceStyledModel.EntranceData data)
      throws IOException
    {
      writer.beginObject();
      // Omitting a null section means the output has no "group_section" key, and read turns that
      // absence back into null, so the round trip keeps the value.
      if (data.groupSection() != null)
      {
        writer.name("group_section");
        this.groupSectionAdapter.write(writer, data.groupSection());
      }
      // tabs is written unconditionally; a null list goes to the delegate adapter, which emits a
      // JSON null.
      writer.name("tabs");
      this.tabsAdapter.write(writer, data.tabs());
      writer.endObject();
    }
  }
}
