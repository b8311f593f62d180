/*
 * Converts ad launcher values to and from JSON through a Gson TypeAdapter, while the outer class
 * only forwards its nine constructor arguments unchanged to its superclass. GsonTypeAdapter looks
 * up one delegate adapter per property from the Gson instance once. It keeps per-instance default
 * values that fill in absent or null JSON fields, writes every property under a fixed key, and
 * reads keys in any order before building an AutoValue_AdLauncher. Defaults must be set through
 * the chained setters before read is called, and they then apply to every later read on that
 * adapter instance.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AdLauncher extends $$AutoValue_AdLauncher {

  $AutoValue_AdLauncher(
      long launcherid,
      long mediaId,
      String mediaUrl,
      long beginTime,
      long endTime,
      long duration,
      String redirect,
      MediaType mediaType,
      String subscript) {
    super(launcherid, mediaId, mediaUrl, beginTime, endTime, duration, redirect, mediaType, subscript);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdLauncher> {
    private final TypeAdapter<Long> launcheridAdapter;
    private final TypeAdapter<Long> mediaIdAdapter;
    private final TypeAdapter<String> mediaUrlAdapter;
    private final TypeAdapter<Long> beginTimeAdapter;
    private final TypeAdapter<Long> endTimeAdapter;
    private final TypeAdapter<Long> durationAdapter;
    private final TypeAdapter<String> redirectAdapter;
    private final TypeAdapter<MediaType> mediaTypeAdapter;
    private final TypeAdapter<String> subscriptAdapter;
    /**
     * Fallbacks used by read when a key is missing or its value is JSON null. The long ones start
     * at 0 and the object ones at null, and each can be replaced through its setter.
     */
    private long defaultLauncherid = 0L;
    private long defaultMediaId = 0L;
    private String defaultMediaUrl = null;
    private long defaultBeginTime = 0L;
    private long defaultEndTime = 0L;
    private long defaultDuration = 0L;
    private String defaultRedirect = null;
    private MediaType defaultMediaType = null;
    private String defaultSubscript = null;
    /**
     * Resolves the delegate adapters once instead of on each call. The five long properties all go
     * through Gson's Long adapter, so values are boxed on write and unboxed on read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.launcheridAdapter = gson.getAdapter(Long.class);
      this.mediaIdAdapter = gson.getAdapter(Long.class);
      this.mediaUrlAdapter = gson.getAdapter(String.class);
      this.beginTimeAdapter = gson.getAdapter(Long.class);
      this.endTimeAdapter = gson.getAdapter(Long.class);
      this.durationAdapter = gson.getAdapter(Long.class);
      this.redirectAdapter = gson.getAdapter(String.class);
      this.mediaTypeAdapter = gson.getAdapter(AdLauncher.MediaType.class);
      this.subscriptAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns this so calls can be chained. For example, new
     * GsonTypeAdapter(gson).setDefaultDuration(5000L) makes a missing duration read as 5000.
     */
    public GsonTypeAdapter setDefaultLauncherid(long defaultLauncherid) {
      this.defaultLauncherid = defaultLauncherid;
      return this;
    }
    public GsonTypeAdapter setDefaultMediaId(long defaultMediaId) {
      this.defaultMediaId = defaultMediaId;
      return this;
    }
    public GsonTypeAdapter setDefaultMediaUrl(String defaultMediaUrl) {
      this.defaultMediaUrl = defaultMediaUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultBeginTime(long defaultBeginTime) {
      this.defaultBeginTime = defaultBeginTime;
      return this;
    }
    public GsonTypeAdapter setDefaultEndTime(long defaultEndTime) {
      this.defaultEndTime = defaultEndTime;
      return this;
    }
    public GsonTypeAdapter setDefaultDuration(long defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }
    public GsonTypeAdapter setDefaultRedirect(String defaultRedirect) {
      this.defaultRedirect = defaultRedirect;
      return this;
    }
    public GsonTypeAdapter setDefaultMediaType(MediaType defaultMediaType) {
      this.defaultMediaType = defaultMediaType;
      return this;
    }
    public GsonTypeAdapter setDefaultSubscript(String defaultSubscript) {
      this.defaultSubscript = defaultSubscript;
      return this;
    }
    @Override
    public void write(JsonWriter out, AdLauncher object) throws IOException {
      // A null launcher is written as a single JSON null rather than as an object.
      if (object == null) {
        out.nullValue();
        return;
      }
      // Keys are emitted in this fixed order, and several differ from the property names, for
      // example redirect is written as redirect_uri and launcherid as launcher_id. read uses the
      // same names, so changing one side alone breaks a round trip.
      out.beginObject();
      out.name("launcher_id");
      launcheridAdapter.write(out, object.launcherid());
      out.name("media_id");
      mediaIdAdapter.write(out, object.mediaId());
      out.name("media_url");
      mediaUrlAdapter.write(out, object.mediaUrl());
      out.name("begin_time");
      beginTimeAdapter.write(out, object.beginTime());
      out.name("end_time");
      endTimeAdapter.write(out, object.endTime());
      out.name("duration");
      durationAdapter.write(out, object.duration());
      out.name("redirect_uri");
      redirectAdapter.write(out, object.redirect());
      out.name("media_type");
      mediaTypeAdapter.write(out, object.mediaType());
      out.name("subscript");
      subscriptAdapter.write(out, object.subscript());
      out.endObject();
    }
    @Override
    public AdLauncher read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null launcher, mirroring write.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Every local starts from its default, so any key absent from the object keeps that default.
      long launcherid = this.defaultLauncherid;
      long mediaId = this.defaultMediaId;
      String mediaUrl = this.defaultMediaUrl;
      long beginTime = this.defaultBeginTime;
      long endTime = this.defaultEndTime;
      long duration = this.defaultDuration;
      String redirect = this.defaultRedirect;
      MediaType mediaType = this.defaultMediaType;
      String subscript = this.defaultSubscript;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null value is consumed and ignored, leaving the local at its default. This also
        // keeps a null Long from reaching the primitive long locals, where unboxing it would
        // throw.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // If a key appears more than once, the value read last wins.
        switch (_name) {
          case "launcher_id": {
            launcherid = launcheridAdapter.read(in);
            break;
          }
          case "media_id": {
            mediaId = mediaIdAdapter.read(in);
            break;
          }
          case "media_url": {
            mediaUrl = mediaUrlAdapter.read(in);
            break;
          }
          case "begin_time": {
            beginTime = beginTimeAdapter.read(in);
            break;
          }
          case "end_time": {
            endTime = endTimeAdapter.read(in);
            break;
          }
          case "duration": {
            duration = durationAdapter.read(in);
            break;
          }
          case "redirect_uri": {
            redirect = redirectAdapter.read(in);
            break;
          }
          case "media_type": {
            mediaType = mediaTypeAdapter.read(in);
            break;
          }
          case "subscript": {
            subscript = subscriptAdapter.read(in);
            break;
          }
          // The value of an unknown key is skipped whole, including nested objects or arrays, so
          // extra fields do not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace before the value is built, leaving the reader positioned after
      // this object.
      in.endObject();
      return new AutoValue_AdLauncher(
          launcherid,
          mediaId,
          mediaUrl,
          beginTime,
          endTime,
          duration,
          redirect,
          mediaType,
          subscript);
    }
  }
}
