/*
 * Downloads a URL into a file in a chosen directory and hands the file back as an rx Single.
 * request() returns a DownloadBuilder that collects the required target directory, a FileNamer
 * (the last URL path segment by default) and a skip-if-exists flag. build() packs these into a
 * DownloadTask. Because the Single wraps the task with fromCallable, nothing is fetched until
 * subscription. Each subscription runs the download again, as a blocking OkHttp call on the
 * subscribing thread.
 */
package com.garrorix.android.network2;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.io.Closeables;

import rx.Single;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public final class FileDownloader {

    private final OkHttpClient client;

    public static FileDownloader create(OkHttpClient client) {
        return new FileDownloader(Preconditions.checkNotNull(client));
    }

    private FileDownloader(OkHttpClient client) {
        this.client = client;
    }

    public DownloadBuilder request(HttpUrl url) {
        // HttpUrl.parse returns null for malformed input, so the String overload also ends up here
        // and rejects input such as "not a url".
        if (url == null) {
            throw new IllegalArgumentException("Illegal url: " + url);
        }
        return new DownloadBuilder(client, url);
    }

    public DownloadBuilder request(String str) {
        return request(HttpUrl.parse(Preconditions.checkNotNull(str)));
    }

    private static class DownloadTask implements Callable<File> {

        private final OkHttpClient client;
        private final HttpUrl url;
        private final FileNamer namer;
        private final File targetDir;
        private final boolean skipIfExists;

        public DownloadTask(OkHttpClient client, HttpUrl url, FileNamer namer, File targetDir, boolean skipIfExists) {
            this.client = client;
            this.url = url;
            this.namer = namer;
            this.targetDir = targetDir;
            this.skipIfExists = skipIfExists;
        }

        @Override
        public File call() throws Exception {
            return download();
        }

        /**
         * An existing path that is not a directory fails through checkArgument. A missing
         * directory is created together with its parents.
         */
        private void ensureTargetDir() throws IllegalStateException {
            if (targetDir.exists()) {
                Preconditions.checkArgument(targetDir.isDirectory(), targetDir.getName() + " is not a directory");
            } else if (!targetDir.mkdirs()) {
                throw new IllegalStateException("Can't create directory " + targetDir.getName());
            }
        }

        public File download() throws Exception {

            // The name is computed before the directory is ensured, so a null name fails without
            // creating any directories.
            String filename = namer.nameFor(url);
            Preconditions.checkNotNull(filename);
            ensureTargetDir();
            File outputFile = new File(targetDir, filename);

            // With skipIfExists, an existing file is returned as is without any request, even if
            // it is partial or stale. Otherwise the file is fetched and overwritten.
            if (!skipIfExists || !outputFile.exists()) {
                Request request = new Request.Builder().url(url).build();
                Response response = client.newCall(request).execute();
                // A non-2xx status raises IOException, which the Single delivers to the subscriber
                // as an error.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected response " + response);
                }
                BufferedSink sink = Okio.buffer(Okio.sink(outputFile));
                try {
                    sink.writeAll(response.body().source());
                    // The explicit close flushes and reports write errors. The finally call covers
                    // the path where writeAll throws.
                    sink.close();
                } finally {
                    Closeables.close(sink, true);
                }
            }
            return outputFile;
        }
    }

    public interface FileNamer {
        String nameFor(HttpUrl url);
    }

    public static class LastSegmentFileNamer implements FileNamer {
        @Override
        public String nameFor(HttpUrl url) {
            // For a URL ending in /files/data.zip this returns "data.zip".
            List<String> segments = url.pathSegments();
            return segments.get(segments.size() - 1);
        }
    }

    /**
     * Ignores the URL, so every download built with it writes to the same file name.
     */
    public static class FixedFileNamer implements FileNamer {

        private final String fileName;

        public FixedFileNamer(String fileName) {
            this.fileName = Preconditions.checkNotNull(fileName);
        }

        @Override
        public String nameFor(HttpUrl url) {
            return fileName;
        }
    }

    public static final class DownloadBuilder {

        private final OkHttpClient client;
        private final HttpUrl url;
        private FileNamer namer;
        private boolean skipIfExists = false;
        private File targetDir;

        public DownloadBuilder(OkHttpClient client, HttpUrl url) {
            this.client = client;
            this.url = url;
        }

        public DownloadBuilder setNamer(FileNamer fileNamer) {
            this.namer = Preconditions.checkNotNull(fileNamer);
            return this;
        }

        public DownloadBuilder skipIfExists() {
            this.skipIfExists = true;
            return this;
        }

        public DownloadBuilder setTargetDir(File targetDir) {
            Preconditions.checkNotNull(targetDir);
            this.targetDir = targetDir;
            return this;
        }

        /**
         * Validation happens here rather than when the Single runs, so a missing targetDir throws
         * at once. The default namer is stored in the builder and stays in place for any later
         * build call.
         */
        public Single<File> build() {
            if (targetDir == null) {
                throw new IllegalStateException("targetDir is missing");
            }
            if (namer == null) {
                namer = new LastSegmentFileNamer();
            }
            return Single.fromCallable(new DownloadTask(client, url, namer, targetDir, skipIfExists));
        }
    }
}
