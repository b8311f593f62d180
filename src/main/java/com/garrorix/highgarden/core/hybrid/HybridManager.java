package com.garrorix.highgarden.core.hybrid;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.gson.Gson;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.toolbox.rx.functions.BaseAction0;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.zip.ZipUtils;
import com.garrorix.highgarden.data.api.model.HybridUpdateResult;
import com.garrorix.highgarden.data.api.service.HybridResourceService;
import com.garrorix.highgarden.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HybridManager implements HybridCache {

    final Context context;

    /**
     * Set once from getWwwDir. The config, index and router files are resolved against it, while
     * the unzip and download code rebuild the same path from getRootDir.
     */
    final File wwwDir;

    final AssetManager assets;

    final Gson gson;

    final RouterParser routerParser;

    final VersionChecker versionChecker;

    final HybridDownloader downloader;

    /**
     * Holds EMPTY until the first parse succeeds. A failed parse only logs, so the previous router
     * stays in place.
     */
    Router router;

    public HybridManager(
            Context context,
            Gson gson,
            HybridResourceService hybridResourceService,
            OkHttpClient okHttpClient,
            Dispatcher dispatcher) {
        this.router = Router.EMPTY;
        this.context = Preconditions.checkNotNull(context);
        this.gson = gson;
        this.assets = context.getAssets();
        // RouterParser reads this.gson in its constructor, so gson must be assigned before this
        // line.
        this.routerParser = new RouterParser(this);
        this.versionChecker = new VersionChecker(this, hybridResourceService);
        this.downloader = new HybridDownloader(dispatcher, this, okHttpClient);
        this.wwwDir = getWwwDir();
        // An empty www directory has no config or index file, so on a first run shouldUnpack still
        // reports true.
        if (wwwDir != null && !wwwDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            wwwDir.mkdirs();
        }
    }

    @Override
    public File getRootDir() {
        return context.getFilesDir();
    }

    @Override
    public File getWwwDir() {
        return new File(getRootDir(), "www");
    }

    public File getConfigFile() {
        return new File(wwwDir, "config.json");
    }

    /**
     * 检测并解压文件
     */
    public void checkAndUnpack() {
        // shouldUnpack already maps its own errors to true, so the error action here is a second
        // fallback.
        shouldUnpack()
                .subscribeOn(Schedulers.io())
                .subscribe(CheckUnpackAction.create(this), CheckUnpackErrorAction.create(this));
    }

    /**
     * 解压zip文件
     */
    void unpackAssets() {
        // prepareUnzip deletes www before extracting, so the index and router files are absent
        // until extraction finishes.
        prepareUnzip()
                .subscribeOn(Schedulers.io())
                .subscribe(UnzipDoneAction.create(this), UnzipErrorAction.getInstance());
    }

    public File getIndexFile() {
        File indexFile = new File(wwwDir, "index.html");

        if (indexFile == null || !indexFile.exists()) {
            return null;
        }
        return indexFile;
    }

    final void loadRouter() {
        timber.log.Timber.tag("Hybrid").d("prepare parse router file...");
        // Parses on the io scheduler and publishes the result through RouterReadyAction. A failure
        // is only logged.
        Single.create(RouterLoadAction.create(this))
                .subscribeOn(Schedulers.io())
                .subscribe(RouterReadyAction.create(this), RouterErrorAction.getInstance());
    }

    public Router getRouter() {
        return router;
    }

    /**
     * Fast path: when index.html exists, it emits that file at once. Otherwise it extracts the
     * bundled archive on io, switches to the main thread and looks the index up again, erroring if
     * it is still missing. This path does not reload the router.
     */
    public Observable<Uri> getIndexUri() {
        File indexFile = getIndexFile();
        if (indexFile != null) {
            return Observable.just(Uri.fromFile(indexFile));
        }

        return prepareUnzip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new IndexUriProvider(this));
    }

    /**
     * Starts a download only when the server reports an update and also gives a non-empty URL.
     * After a successful download, reloadRouterAction re-parses the router from the new files.
     */
    private final Action1<HybridUpdateResult> updateCheckCallback = new Action1<HybridUpdateResult>() {
        @Override
        public void call(HybridUpdateResult hybridUpdateResult) {
            timber.log.Timber.tag("Hybrid").d("check hybrid resource version, has updated version: %s",
                    hybridUpdateResult.isUpdated);
            final boolean has = hybridUpdateResult.isUpdated;
            if (has && !StringUtils.isEmpty(hybridUpdateResult.downloadUrl)) {
                timber.log.Timber.tag("Hybrid").d("preparing download new resource file: %s", hybridUpdateResult.downloadUrl);
                downloader.download(hybridUpdateResult.downloadUrl, reloadRouterAction);
            }
        }
    };

    private final Action0 reloadRouterAction = new BaseAction0() {
        @Override
        public void onCall() {
            loadRouter();
        }
    };

    public void checkUpdate() {
        // force is false, so the checker sends the installed config.json version, or -1 if it
        // can't be read.
        versionChecker.check(updateCheckCallback, false);
    }

    private Observable<Boolean> prepareUnzip() {
        // Always extracts the bundled asset into the files dir with clearOld true, which wipes the
        // existing www directory first.
        return Observable.create(new UnzipAction(assets, "hybridRes/www.zip", getRootDir(), true));
    }

    private static class UnzipAction implements Observable.OnSubscribe<Boolean> {

        private final AssetManager assets;
        private final String assetPath;
        private final File targetDir;
        private final boolean clearOld;

        private UnzipAction(AssetManager assets, String assetPath, File targetDir, boolean clearOld) {
            this.assets = assets;
            this.assetPath = assetPath;
            this.targetDir = targetDir;
            this.clearOld = clearOld;
        }

        @Override
        public void call(Subscriber<? super Boolean> subscriber) {
            timber.log.Timber.tag("Hybrid").d("prepare unzip %s from assets to %s", assetPath, targetDir.getAbsolutePath());
            try {
                // Deletion errors are logged but not passed on, so extraction still runs over
                // whatever remains.
                if (clearOld) {
                    try {
                        final File oldDir = new File(targetDir, "www");
                        boolean result = AppUtils.deleteRecursively(oldDir);
                        timber.log.Timber.tag("Hybrid").d("remove old www file: %s", result);
                    } catch (Exception e) {
                        timber.log.Timber.tag("Hybrid").e(e, "remove old www directory failed");
                    }
                }

                InputStream input = assets.open(assetPath);
                ZipUtils.extractZip(input, targetDir);
                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }
    }

    /**
     * Returns -1 when config.json is missing, has no version key or can't be parsed. That is the
     * same value VersionChecker sends for a forced check.
     */
    @Override
    public int readVersion() {
        final File configFile = getConfigFile();
        if (configFile == null || !configFile.exists()) {
            return -1;
        }
        try {
            return VersionParser.parseVersion(new FileInputStream(configFile));
        } catch (Exception e) {
            timber.log.Timber.tag("Hybrid").e(e, "can't parse version code from config.json");
        }
        return -1;
    }

    /**
     * Emits true when config.json or index.html is missing, or when the unpacked version is lower
     * than the one inside the bundled asset. For example, unpacked 3 and bundled 5 gives true.
     * Unpacked 5 and bundled 5, or 6 and 5 after a downloaded update, gives false, so the newer
     * download is kept.
     */
    public Single<Boolean> shouldUnpack() {
        return Single.create(new Single.OnSubscribe<Boolean>() {
            @Override
            public void call(SingleSubscriber<? super Boolean> s) {
                try {
                    File configFile = getConfigFile();
                    File indexFile = getIndexFile();
                    if (configFile != null && configFile.exists() &&
                            indexFile != null && indexFile.exists()) {
                        FileInputStream input = new FileInputStream(configFile);
                        int unpackedVersion = VersionParser.parseVersion(input);
                        int packingVersion = VersionParser.readAssetVersion(context);
                        timber.log.Timber.tag("Hybrid").d("compare hybrid resource version: packing version: %d, unpacked version: %d",
                                packingVersion,
                                unpackedVersion);
                        s.onSuccess(unpackedVersion < packingVersion);
                    } else {
                        s.onSuccess(true);
                    }
                } catch (Exception e) {
                    // Any read or parse error, including a bundled config with no version, is
                    // turned into true by VersionErrorFallback.
                    s.onError(e);
                }
            }
        }).onErrorReturn(VersionErrorFallback.getInstance());
    }
}
