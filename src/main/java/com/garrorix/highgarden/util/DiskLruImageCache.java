/*
 * Stores bitmaps on disk under string keys using a DiskLruCache kept in a subfolder of the app's
 * cache directory. The constructor opens the cache and records the compression settings. put
 * compresses a bitmap into a new cache entry through writeBitmap, then flushes and commits it, or
 * aborts it on failure. get opens a snapshot of the entry and decodes its stream back into a
 * Bitmap.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskLruImageCache {

    /**
     * Each entry holds exactly one value, at index 0, which both writeBitmap and get use.
     */
    private DiskLruCache diskCache;
    // format defaults to png
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    // quality defaults to 0
    private int quality = 0;

    public DiskLruImageCache(Context context, String dir, int size, Bitmap.CompressFormat format, int quality) {
        try {
            File cacheFile = getCacheFile(context, dir);
            // Version 1 and one value per entry; size is the cache's byte limit.
            diskCache = DiskLruCache.open(cacheFile, 1, 1, size);
            compressFormat = format;
            this.quality = quality;
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes into value 0 through an 8 KB buffer and returns whether compress succeeded. The
     * finally block closes the stream even if compress throws, so the caller can still commit or
     * abort the entry.
     */
    private boolean writeBitmap(Bitmap bitmap, DiskLruCache.Editor editor) throws IOException {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(editor.newOutputStream(0), 8 * 1024);
            return bitmap.compress(compressFormat, quality, os);
        } finally {
            if (os != null) {
                os.close();
            }
        }
    }

    private File getCacheFile(Context context, String dir) {
        String cachePath = context.getCacheDir().getPath();
        return new File(cachePath + File.separator + dir);
    }

    public void put(String key, Bitmap data) {
        DiskLruCache.Editor editor = null;
        try {
            // DiskLruCache returns null while another edit of the same key is open, and put then
            // stores nothing.
            editor = diskCache.edit(key);
            if (editor == null) {
                return;
            }
            if (writeBitmap(data, editor)) {
                diskCache.flush();
                editor.commit();
            } else {
                // Aborting discards the partly written data, so the key keeps any value it had
                // before.
                editor.abort();
            }
        } catch (final IOException e) {
            // IO errors are swallowed, so put is best effort and reports nothing to the caller.
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ignored) {
            }
        }
    }

    public Bitmap get(String key) {
        Bitmap bitmap = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = diskCache.get(key);
            // A null snapshot is a cache miss.
            if (snapshot == null) {
                return bitmap;
            }
            final InputStream in = snapshot.getInputStream(0);
            if (in != null) {
                final BufferedInputStream buffIn = new BufferedInputStream(in, 8 * 1024);
                // decodeStream yields null for data it cannot decode, so null from get means
                // either a miss or an unreadable entry.
                bitmap = BitmapFactory.decodeStream(buffIn);
            }
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            // The snapshot is closed on every path, which releases its input stream.
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return bitmap;
    }
}
