package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

/**
 * Nested payload of SideSlipPhotoEntranceStyledModel: an optional group section and a list of
 * entrance tabs.
 */
final class AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData
  extends $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData
{
  AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData(GroupSection groupSection, List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs)
  {
    super(groupSection, tabs);
  }
  
  public static final class GsonTypeAdapter
    extends w<SideSlipPhotoEntranceStyledModel.EntranceData>
  {
    private final w<GroupSection> groupSectionAdapter;
    private final w<List<SideSlipPhotoEntranceStyledModel.EntranceTab>> tabsAdapter;
    
    public GsonTypeAdapter(f_2 gson)
    {
      this.groupSectionAdapter = gson.a(GroupSection.class);
      // Anonymous type token keeps the generic list type for the adapter lookup
      this.tabsAdapter = gson.a(new a_2<List<SideSlipPhotoEntranceStyledModel.EntranceTab>>() {});
    }
    
    @Override
    public SideSlipPhotoEntranceStyledModel.EntranceData read(com.google.a.e.a_2 reader)
      throws IOException
    {
      GroupSection groupSection = null;
      // tabs is null, not empty, if the key is absent or null.
      List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs = null;
      reader.c();
      while (reader.e())
      {
        String name = reader.g();
        if (reader.f() == b_2.NULL)
        {
          reader.n();
        }
        else
        {
          switch (name)
          {
          case "group_section": 
            groupSection = this.groupSectionAdapter.read(reader);
            break;
          // A repeated "tabs" key replaces the earlier list rather than appending to it.
          case "tabs": 
            tabs = this.tabsAdapter.read(reader);
            break;
          default: 
            reader.n();
            break;
          }
        }
      }
      reader.d();
      return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData(groupSection, tabs);
    }
    
    @Override
    public void write(c_2 writer, SideSlipPhotoEntranceStyledModel.EntranceData data)
      throws IOException
    {
      writer.d();
      // group_section is left out when null, while tabs is always written. A null tabs is written
      // as well.
      if (data.groupSection() != null)
      {
        writer.a("group_section");
        this.groupSectionAdapter.write(writer, data.groupSection());
      }
      writer.a("tabs");
      this.tabsAdapter.write(writer, data.tabs());
      writer.e();
    }
  }
}
