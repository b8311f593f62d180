/*
 * Wraps a DiskLruCache to store raw byte values under hashed keys. It also hands out per-Type
 * caches that turn values into those bytes and back through a pluggable converter factory. The
 * Builder collects directory, version, size limit, listener and converter factory; it fills in
 * defaults and rejects a missing version or factory. The underlying disk cache is opened lazily on
 * first use and reopened whenever it is found null or closed. TypedCache instances from
 * getTypedCache call back into putBytes, getBytes, contains and remove, and report results through
 * the shared listener.
 */
package com.garrorix.android.cache;

import android.annotation.SuppressLint;
import android.content.Context;

import com.garrorix.android.common.base.CheckUtils;
import com.garrorix.android.common.io.IoUtils;
import com.garrorix.android.common.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

public class DiskCache {

    /**
     * Returned by getBytes when the cache cannot open or the key has no entry, so getBytes never
     * returns null.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    private final Listener listener;
    private final File directory;
    private final int appVersion;
    private final long maxSize;
    private final ConverterFactory converterFactory;
    /**
     * Holds at most 10 typed-cache wrappers keyed by Type; an evicted wrapper is simply rebuilt on
     * its next request.
     */
    private final android.support.v4.util.LruCache<Type, Cache<?>> converterCache;
    /**
     * Null until first use, and replaced by ensureOpened once closed, for example after clear
     * deletes it.
     */
    private com.jakewharton.disklrucache.DiskLruCache diskLruCache;

    @SuppressLint("infer")
    private DiskCache(Builder builder) {
        directory = builder.directory;
        appVersion = builder.version;
        maxSize = builder.maxSize;
        listener = builder.listener;
        converterFactory = builder.converterFactory;
        converterCache = new android.support.v4.util.LruCache<>(10);
    }

    private boolean ensureOpened() throws IOException {
        if (diskLruCache == null || diskLruCache.isClosed()) {
            // Opened with one value per entry, so every entry holds a single byte stream at index
            // 0.
            diskLruCache = com.jakewharton.disklrucache.DiskLruCache.open(directory, appVersion, 1, maxSize);
        }
        return !diskLruCache.isClosed();
    }

