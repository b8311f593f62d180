/*
 * Background IntentService that prefetches ad launcher images before they are shown. For each
 * AdLauncher in the start intent, it builds a screen-sized, center-cropped webp thumbnail URL and
 * loads the image with Picasso when the BitmapCache has no entry for it. It then sends the
 * launchers it accepted to the injected ResultSender as a single Gson-produced string. onCreate
 * injects the dependencies, which onHandleIntent needs for every intent.
 */
package com.garrorix.highgarden.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.IBinder;

import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.common.data.result.ResultSender;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.BitmapCache;
import com.garrorix.highgarden.lib.api.model.AdLauncher;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.ScreenHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class ImageDownloadService extends IntentService {

  Picasso imageLoader;

  Gson gson;

  BitmapCache bitmapCache;

  ResultSender resultSender;

  /**
   * Reassigned from each intent's extra and only read inside onHandleIntent.
   */
  private ArrayList<AdLauncher> launchers;

  // 经过下载以及编码转换之后的的图片资源
  private ArrayList<AdLauncher> pendingLaunchers = CollectionUtils.newArrayList();

  ScreenHelper screenHelper;

  public ImageDownloadService() {
    super("ImageDownloadService");
  }

  @Override public void onCreate() {
    super.onCreate();
    EnjoyApplication.get(getApplicationContext()).component().inject(this);
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override protected void onHandleIntent(Intent intent) {
    if (intent != null) {
      // The screen size becomes the thumbnail size requested from the image server.
      Point point = screenHelper.getScreenSize();
      int screenWidth = point.x;
      int screenHeight = point.y;

      launchers = intent.getParcelableArrayListExtra("extra_adlaunchers");
      // A missing or empty extra ends the run without sending any result.
      if (CollectionUtils.isEmpty(launchers)) {
        return;
      }

      // The list is an instance field that lives across intents, so without clearing it launchers
      // from an earlier intent would be reported again.
      pendingLaunchers.clear();
      for (AdLauncher adLauncher : launchers) {
        try {
          String url = adLauncher.getImgUrl();
          // Launchers without a URL that HttpUrl can parse are skipped and left out of the result.
          if (StringUtils.isEmpty((CharSequence) url) || HttpUrl.parse(url) == null) {
            continue;
          }

          String cacheKey = DensityUtils.hashKey(url);
          // A cache hit skips the download, but the launcher is still accepted below.
          if (bitmapCache.get(cacheKey) == null) {
            // 按屏幕尺寸请求居中裁剪的 webp 缩略图
            StringBuilder urlBuilder = new StringBuilder(url);

            // An existing imageMogr2 prefix is kept and the new operations are appended. For
            // example, on a 1080x1920 screen a URL u becomes
            // u?imageMogr2/thumbnail/1080x1920!/gravity/center/format/webp.
            if (!url.contains("?imageMogr2")) {
              urlBuilder.append("?imageMogr2");
            }

            urlBuilder.append("/thumbnail");
            urlBuilder.append("/").append(screenWidth).append("x").append(screenHeight).append("!");
            urlBuilder.append("/gravity").append("/center");
            urlBuilder.append("/format/").append("webp");
            String finalUrl = urlBuilder.toString();

            Uri cordovaUrl = Uri.parse(finalUrl);
            Bitmap bitmap = imageLoader.a(cordovaUrl).f();

            // A null bitmap is not cached, yet the launcher is still added, so the result can list
            // launchers whose image is not in the cache.
            if (bitmap != null) {
              bitmapCache.put(cacheKey, bitmap);
            }
          }
          pendingLaunchers.add(adLauncher);
        } catch (Exception ex) {
          timber.log.Timber.c(ex, ex.getLocalizedMessage());
          resultSender.send(null);
        }
      }
      // Nothing is sent when no launcher was accepted.
      if (!CollectionUtils.isEmpty(pendingLaunchers)) {
        Type type = new com.google.gson.reflect.TypeToken<List<AdLauncher>>() {
        }.b();
        String launchersString = gson.b(pendingLaunchers, type);
        resultSender.send(launchersString);
      }
    }
  }
}
