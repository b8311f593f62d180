package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.d.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_MenuStyleModel
  extends $AutoValue_MenuStyleModel
{
  AutoValue_MenuStyleModel(String style, MenuStyleModel.Data data)
  {
    super(style, data);
  }
  
  /**
   * Adapter for MenuStyleModel. The defaults are null until set, and the setters return this for
   * chaining.
   */
  public static final class GsonTypeAdapter
    extends w<MenuStyleModel>
  {
    private final w<MenuStyleModel.Data> dataAdapter;
    private MenuStyleModel.Data defaultData = null;
    private String defaultStyle = null;
    private final w<String> styleAdapter;
    
    public GsonTypeAdapter(f_2 gson)
    {
      this.styleAdapter = gson.a(String.class);
      this.dataAdapter = gson.a(MenuStyleModel.Data.class);
    }
    
    public MenuStyleModel read(a_2 reader)
      throws IOException
    {
      if (reader.f() == b_2.NULL)
      {
        reader.j();
        return null;
      }
      reader.c();
      // Fields start at their defaults. A missing key keeps the default, and a duplicate key keeps
      // the value that comes last.
      String style = this.defaultStyle;
      MenuStyleModel.Data data = this.defaultData;
      while (reader.e())
      {
        String name = reader.g();
        // A NULL value is skipped rather than stored, so the default for that field stands.
        if (reader.f() == b_2.NULL)
        {
          reader.j();
          continue;
        }
        switch (name)
        {
        case "style": 
          style = this.styleAdapter.read(reader);
          break;
        case "data": 
          data = this.dataAdapter.read(reader);
          break;
        // Any key besides "style" and "data" is ignored.
        default: 
          reader.n();
          break;
        }
      }
      reader.d();
      return new AutoValue_MenuStyleModel(style, data);
    }
    
    public GsonTypeAdapter setDefaultData(MenuStyleModel.Data defaultData)
    {
      this.defaultData = defaultData;
      return this;
    }
    
    public GsonTypeAdapter setDefaultStyle(String defaultStyle)
    {
      this.defaultStyle = defaultStyle;
      return this;
    }
    
    public void write(c_2 writer, MenuStyleModel model)
      throws IOException
    {
      if (model == null)
      {
        writer.f();
        return;
      }
      // Both keys are always written, in the names read() accepts, so the output reads back the
      // same.
      writer.d();
      writer.a("style");
      this.styleAdapter.write(writer, model.style());
      writer.a("data");
      this.dataAdapter.write(writer, model.data());
      writer.e();
    }
  }
}
