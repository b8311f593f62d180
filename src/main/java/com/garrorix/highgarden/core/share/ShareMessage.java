/*
 * Immutable holder for share text with an optional URI; the text must be non-null, and the
 * one-argument constructor leaves the URI null.
 */
package com.garrorix.highgarden.core.share;

import android.net.Uri;

import com.garrorix.android.common.util.Preconditions;

public class ShareMessage {

    private final Uri uri;
    private final String text;

    public ShareMessage(String text) {
        this(text, null);
    }

    public ShareMessage(String text, Uri uri) {
        Preconditions.checkNotNull(text);
        this.text = text;
        this.uri = uri;
    }

    public String getText() {
        return text;
    }
}
