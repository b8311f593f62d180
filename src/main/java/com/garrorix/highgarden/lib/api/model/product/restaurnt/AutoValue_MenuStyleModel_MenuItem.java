/*
 * Converts a MenuStyleModel.MenuItem to and from a JSON object with "sub_title" and "text" keys,
 * exposed in Java as subTitle and contents. The constructor resolves a String adapter and a
 * List<String> adapter. read starts each field at its default and replaces it only for a non-null
 * value, and write emits both keys in the same names read expects.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_MenuStyleModel_MenuItem
  extends $AutoValue_MenuStyleModel_MenuItem
{
  AutoValue_MenuStyleModel_MenuItem(String subTitle, List<String> contents)
  {
    super(subTitle, contents);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<MenuStyleModel.MenuItem>
  {
    private final TypeAdapter<List<String>> contentsAdapter;
    private List<String> defaultContents = null;
    private String defaultSubTitle = null;
    private final TypeAdapter<String> subTitleAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.subTitleAdapter = gson.getAdapter(String.class);
      // Parameterized so each entry of the "text" array is read and written as a String.
      this.contentsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }
    
    public MenuStyleModel.MenuItem read(com.google.gson.stream.JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String subTitle = this.defaultSubTitle;
      List<String> contents = this.defaultContents;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // A null value keeps the default, so {"sub_title": null, "text": ["Tea"]} gives subTitle
        // as defaultSubTitle and contents as a one-entry list.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          continue;
        }
        switch (name)
        {
        case "sub_title": 
          subTitle = this.subTitleAdapter.read(reader);
          break;
        // The JSON key "text" fills contents; {"sub_title":"Drinks","text":["Tea","Coffee"]} gives
        // subTitle "Drinks" and a two-string list.
        case "text": 
          contents = this.contentsAdapter.read(reader);
          break;
        default: 
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      // The constructor takes subTitle first, matching the order the locals are declared and
      // passed.
      return new AutoValue_MenuStyleModel_MenuItem(subTitle, contents);
    }
    
    public GsonTypeAdapter setDefaultContents(List<String> defaultContents)
    {
      this.defaultContents = defaultContents;
      return this;
    }
    
    public GsonTypeAdapter setDefaultSubTitle(String defaultSubTitle)
    {
      this.defaultSubTitle = defaultSubTitle;
      return this;
    }
    
    /**
     * Keys are written in the same names read accepts, so a non-null item reads back with equal
     * field values.
     */
    public void write(JsonWriter writer, MenuStyleModel.MenuItem item)
      throws IOException
    {
      if (item == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("sub_title");
      this.subTitleAdapter.write(writer, item.subTitle());
      writer.name("text");
      this.contentsAdapter.write(writer, item.contents());
      writer.endObject();
    }
  }
}
