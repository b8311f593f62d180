/*
 * Background IntentService that downloads ad launcher media and APK files into cache directories.
 * onHandleIntent injects the dependency fields, then picks a path by the intent action. Ad
 * launchers get an image thumbnail URL or a video URL from buildMediaUrl, are downloaded under
 * their media id, and the launchers collected are saved to AdCache. An APK whose cached file
 * already matches the given MD5 is reported straight away; otherwise it is downloaded and checked
 * by ApkDownloadSuccessHandler. onDestroy unsubscribes the last subscription for each kind.
 */
package com.garrorix.highgarden.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.garrorix.android.network2.FileDownloader;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.lang.Objects;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.data.api.model.AdLauncher;
import com.garrorix.highgarden.ui.ad.AdCache;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import rx.Subscription;
import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;

import okhttp3.HttpUrl;

public class DownloadService extends IntentService {

    /**
     * Package-visible so DownloadServiceMembersInjector can assign it.
     */
    AdCache adLauncherStorage;
    FileDownloader downloader;
    DeviceInfo deviceInfo;
    /**
     * Holds only the latest subscription started for each kind, and both are cancelled in
     * onDestroy.
     */
    private Subscription adDownloadSubscription;
    private Subscription apkDownloadSubscription;

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * A null intent is skipped entirely, including injection.
     */
    @Override protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            EnjoyApplication.get(getApplicationContext()).getAppComponent().inject(this);
            String action = intent.getAction();
            // Actions other than these two fall through and nothing happens.
            switch (action) {
                case "com.garrorix.highgarden.action.ACTION_DOWNLOAD_AD_LAUNCHERS":
                    ArrayList<AdLauncher> adLaunchers = intent.getParcelableArrayListExtra("extra_adlaunchers");
                    // A null or empty launcher list does nothing, so AdCache is not touched.
                    if (!CollectionUtils.isNullOrEmpty(adLaunchers)) {
                        downloadAdLaunchers(adLaunchers);
                    }
                    break;
                case "com.garrorix.highgarden.action.ACTION_DOWNLOAD_APK":
                    // Both the URL and the MD5 extras must be non-empty, or downloadApk returns
                    // early.
                    final String url = intent.getStringExtra("extra_download_url");
                    final String apkMd5 = intent.getStringExtra("extra_download_file_md5");
                    final ResultReceiver receiver = intent.getParcelableExtra("extra_download_receiver");
                    downloadApk(url, apkMd5, receiver);
                    break;
            }
        }
    }

    /**
     * Unsubscribing here stops pending downloads once the service is torn down.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        RxUtils.unsubscribe(adDownloadSubscription);
        RxUtils.unsubscribe(apkDownloadSubscription);
    }

    /**
     * A launcher with no usable URL is skipped; each of the others starts a download whose success
     * callback adds that launcher to downloaded.
     */
    private void downloadAdLaunchers(ArrayList<AdLauncher> adLaunchers) {
        final ArrayList<AdLauncher> downloaded = CollectionUtils.newArrayList();
        for (AdLauncher adLauncher : adLaunchers) {

            String url = buildMediaUrl(adLauncher);
            if (!StringUtils.isEmpty(url)) {
                // The file name is the launcher's media id, so the same media always maps to the
                // same cache file.
                final String name = String.valueOf(adLauncher.mediaId());
                File cacheDir = new File(adLauncherStorage.getCacheDirPath());
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }

                // skipIfExists tells the downloader to reuse a file already present under that
                // name, and the error handler only logs, so one failure does not stop the loop.
                adDownloadSubscription = downloader.request(url).skipIfExists().setNamer(new FileDownloader.FixedFileNamer(name))
                        .setTargetDir(cacheDir).build()
                        .subscribe(AdLauncherCollector.create(downloaded, adLauncher), AdDownloadErrorHandler.getInstance());
            }
        }

        // Saves whatever is in downloaded at the moment the loop ends.
        adLauncherStorage.saveLaunchers(downloaded);
    }

    /**
     * cache apk file
     *
     * @param url      apk file`s download url
     * @param fileMd5  the downloaded file`s md5 value
     * @param receiver the result receiver used when downloading complete
     */
    private void downloadApk(String url, String fileMd5, ResultReceiver receiver) {
        // An empty URL or MD5 ends the request with no result sent to the receiver.
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(fileMd5)) {
            return;
        }

        File cacheDir;
        // The file name embeds the MD5, so each build gets its own cache file.
        String fileName = "Enjoy-" + StringUtils.defaultIfEmpty(fileMd5, "new") + ".apk";
        cacheDir = AppUtils.getCacheFile(this, "apk");

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // The target path is also the one that ApkDownloadSuccessHandler checks and reports.
        final File file = new File(cacheDir, fileName);

        // File already exists and file checks out. Take this as apk has cached
        if (file.exists() && Objects.equal(AppUtils.md5(file), fileMd5)) {
            // A cached file whose MD5 matches is reported with result code 1 and not downloaded
            // again.
            Timber.d("### download apk file has existed!!");
            Bundle bundle = new Bundle();
            bundle.putString("extra_download_complete_file_path", file.getAbsolutePath());
            if (receiver != null) {
                receiver.send(1, bundle);
            }
            // File is not cached, or is cached and MD5 does not match
        } else {
            // A missing file, or one with the wrong MD5, is downloaded again to the same name.
            apkDownloadSubscription = downloader
                    .request(url)
                    .setNamer(new FileDownloader.FixedFileNamer(fileName))
                    .setTargetDir(cacheDir)
                    .build()
                    .subscribe(ApkDownloadSuccessHandler.create(file, fileMd5, receiver), ApkDownloadErrorHandler.getInstance());
        }
    }

    /**
     * Returns null for a null launcher, a null media type, an unknown type or a URL that HttpUrl
     * can't parse.
     */
    private String buildMediaUrl(AdLauncher adLauncher) {
        String mediaUrl = null;
        if ((adLauncher == null) || (adLauncher.mediaType() == null)) {
            return mediaUrl;
        }
        switch (adLauncher.mediaType()) {
            // Images ask for a thumbnail sized to the screen in WebP format.
            case AD_LANUCHER_IMAGE:
                // build thumbnail size
                Point point = deviceInfo.getScreenSize();
                int width = point.x;
                int height = point.y;
                StringBuilder sb = new StringBuilder(adLauncher.mediaUrl());
                // An existing "?imageMogr2" is reused so the parameter is not added twice.
                if (!adLauncher.mediaUrl().contains("?imageMogr2")) {
                    sb.append("?imageMogr2");
                }
                // On a 1080x1920 screen this appends
                // "/thumbnail/1080x1920!/gravity/center/format/webp".
                sb.append("/thumbnail");
                sb.append("/").append(width);
                sb.append("x").append(height).append("!");
                sb.append("/gravity").append("/center");
                sb.append("/format/").append("webp");
                // HttpUrl.parse returns null for malformed input, leaving mediaUrl null.
                HttpUrl url = HttpUrl.parse(sb.toString());
                if (url != null) {
                    mediaUrl = url.toString();
                }
                break;
            // Videos use their URL unchanged, only checked by HttpUrl.
            case AD_LANUCHER_VIDEO:
                HttpUrl videoUrl = HttpUrl.parse(adLauncher.mediaUrl());
                if (videoUrl != null) {
                    mediaUrl = videoUrl.toString();
                }
                break;
            default:
                break;
        }
        return mediaUrl;
    }

}
