/*
 * Picasso failure listener: each failed image load passes its exception and uri, with a message,
 * to Timber.
 */
package com.garrorix.highgarden.modules;

import android.net.Uri;

import com.squareup.picasso.Picasso;

import timber.log.Timber;

class DataModule$1 implements Picasso.Listener {

    @Override
    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
        Timber.c(exception, "Failed to load image: %s", uri);
    }
}
