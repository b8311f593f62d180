/*
 * Maps one entrance tab with four string properties, enjoy_url, url_type, url (the imageUrl
 * property) and title, between JSON and an immutable record through the nested Gson TypeAdapter.
 * read gathers values from keys in any order and builds the record once after the object closes.
 * write emits the same keys. JSON nulls and unknown keys in the input are ignored.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab
  extends $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab
{
  /**
   * All four arguments are Strings, so the call in read must keep this exact order or fields are
   * silently swapped.
   */
  AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab(String enjoyUrl, String urlType, String imageUrl, String title)
  {
    super(enjoyUrl, urlType, imageUrl, title);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<SideSlipPhotoEntranceStyledModel.EntranceTab>
  {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }
    
    @Override
    public SideSlipPhotoEntranceStyledModel.EntranceTab read(JsonReader reader)
      throws IOException
    {
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      reader.beginObject();
      // Loops until the object closes; if a key repeats, such as "title" twice, the second value
      // wins.
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // JSON nulls are consumed here, so every adapter call below sees a real value.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
        }
        else
        {
          switch (name)
          {
          case "enjoy_url": 
            enjoyUrl = this.enjoyUrlAdapter.read(reader);
            break;
          case "url_type": 
            urlType = this.urlTypeAdapter.read(reader);
            break;
          case "url": 
            imageUrl = this.imageUrlAdapter.read(reader);
            break;
          case "title": 
            title = this.titleAdapter.read(reader);
            break;
          // An unknown key's value is skipped whole, keeping the reader on the next name.
          default: 
            reader.skipValue();
            break;
          }
        }
      }
      reader.endObject();
      return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab(enjoyUrl, urlType, imageUrl, title);
    }
    
    @Override
    public void write(JsonWriter writer, SideSlipPhotoEntranceStyledModel.EntranceTab tab)
      throws IOException
    {
      writer.beginObject();
      // enjoy_url and title are always named, and for null values the String adapter emits a JSON
      // null, subject to the writer's null setting. url_type and url are left out when null.
      writer.name("enjoy_url");
      this.enjoyUrlAdapter.write(writer, tab.enjoyUrl());
      if (tab.urlType() != null)
      {
        writer.name("url_type");
        this.urlTypeAdapter.write(writer, tab.urlType());
      }
      if (tab.imageUrl() != null)
      {
        writer.name("url");
        this.imageUrlAdapter.write(writer, tab.imageUrl());
      }
      writer.name("title");
      this.titleAdapter.write(writer, tab.title());
      writer.endObject();
    }
  }
}
