/*
 * Converts a RankList.RankListBasic to and from a JSON object that holds eight properties. Some
 * are plain strings, one is a ShareInfo, and the rest are nested Banner, Profile and Topic objects
 * and lists of Rank and Sort. Each non-string part is handled by whatever adapter the Gson
 * instance supplies for that type, so nested objects go through the same read/write path. Several
 * JSON keys differ from the Java names: "sort" holds sorts, "update_desc" holds updateDescription,
 * "topic_source" holds topic and "share_info" holds shareInfo. read starts every field from its
 * default, which is null unless a setter changed it, and builds an
 * AutoValue_RankList_RankListBasic.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ShareInfo;

import java.io.IOException;
import java.util.List;

/**
 * The constructor forwards all eight values in the same order $AutoValue_RankList_RankListBasic
 * declares them. Keeping that argument order in step with read matters because two of the
 * parameters are Strings.
 */
final class AutoValue_RankList_RankListBasic extends $AutoValue_RankList_RankListBasic {

  AutoValue_RankList_RankListBasic(
      String title,
      ShareInfo shareInfo,
      RankList.Banner banner,
      List<RankList.Rank> ranks,
      List<RankList.Sort> sorts,
      RankList.Profile profile,
      String updateDescription,
      RankList.Topic topic) {
    super(title, shareInfo, banner, ranks, sorts, profile, updateDescription, topic);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankList.RankListBasic> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<ShareInfo> shareInfoAdapter;
    private final TypeAdapter<RankList.Banner> bannerAdapter;
    private final TypeAdapter<List<RankList.Rank>> ranksAdapter;
    private final TypeAdapter<List<RankList.Sort>> sortsAdapter;
    private final TypeAdapter<RankList.Profile> profileAdapter;
    private final TypeAdapter<String> updateDescriptionAdapter;
    private final TypeAdapter<RankList.Topic> topicAdapter;
    /**
     * Every default here is null, including both lists. A payload without "ranks" or "sort"
     * therefore yields null lists, not empty ones.
     */
    private String defaultTitle = null;
    private ShareInfo defaultShareInfo = null;
    private RankList.Banner defaultBanner = null;
    private List<RankList.Rank> defaultRanks = null;
    private List<RankList.Sort> defaultSorts = null;
    private RankList.Profile defaultProfile = null;
    private String defaultUpdateDescription = null;
    private RankList.Topic defaultTopic = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.shareInfoAdapter = gson.getAdapter(ShareInfo.class);
      this.bannerAdapter = gson.getAdapter(RankList.Banner.class);
      // The two List adapters are fetched through parameterized TypeTokens so Gson knows the
      // element types, Rank and Sort. The unchecked casts restore the generic type.
      this.ranksAdapter = (TypeAdapter<List<RankList.Rank>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RankList.Rank.class));
      this.sortsAdapter = (TypeAdapter<List<RankList.Sort>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RankList.Sort.class));
      // Nested adapters come from the Gson instance, so the behaviour for Profile, Banner and
      // Topic values depends on what that instance has registered for those types.
      this.profileAdapter = gson.getAdapter(RankList.Profile.class);
      this.updateDescriptionAdapter = gson.getAdapter(String.class);
      this.topicAdapter = gson.getAdapter(RankList.Topic.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultShareInfo(ShareInfo defaultShareInfo) {
      this.defaultShareInfo = defaultShareInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultBanner(RankList.Banner defaultBanner) {
      this.defaultBanner = defaultBanner;
      return this;
    }

    public GsonTypeAdapter setDefaultRanks(List<RankList.Rank> defaultRanks) {
      this.defaultRanks = defaultRanks;
      return this;
    }

    public GsonTypeAdapter setDefaultSorts(List<RankList.Sort> defaultSorts) {
      this.defaultSorts = defaultSorts;
      return this;
    }

    public GsonTypeAdapter setDefaultProfile(RankList.Profile defaultProfile) {
      this.defaultProfile = defaultProfile;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdateDescription(String defaultUpdateDescription) {
      this.defaultUpdateDescription = defaultUpdateDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultTopic(RankList.Topic defaultTopic) {
      this.defaultTopic = defaultTopic;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RankList.RankListBasic object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("share_info");
      shareInfoAdapter.write(jsonWriter, object.shareInfo());
      jsonWriter.name("banner");
      bannerAdapter.write(jsonWriter, object.banner());
      jsonWriter.name("ranks");
      ranksAdapter.write(jsonWriter, object.ranks());
      // The list property is named sorts in Java but is written under the singular key "sort".
      // read must match that same key.
      jsonWriter.name("sort");
      sortsAdapter.write(jsonWriter, object.sorts());
      jsonWriter.name("profile");
      profileAdapter.write(jsonWriter, object.profile());
      // updateDescription travels as "update_desc" and topic as "topic_source". Renaming either
      // key means changing both write and read.
      jsonWriter.name("update_desc");
      updateDescriptionAdapter.write(jsonWriter, object.updateDescription());
      jsonWriter.name("topic_source");
      topicAdapter.write(jsonWriter, object.topic());
      jsonWriter.endObject();
    }

    @Override
    public RankList.RankListBasic read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null. Anything other than an object makes
      // beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      // The fully qualified name refers to the same ShareInfo that is imported at the top.
      com.garrorix.highgarden.data.api.model.product.restaurnt.ShareInfo shareInfo = defaultShareInfo;
      RankList.Banner banner = defaultBanner;
      List<RankList.Rank> ranks = defaultRanks;
      List<RankList.Sort> sorts = defaultSorts;
      RankList.Profile profile = defaultProfile;
      String updateDescription = defaultUpdateDescription;
      RankList.Topic topic = defaultTopic;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null-valued key is consumed and skipped, so for example "banner": null keeps
        // defaultBanner.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each recognised key overwrites its local, and a repeated key keeps its last value.
        // Unknown keys have their entire value, objects and arrays included, skipped.
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "share_info": {
            shareInfo = shareInfoAdapter.read(jsonReader);
            break;
          }
          case "banner": {
            banner = bannerAdapter.read(jsonReader);
            break;
          }
          case "ranks": {
            ranks = ranksAdapter.read(jsonReader);
            break;
          }
          case "sort": {
            sorts = sortsAdapter.read(jsonReader);
            break;
          }
          case "profile": {
            profile = profileAdapter.read(jsonReader);
            break;
          }
          case "update_desc": {
            updateDescription = updateDescriptionAdapter.read(jsonReader);
            break;
          }
          case "topic_source": {
            topic = topicAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RankList_RankListBasic(title, shareInfo, banner, ranks, sorts, profile, updateDescription, topic);
    }
  }
}