    void putBytes(String key, byte[] bytes) throws IOException {
        if (!ensureOpened()) {
            return;
        }
        // DiskLruCache returns a null editor while another edit of the same entry is in progress;
        // the write is then dropped without an error.
        com.jakewharton.disklrucache.DiskLruCache.Editor editor = diskLruCache.edit(toKey(key));
        if (editor != null) {
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(editor.newOutputStream(0));
                os.write(bytes);
                os.flush();
                // Commit comes after flush so the buffered bytes reach the entry file before it
                // becomes visible to readers.
                editor.commit();
            } finally {
                IoUtils.close(os, true);
            }
        }
    }

    /**
     * Reads value index 0 of the entry fully into memory.
     */
    byte[] getBytes(String key) throws IOException {
        if (!ensureOpened()) {
            return EMPTY_BYTES;
        }

        com.jakewharton.disklrucache.DiskLruCache.Snapshot value = diskLruCache.get(toKey(key));
        if (value != null) {
            InputStream is = null;
            try {
                is = new BufferedInputStream(value.getInputStream(0));
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                copy(is, bos);
                return bos.toByteArray();
            } finally {
                IoUtils.close(is, true);
            }
        }
        return EMPTY_BYTES;
    }

    public ConverterFactory getConverterFactory() {
        return converterFactory;
    }

    /**
     * Only checks whether a snapshot exists, and closes it at once to release its open streams.
     */
    public synchronized boolean contains(String key) throws IOException {
        if (ensureOpened()) {
            com.jakewharton.disklrucache.DiskLruCache.Snapshot snapshot = diskLruCache.get(toKey(key));
            if (snapshot == null) {
                return false;
            }
            snapshot.close();
            return true;
        }
        return false;
    }

    /**
     * Returns DiskLruCache's own result, or false if the cache could not be opened.
     */
    synchronized boolean remove(String key) throws IOException {
        if (ensureOpened()) {
            return diskLruCache.remove(toKey(key));
        }
        return false;
    }

    /**
     * DiskLruCache.delete closes the cache and removes its files, so the next operation reopens an
     * empty cache through ensureOpened. Any exception yields false.
     */
    public synchronized boolean clear() {
        try {
            if (ensureOpened()) {
                diskLruCache.delete();
                return true;
            }
        } catch (Exception ignored) {
            //ignore
        }
        return false;
    }

    /**
     * Synchronized so threads asking for the same Type share one wrapper. The cast is unchecked,
     * so callers must ask with a V matching type; a mismatch surfaces only when a value is used.
     */
    public synchronized <V> Cache<V> getTypedCache(Type type) {
        Cache<V> typedCache = (Cache<V>) converterCache.get(type);
        if (typedCache == null) {
            typedCache = new TypedCache<>(type, this, listener);
            converterCache.put(type, typedCache);
        }
        return typedCache;
    }

    /**
     * putBytes, getBytes, contains and remove all pass the caller's key through this hash, so the
     * raw string never reaches DiskLruCache.
     */
    private String toKey(String key) {
        return StringUtils.hashKey(key);
    }

    /**
     * Copies in 8192-byte chunks and returns the byte count, which getBytes ignores. For example,
     * a 20000-byte entry read in full chunks takes reads of 8192, 8192 and 3616 bytes, then -1
     * ends the loop.
     */
    private static long copy(InputStream from, OutputStream to)
            throws IOException {
        CheckUtils.checkNotNull(from);
        CheckUtils.checkNotNull(to);
        byte[] buf = new byte[8192];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    /**
     * Convert to and from bytes.
     *
     * @param <V> The value type
     */
    public interface ValueConverter<V> {

        byte[] serialize(V value) throws IOException;

        V deserialize(byte[] bytes) throws IOException;
    }

    /**
     * Convert value class to value-converter
     */
    public interface ConverterFactory {

        <V> ValueConverter<V> createConverter(Type type);

    }

    /**
     * TypedCache reports hit and miss from get, save from put, and error from any failing
     * operation; NO_OP ignores all four.
     */
    public interface Listener {

        Listener NO_OP = new Listener() {

            @Override
            public void onHit(String key) {
            }

            @Override
            public void onError(String key, Exception e) {
            }

            @Override
            public void onSave(String key) {
            }

            @Override
            public void onMiss(String key) {
            }

        };

        void onHit(String key);

        void onError(String key, Exception e);

        void onMiss(String key);

        void onSave(String key);
    }

    public static final class Builder {

        final Context context;
        Listener listener;
        ConverterFactory converterFactory;
        File directory;
        /**
         * The value -1 means unset, so build fails unless version is called.
         */
        int version = -1;
        /**
         * The default limit is 5 MiB, that is 5,242,880 bytes.
         */
        long maxSize = 1024L * 1024 * 5;

        public Builder(Context context) {
            this.context = CheckUtils.checkNotNull(context);
        }

        public Builder listener(Listener listener) {
            this.listener = CheckUtils.checkNotNull(listener);
            return this;
        }

        public Builder converterFactory(ConverterFactory converterFactory) {
            this.converterFactory = CheckUtils.checkNotNull(converterFactory);
            return this;
        }

        public Builder directory(File directory) {
            this.directory = CheckUtils.checkNotNull(directory);
            return this;
        }

        public Builder version(int version) {
            // Only positive versions are accepted, matching the check in build.
            CheckUtils.checkArgument(version > 0);
            this.version = version;
            return this;
        }

        /**
         * A missing directory defaults to lru-cache under the app cache directory, and a missing
         * listener defaults to NO_OP.
         */
        public DiskCache build() {
            if (directory == null) {
                directory = new File(context.getCacheDir(), "lru-cache");
            }
            if (listener == null) {
                listener = Listener.NO_OP;
            }
            if (version <= 0) {
                throw new IllegalStateException("Must set version code");
            }
            if (converterFactory == null) {
                throw new IllegalStateException("Must set ValueConverterFactory");
            }
            return new DiskCache(this);
        }
    }
}
