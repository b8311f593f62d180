package com.garrorix.highgarden.core.hybrid;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.io.Closeables;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.android.zip.ZipUtils;
import com.garrorix.highgarden.util.AppUtils;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

class HybridDownloader {

    private final Dispatcher taskRunner;
    private final OkHttpClient client;
    private final HybridCache cache;

    HybridDownloader(Dispatcher taskRunner, HybridCache cache, OkHttpClient client) {
        this.taskRunner = taskRunner;
        this.cache = cache;
        this.client = client;
    }

    /**
     * Returns at once. The callback may be null, in which case a success only removes the archive.
     */
    void download(String url, Action0 callback) {
        taskRunner.execute(new DownloadTask(url, cache, client, callback));
    }

    private static class DownloadTask extends SubscriberTask<String> {

        private final String url;
        private final HybridCache cache;
        private final OkHttpClient client;

        private final Action0 callback;

        DownloadTask(String url, HybridCache cache, OkHttpClient client, Action0 callback) {
            this.url = url;
            this.cache = cache;
            this.client = client;
            this.callback = callback;
        }

        @Override
        public Observable<String> createObservable() {
            return Observable.create(new DownloadCall(client, url, cache));
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(String newVersionPath) {
            final File version = new File(newVersionPath);
            AppUtils.deleteRecursively(version);
            timber.log.Timber.tag("Hybrid").d("4. Downloaded file(%s) was removed.", newVersionPath);
            if (callback != null) {
                callback.call();
            }
        }

        @Override
        public void onError(Throwable error) {
            // Errors are only logged and the callback is not called, so no router reload follows a
            // failed download.
            timber.log.Timber.e(error, "download & unzip failed");
        }

        private static class DownloadCall implements Observable.OnSubscribe<String> {

            private final OkHttpClient client;
            private final String url;
            private final HybridCache cache;

            private DownloadCall(OkHttpClient client, String url, HybridCache cache) {
                this.client = client;
                this.url = url;
                this.cache = cache;
            }

            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Checked inside the try, so an empty URL reaches the subscriber as onError
                    // instead of being thrown out of call.
                    if (StringUtils.isEmpty(url)) {
                        throw new IllegalStateException("Hybrid resource download url is empty.");
                    }
                    timber.log.Timber.tag("Hybrid").d("0. %s downloading...", url);

                    // execute() blocks, so the whole request finishes within this subscribe call.
                    Response response = client.newCall(
                            new Request.Builder()
                                    .url(url)
                                    .build()
                    ).execute();
                    // A response with a non-success status has its body closed and becomes an
                    // error before anything on disk is touched.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IllegalStateException("Hybrid resource download failed with HTTP " + response.code());
                    }

                    // Any archive left from an earlier download is deleted first, so the body is
                    // written to a fresh file.
                    final File targetZipFile = new File(cache.getRootDir(), "www.zip");
                    if (targetZipFile.exists()) {
                        targetZipFile.delete();
                    }

                    final Sink out = Okio.sink(targetZipFile);
                    BufferedSink source = Okio.buffer(out);
                    // The buffered sink is closed in finally, so the file handle is released even
                    // if streaming stops halfway.
                    try {
                        source.writeAll(response.body().source());
                    } finally {
                        Closeables.closeQuietly(source, true);
                    }
                    timber.log.Timber.tag("Hybrid").d("1. File %s downloaded.", url);

                    // Deletion errors are swallowed so the unzip still runs. Entries extract
                    // relative to the root, so an archive with a top-level www folder rebuilds the
                    // www directory.
                    try {
                        timber.log.Timber.tag("Hybrid").d("2. Remove: %s", cache.getWwwDir().getAbsolutePath());
                        AppUtils.deleteRecursively(cache.getWwwDir());
                    } catch (Exception ignored) {
                    }

                    ZipUtils.unzipFile(targetZipFile, cache.getRootDir());

                    // The value emitted is the archive path, not a version; onSuccess uses it only
                    // to delete the archive.
                    subscriber.onNext(targetZipFile.getAbsolutePath());
                    timber.log.Timber.tag("Hybrid").d("3. Unzip downloaded file");
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }
    }

}
