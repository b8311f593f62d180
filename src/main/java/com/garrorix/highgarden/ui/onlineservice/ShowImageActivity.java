/*
 * Shows a chat image full screen and zoomable, and closes on any tap. A local Uri whose file
 * exists is shown from ImageCache, or by a LoadImageTask if it is not cached. Otherwise, when a
 * remote path is given, the file is downloaded with HttpFileManager into the SDK image directory
 * on a new thread. It is then decoded at screen size on the UI thread, shown, and cached under its
 * local path. localPath is the state shared between downloadImage and its callbacks.
 */
package com.garrorix.highgarden.ui.onlineservice;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easemob.chat.EMChatConfig;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;
import com.easemob.util.ImageUtils;
import com.easemob.util.PathUtil;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.onlineservice.cache.ImageCache;
import com.garrorix.highgarden.ui.onlineservice.task.LoadImageTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowImageActivity extends BaseActivity {

    @BindView
    ImageView imageView;

    private PhotoViewAttacher photoViewAttacher;
    private Bitmap bitmap;
    private String localPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_image);
        ButterKnife.bind(this);

        initImage();
    }

    private void initImage() {
        final Uri uri = getIntent().getParcelableExtra("uri");
        // getExtras() is dereferenced directly, so the intent must carry extras even when only a
        // uri is supplied.
        String remotePath = getIntent().getExtras().getString("remotepath");
        String secretKey = getIntent().getExtras().getString("secret");

        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoViewAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });

        // The local branch wins whenever the Uri's file exists; the remote path is only a
        // fallback, and with neither the view stays empty.
        if (uri != null && new File(uri.getPath()).exists()) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            bitmap = ImageCache.getInstance().get(uri.getPath());
            if (bitmap == null) {
                LoadImageTask task = new LoadImageTask(this, uri.getPath(), imageView, 640, 960, photoViewAttacher);
                // Above API 10 the task runs on the thread pool executor; older versions use plain
                // execute.
                if (Build.VERSION.SDK_INT > 10) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    task.execute(new Void[0]);
                }
            } else {
                imageView.setImageBitmap(bitmap);
                if (photoViewAttacher != null) {
                    photoViewAttacher.j();
                }
            }
        } else if (remotePath != null) {
            System.err.println("download remote image");
            Map<String, String> maps = new HashMap<String, String>();
            // The secret is added to the request map under "share-secret" only when it is
            // non-empty.
            if (!TextUtils.isEmpty(secretKey)) {
                maps.put("share-secret", secretKey);
            }
            downloadImage(remotePath, maps);
        }
    }

    /**
     * Keeps the text after the last slash as the file name, so "a/b/c.jpg" maps to
     * <imagePath>/c.jpg; a path without a slash is used whole.
     */
    public String localPathFor(String url) {
        if (url.contains("/")) {
            return PathUtil.getInstance().getImagePath().getAbsolutePath() + "/" + url.substring(url.lastIndexOf("/") + 1);
        } else {
            return PathUtil.getInstance().getImagePath().getAbsolutePath() + "/" + url;
        }
    }


    private void downloadImage(final String remortPath, final Map<String, String> maps) {
        localPath = localPathFor(remortPath);
        // The file manager targets the storage URL from the chat config.
        final HttpFileManager httpFileMgr = new HttpFileManager(this, EMChatConfig.getInstance().getStorageUrl());
        final CloudOperationCallback callback = new CloudOperationCallback() {

            @Override
            public void onSuccess(String resultMsg) {

                // The decode and view updates are posted to the UI thread because they touch
                // imageView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int screenWidth;
                        int screenHeight;
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        screenWidth = metrics.widthPixels;
                        screenHeight = metrics.heightPixels;

                        // Decoded to fit the screen's pixel size; a null result leaves the view
                        // unchanged and caches nothing.
                        bitmap = ImageUtils.decodeScaleImage(localPath, screenWidth, screenHeight);
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            if (photoViewAttacher != null) {
                                photoViewAttacher.j();
                            }
                            // Cached under localPath, the same key the local branch of initImage
                            // looks up by Uri path.
                            ImageCache.getInstance().put(localPath, bitmap);
                        }

                    }
                });

            }

            @Override
            public void onError(String msg) {

                // A failed download deletes whatever was written at localPath, but only if it is a
                // regular file.
                File file = new File(localPath);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onProgress(int progress) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        };
        // The download runs on a new plain thread so the UI thread is not held while it transfers.
        new Thread(new Runnable() {
            @Override
            public void run() {
                httpFileMgr.downloadFile(remortPath, localPath, maps, callback);
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        photoViewAttacher.a();
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }
}
