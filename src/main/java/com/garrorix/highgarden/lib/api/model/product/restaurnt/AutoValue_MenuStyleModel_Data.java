package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.c.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_MenuStyleModel_Data
  extends $AutoValue_MenuStyleModel_Data
{
  AutoValue_MenuStyleModel_Data(List<MenuStyleModel.MenuItem> menus)
  {
    super(menus);
  }
  
  /**
   * Adapter for MenuStyleModel.Data. The JSON key "menus" holds the list of MenuItem entries.
   */
  public static final class GsonTypeAdapter
    extends w<MenuStyleModel.Data>
  {
    private List<MenuStyleModel.MenuItem> defaultMenus = null;
    private final w<List<MenuStyleModel.MenuItem>> menusAdapter;
    
    public GsonTypeAdapter(f_2 gson)
    {
      // The element type is MenuItem, so each list entry is read through the adapter Gson resolves
      // for MenuItem.
      this.menusAdapter = gson.a(a_2.a(List.class, MenuStyleModel.MenuItem.class));
    }
    
    public MenuStyleModel.Data read(com.google.a.d.a_2 reader)
      throws IOException
    {
      if (reader.f() == b_2.NULL)
      {
        reader.j();
        return null;
      }
      reader.c();
      // Missing, NULL or unknown keys leave menus at its default, which is null unless
      // setDefaultMenus was called.
      List<MenuStyleModel.MenuItem> menus = this.defaultMenus;
      while (reader.e())
      {
        String name = reader.g();
        if (reader.f() == b_2.NULL)
        {
          reader.j();
          continue;
        }
        switch (name)
        {
        case "menus": 
          menus = this.menusAdapter.read(reader);
          break;
        default: 
          reader.n();
          break;
        }
      }
      reader.d();
      return new AutoValue_MenuStyleModel_Data(menus);
    }
    
    public GsonTypeAdapter setDefaultMenus(List<MenuStyleModel.MenuItem> defaultMenus)
    {
      this.defaultMenus = defaultMenus;
      return this;
    }
    
    public void write(c_2 writer, MenuStyleModel.Data data)
      throws IOException
    {
      if (data == null)
      {
        writer.f();
        return;
      }
      writer.d();
      // Same key as read(), so written output reads back the same.
      writer.a("menus");
      this.menusAdapter.write(writer, data.menus());
      writer.e();
    }
  }
}
