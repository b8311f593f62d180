package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

/**
 * Nested payload of SelectedRecommendStyledModel: a group section plus a list of recommend tabs.
 */
final class AutoValue_SelectedRecommendStyledModel_RecommendData
  extends $AutoValue_SelectedRecommendStyledModel_RecommendData
{
  /**
   * read passes these positionally, so the order must stay groupSection, tabs.
   */
  AutoValue_SelectedRecommendStyledModel_RecommendData(GroupSection groupSection, List<SelectedRecommendStyledModel.RecommendTab> tabs)
  {
    super(groupSection, tabs);
  }
  
  public static final class GsonTypeAdapter
    extends w<SelectedRecommendStyledModel.RecommendData>
  {
    private final w<GroupSection> groupSectionAdapter;
    private final w<List<SelectedRecommendStyledModel.RecommendTab>> tabsAdapter;
    
    public GsonTypeAdapter(f_2 gson)
    {
      this.groupSectionAdapter = gson.a(GroupSection.class);
      // Anonymous type token keeps the generic list type for the adapter lookup
      this.tabsAdapter = gson.a(new a_2<List<SelectedRecommendStyledModel.RecommendTab>>() {});
    }
    
    @Override
    public SelectedRecommendStyledModel.RecommendData read(com.google.a.e.a_2 reader)
      throws IOException
    {
      GroupSection groupSection = null;
      // tabs stays null, not an empty list, when the key is missing or null. Consumers must handle
      // null.
      List<SelectedRecommendStyledModel.RecommendTab> tabs = null;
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
      return new AutoValue_SelectedRecommendStyledModel_RecommendData(groupSection, tabs);
    }
    
    @Override
    public void write(c_2 writer, SelectedRecommendStyledModel.RecommendData data)
      throws IOException
    {
      // Both keys are always written, even when null. EntranceData differs here because it drops a
      // null group_section.
      writer.d();
      writer.a("group_section");
      this.groupSectionAdapter.write(writer, data.groupSection());
      writer.a("tabs");
      this.tabsAdapter.write(writer, data.tabs());
      writer.e();
    }
  }
}
