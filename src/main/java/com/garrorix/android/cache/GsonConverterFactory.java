/*
 * Gives DiskCache a converter between values and bytes for a requested type. The plain Bitmap
 * class gets one shared converter that writes JPEG and reads with BitmapFactory. Every other type,
 * parameterized ones included, gets a new Gson converter bound to that type. Reading an entry back
 * therefore needs the same Type that was used to write it.
 */
package com.garrorix.android.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.garrorix.android.common.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Chooses a ValueConverter per Type: Bitmap values get JPEG bytes and every other type gets Gson
 * JSON.
 */
public final class GsonConverterFactory implements DiskCache.ConverterFactory {

    /**
     * Shared by every Gson converter this factory creates, so its type adapters and settings apply
     * to all non-bitmap values.
     */
    private final Gson gson;

    /**
     * Stays null until the first Bitmap request.
     */
    private BitmapConverter bitmapConverter;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V> DiskCache.ValueConverter<V> createConverter(Type valueClass) {
        if (valueClass instanceof Class) {
            // getCanonicalName is null for anonymous and local classes, and equals(null) is false,
            // so those classes fall through to Gson.
            Class clazz = (Class) valueClass;
            // Matches on canonical name rather than identity, so only a plain Class, not a
            // parameterized Type, can select the bitmap path.
            if (Bitmap.class.getCanonicalName().equals(clazz.getCanonicalName())) {
                // Created on first Bitmap request and then shared, because it holds no state.
                if (bitmapConverter == null) {
                    bitmapConverter = new BitmapConverter();
                }
                // The raw BitmapConverter is cast to the caller's V, which matches only because V
                // is Bitmap on this path.
                return (DiskCache.ValueConverter<V>) bitmapConverter;
            }
        }
        // Makes a new converter on every call; nothing is kept for non-bitmap types.
        return new GsonConverter<>(gson, valueClass);
    }

    private static class GsonConverter<V> implements DiskCache.ValueConverter<V> {

        private final Gson gson;
        private final Type type;

        private GsonConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public byte[] serialize(V value) throws IOException {
            // Serializes with the declared type rather than value.getClass(), so generic element
            // types survive a round trip.
            String json = gson.toJson(value, type);
            // A null value becomes the JSON text null, which Gson reads back as null.
            return json.getBytes("UTF-8");
        }

        @Override
        public V deserialize(byte[] bytes) throws IOException {
            // Gson returns null for an empty document, so the empty array from a miss decodes to
            // null.
            return gson.fromJson(new InputStreamReader(
                    new ByteArrayInputStream(bytes), StringUtils.DEFAULT_CHARSET
            ), type);
        }
    }

    /**
     * Declared raw so the single instance can be returned as a ValueConverter of any V.
     */
    private static class BitmapConverter implements DiskCache.ValueConverter {

        @Override
        public byte[] serialize(Object value) throws IOException {
            // A value that is not a Bitmap throws ClassCastException here.
            return encodeBitmap((Bitmap) value);
        }

        @Override
        public Object deserialize(byte[] bytes) throws IOException {
            return decodeBitmap(bytes);
        }

        /**
         * The typed form of serialize, for callers that already hold a Bitmap.
         */
        public byte[] encodeBitmap(Bitmap bitmap) throws IOException {
            return compressJpeg(bitmap);
        }

        public Bitmap decodeBitmap(byte[] bytes) throws IOException {
            // BitmapFactory returns null for bytes it cannot decode, including an empty array.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        private static byte[] compressJpeg(Bitmap bmp) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 80 on a 0–100 scale; JPEG stores no alpha channel, so transparency is lost.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return stream.toByteArray();
        }
    }
}
