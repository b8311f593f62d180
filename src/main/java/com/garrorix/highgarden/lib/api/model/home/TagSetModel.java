package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.TagSetData;

/**
 * Styled home module for a tag set. It carries begin/end times, the server's "now" value and the
 * TagSetData content.
 */
public class TagSetModel extends StyledModel {

  @c_2(a = "begin_at")
  public final long beginAtTime;

  @c_2(a = "end_at")
  public final long endAtTime;

  @c_2(a = "now")
  public final long serverTime;

  @c_2(a = "data")
  public final TagSetData data;

  public TagSetModel(long id, Style style, long beginAtTime, long endAtTime, long serverTime, TagSetData data) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.serverTime = serverTime;
    this.data = data;
  }

}
