/*
 * Stores objects as JSON strings in a disk LRU cache under the app cache directory, keying each
 * entry by the MD5 hex of its name. The constructor opens the cache once. put, get and contains
 * each check isAvailable first; when the cache is missing or closed they do nothing or return null
 * or false, so a failed open leaves the manager inactive instead of throwing. Values go through
 * Gson on the way in and out, one UTF-8 string per entry. clear deletes the whole cache and opens
 * a new empty one in its place.
 */
package com.garrorix.highgarden.core;

import android.content.Context;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;
import com.garrorix.highgarden.core.library.CacheManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class AndroidCacheManager implements CacheManager {
    private final Context context;
    private final int appVersion;
    private final Gson gson;
    /**
     * Null until DiskLruCache.open succeeds; while it is null or closed, every public operation is
     * skipped.
     */
    private DiskLruCache diskCache;

    public AndroidCacheManager(Context context, Gson gson, int appVersion) {
        this.context = context;
        this.gson = gson;
        this.appVersion = appVersion;
        initCache();
    }

    private void initCache() {
        try {
            if (!isAvailable()) {
                File cacheDir = new File(context.getCacheDir(), "lru-cache");
                if (!cacheDir.exists()) {
                    cacheDir.mkdir();
                }
                // 5 * 1024 * 1024 = 5,242,880 bytes, the total size DiskLruCache keeps entries
                // under by evicting the least recently used ones.
                int maxSizeOnMB = 5 * 1024 * 1024;
                // The appVersion is written into the cache journal, and DiskLruCache drops
                // existing entries when it differs; the 1 means each key holds a single value.
                diskCache = DiskLruCache.open(cacheDir, appVersion, 1, maxSizeOnMB);
            }
        } catch (IOException e) {
            Timber.e(e, "can't create LruDisk cache");
        }
    }

    @Override
    public void put(String name, Object o, Type type) {
        boolean diskCacheAvailable = isAvailable();
        try {
            if (diskCacheAvailable) {
                // A non-null type keeps generic details such as element types; with null, Gson
                // uses the object's runtime class.
                String val = (type != null) ? gson.toJson(o, type) : gson.toJson(o);
                writeEntry(name, val);
            }
        } catch (Exception ignored) {
            // Failures are only logged, so the caller cannot tell whether the value was stored.
            Timber.e(ignored, "put %s to save failed", name);
        }
    }

    @Override
    public <T> T get(String name, Type type) {
        if (isAvailable()) {
            try {
                // A read IOException falls through to return null, the same result as a cache
                // miss.
                String value = readSnapshot(name);
                if (value != null) {
                    return gson.fromJson(value, type);
                }
            } catch (IOException ignored) {
                // empty
            }
        }
        return null;
    }

    @Override
    public boolean contains(String name) {
        boolean result = false;
        if (isAvailable()) {
            try {
                result = hasSnapshot(name);
            } catch (IOException e) {
                Timber.e(e, "exists exception");
            }
        }
        return result;
    }

    @Override
    public void clear() {
        if (isAvailable()) {
            try {
                // delete removes every entry and closes the cache, so isAvailable is false from
                // here on.
                diskCache.delete();
            } catch (IOException e) {
                Timber.e(e, "delete LruCache error");
            } catch (Exception e) {
                // empty
            }
            // Clearing the field makes initCache's availability check pass, so it reopens an empty
            // cache in the same directory.
            diskCache = null;
            initCache();
        }
    }

    public boolean isAvailable() {
        return diskCache != null && !diskCache.isClosed();
    }

    private String readSnapshot(String key) throws IOException {
        String result = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            // The snapshot holds open streams on the entry; the finally block closes it on both
            // the hit and the exception path.
            snapshot = diskCache.get(hashKey(key));
            if (snapshot == null) {
                // empty
            } else {
                // Index 0 because the cache was opened with one value per entry.
                result = snapshot.getString(0);
            }
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return result;
    }

    private boolean hasSnapshot(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = diskCache.get(hashKey(key));
            return snapshot != null;
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
    }

    private void writeEntry(String key, String val) throws IOException {
        DiskLruCache.Editor editor = null;
        try {
            // edit returns null while another edit on the same key is open, and the write is then
            // skipped.
            editor = diskCache.edit(hashKey(key));
            if (editor == null) {
                return;
            }
            if (writeToEditor(val, editor)) {
                diskCache.flush();
                editor.commit();
            } else {
                editor.abortUnlessCommitted();
            }
        } finally {
            if (editor != null) {
                // After a successful commit this does nothing; it only releases the entry when an
                // exception escaped before commit.
                editor.abortUnlessCommitted();
            }
        }
    }

    private boolean writeToEditor(String val, DiskLruCache.Editor editor)
            throws IOException {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(editor.newOutputStream(0));
            out.write(val.getBytes("UTF-8"));
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // empty
                }
            }
        }
        return true;
    }

    private static String hashKey(String key) {
        String cacheKey;
        try {
            // MD5 turns any name into 32 lowercase hex characters, which fits the characters and
            // length DiskLruCache accepts for keys.
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes());
            cacheKey = toHex(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            // The fallback is the decimal hashCode, which can start with '-'.
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF makes negative bytes unsigned, so -1 becomes "ff"; a byte such as
            // 0x0A gives "a", and the next step pads it to "0a".
            String hex = Integer.toHexString(0xFF & aByte);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

}
