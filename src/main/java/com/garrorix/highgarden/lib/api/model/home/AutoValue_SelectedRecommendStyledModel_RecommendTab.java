/*
 * Maps one recommendation tab with eight string properties between a JSON object and an immutable
 * record through the nested Gson TypeAdapter. read fills locals from keys in any order and builds
 * the record once after the closing brace. write emits snake_case keys, with "url" standing for
 * imageUrl. Nulls and unknown keys in the input are skipped, so those properties stay null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SelectedRecommendStyledModel_RecommendTab
  extends $AutoValue_SelectedRecommendStyledModel_RecommendTab
{
  /**
   * Every argument is a String, so a swapped order in read's constructor call would compile and
   * silently exchange fields.
   */
  AutoValue_SelectedRecommendStyledModel_RecommendTab(String enjoyUrl, String urlType, String imageUrl, String title, String tag, String desc, String androidVersion, String channel)
  {
    super(enjoyUrl, urlType, imageUrl, title, tag, desc, androidVersion, channel);
  }
  
  /**
   * Each property gets its own String adapter, fetched once when the adapter is built and reused
   * for every call.
   */
  public static final class GsonTypeAdapter
    extends TypeAdapter<SelectedRecommendStyledModel.RecommendTab>
  {
    private final TypeAdapter<String> androidVersionAdapter;
    private final TypeAdapter<String> channelAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.androidVersionAdapter = gson.getAdapter(String.class);
      this.channelAdapter = gson.getAdapter(String.class);
    }
    
    @Override
    public SelectedRecommendStyledModel.RecommendTab read(JsonReader reader)
      throws IOException
    {
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      String tag = null;
      String desc = null;
      String androidVersion = null;
      reader.beginObject();
      String channel = null;
      // Runs once per key until the object ends; a duplicated key such as two "tag" entries keeps
      // the last value.
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // A JSON null is consumed without touching an adapter, leaving the local at null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
        } else {
          switch (name)
          {
          // An unmatched key has its entire value skipped, even a nested object, so the loop stays
          // aligned on names.
          default: 
            reader.skipValue();
            break;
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
          case "tag": 
            tag = this.tagAdapter.read(reader);
            break;
          case "desc": 
            desc = this.descAdapter.read(reader);
            break;
          case "android_version": 
            androidVersion = this.androidVersionAdapter.read(reader);
            break;
          // As the final case it needs no break, since the switch ends here.
          case "channel": 
            channel = this.channelAdapter.read(reader);
          }
        }
      }
      reader.endObject();
      return new AutoValue_SelectedRecommendStyledModel_RecommendTab(enjoyUrl, urlType, imageUrl, title, tag, desc, androidVersion, channel);
    }
    
    @Override
    public void write(JsonWriter writer, SelectedRecommendStyledModel.RecommendTab tab)
      throws IOException
    {
      writer.beginObject();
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
      // title and tag are always named; if the accessor is null the String adapter writes a JSON
      // null, whose key the writer's null setting may drop. desc, android_version and channel are
      // omitted when null, as are url_type and url above.
      writer.name("tag");
      this.tagAdapter.write(writer, tab.tag());
      if (tab.desc() != null)
      {
        writer.name("desc");
        this.descAdapter.write(writer, tab.desc());
      }
      if (tab.androidVersion() != null)
      {
        writer.name("android_version");
        this.androidVersionAdapter.write(writer, tab.androidVersion());
      }
      if (tab.channel() != null)
      {
        writer.name("channel");
        this.channelAdapter.write(writer, tab.channel());
      }
      writer.endObject();
    }
  }
}
