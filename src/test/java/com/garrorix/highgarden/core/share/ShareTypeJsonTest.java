/*
 * Uses a plain Gson with no registered adapters, so the channel names must come from ShareType
 * itself: WECHAT_TIMELINE is written as wechat_circle, and wechat_session is read as
 * WECHAT_SESSION.
 */
package com.garrorix.highgarden.core.share;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * Share channels travel in the API's JSON under their channel names, not the constant names.
 */
public class ShareTypeJsonTest {

  @Test public void writesAndReadsTheChannelName() {
    Gson gson = new Gson();
    assertEquals("\"wechat_circle\"", gson.toJson(ShareType.WECHAT_TIMELINE));
    assertEquals(ShareType.WECHAT_SESSION, gson.fromJson("\"wechat_session\"", ShareType.class));
  }
}
