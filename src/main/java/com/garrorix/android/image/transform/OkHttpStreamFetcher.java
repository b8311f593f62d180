/*
 * Glide data fetcher that downloads a GlideUrl through OkHttp. loadStream copies the URL and its
 * headers into a request, runs it synchronously on the calling thread and returns the body wrapped
 * in a length-checking stream. cleanup afterwards closes that stream and the body. cancel may be
 * called from another thread to abort the call in flight.
 */
package com.garrorix.android.image.transform;

import com.bumptech.glide.Priority;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class OkHttpStreamFetcher implements com.bumptech.glide.load.data.DataFetcher<InputStream> {
    private final Call.Factory callFactory;
    private final com.bumptech.glide.load.model.GlideUrl url;
    private InputStream stream;
    private ResponseBody responseBody;
    /**
     * Volatile because cancel reads it from a thread other than the one running loadStream.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, com.bumptech.glide.load.model.GlideUrl url) {
        this.callFactory = client;
        this.url = url;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        return loadStream(priority);
    }

    public InputStream loadStream(Priority priority) throws Exception {
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();

        call = callFactory.newCall(request);
        Response response = call.execute();
        // Stored before the success check so that cleanup still closes the body of a failed
        // response.
        responseBody = response.body();
        if (!response.isSuccessful()) {
            throw new IOException("Request failed with code: " + response.code());
        }

        long contentLength = responseBody.contentLength();
        // The wrapper lets Glide compare the bytes read with the length the response declares.
        stream = com.bumptech.glide.util.ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
        return stream;
    }

    @Override
    public void cleanup() {
        // A failure while closing the stream is ignored so that the body below is still closed.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
    }

    @Override
    public String getId() {
        // normalizeUrl returns its input unchanged, so the id is the plain URL string.
        return UrlUtils.normalizeUrl(url.toStringUrl());
    }

    @Override
    public void cancel() {
        // Reads the field once so that a concurrent reassignment cannot slip between the null
        // check and the cancel.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }
}
