/*
 * Converts MenuStyleModel.Data to and from a JSON object whose "menus" key holds an array of
 * MenuStyleModel.MenuItem. read starts from defaultMenus, replaces it when a non-null "menus"
 * array is present, and skips every other key. write emits that one key.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_MenuStyleModel_Data
  extends $AutoValue_MenuStyleModel_Data
{
  AutoValue_MenuStyleModel_Data(List<MenuStyleModel.MenuItem> menus)
  {
    super(menus);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<MenuStyleModel.Data>
  {
    private List<MenuStyleModel.MenuItem> defaultMenus = null;
    private final TypeAdapter<List<MenuStyleModel.MenuItem>> menusAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      // The element type must be part of the token so each array entry is handed to the MenuItem
      // adapter Gson supplies.
      this.menusAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, MenuStyleModel.MenuItem.class));
    }
    
    public MenuStyleModel.Data read(com.google.gson.stream.JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Missing or null "menus" leaves this as the default, so {} gives menus equal to
      // defaultMenus, null by default.
      List<MenuStyleModel.MenuItem> menus = this.defaultMenus;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          continue;
        }
        switch (name)
        {
        case "menus": 
          menus = this.menusAdapter.read(reader);
          break;
        default: 
          // skipValue consumes the whole value, so nested arrays under other keys are ignored.
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_MenuStyleModel_Data(menus);
    }
    
    public GsonTypeAdapter setDefaultMenus(List<MenuStyleModel.MenuItem> defaultMenus)
    {
      this.defaultMenus = defaultMenus;
      return this;
    }
    
    /**
     * "menus" is written even when the list is null.
     */
    public void write(JsonWriter writer, MenuStyleModel.Data data)
      throws IOException
    {
      if (data == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("menus");
      this.menusAdapter.write(writer, data.menus());
      writer.endObject();
    }
  }
}
