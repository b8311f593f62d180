/*
 * Maps a RankList.Profile to a JSON object with four string keys, "name", "avatar", "desc" and
 * "tag", and back again. Each key has its own String adapter from Gson and its own default, which
 * the chained setters can change. read overwrites a default only when its key is present with a
 * non-null value, then builds an AutoValue_RankList_Profile. write always emits all four keys in
 * that order.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RankList_Profile extends $AutoValue_RankList_Profile {

  AutoValue_RankList_Profile(
      String name,
      String avatar,
      String desc,
      String tag) {
    super(name, avatar, desc, tag);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankList.Profile> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> avatarAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> tagAdapter;
    /**
     * All four defaults start as null, so a Profile read from "{}" has every field null.
     */
    private String defaultName = null;
    private String defaultAvatar = null;
    private String defaultDesc = null;
    private String defaultTag = null;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.avatarAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatar(String defaultAvatar) {
      this.defaultAvatar = defaultAvatar;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RankList.Profile object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each property is passed to its String adapter even when null, so a null field still
      // reaches the writer as a JSON null.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("avatar");
      avatarAdapter.write(jsonWriter, object.avatar());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.endObject();
    }

    @Override
    public RankList.Profile read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the current defaults. After setDefaultTag("x"), for example, input
      // without "tag" gives tag "x".
      String name = defaultName;
      String avatar = defaultAvatar;
      String desc = defaultDesc;
      String tag = defaultTag;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for a known key is dropped, so {"name": null} leaves name at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. "Name" would fall to the default branch
        // and be skipped.
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "avatar": {
            avatar = avatarAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RankList_Profile(name, avatar, desc, tag);
    }
  }
}
