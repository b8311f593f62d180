/*
 * Declares one build method per share channel, each allowed to throw IOException; ShareManager's
 * action classes call these inside Single subscriptions and route failures to onError.
 */
package com.garrorix.highgarden.core.share;

import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

import java.io.IOException;

public interface ShareContent {

    WXMediaMessage buildWeChatMessage(boolean timeline)
            throws IOException;

    Intent buildSnapshootIntent()
            throws IOException;

    Intent buildShareIntent()
            throws IOException;

    Intent buildSmsIntent()
            throws IOException;

    ShareMessage buildShareText()
            throws IOException;
}
