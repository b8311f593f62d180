/*
 * Runs a live room screen: it plays a video stream on a TextureView, overlays scrolling danmaku
 * comments, and shows a tab pager and an overlay controller. onCreate binds the views, injects
 * dependencies and, when a room id is set, hands the room to a LivingPresenter. setReplayId
 * rebuilds the player for a stream id, and onRoomLoaded posts the room on the Otto bus for the
 * pages. onResume builds the player and starts the danmaku service, and onPause and onDestroy
 * release both, so they live only while the screen is in the foreground. The activity also answers
 * controller callbacks (orientation, danmaku toggle, exit) and builds the component its fragments
 * inject from.
 */
package com.garrorix.highgarden.ui.living;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.async.rx.schedulers.RxSchedulers;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.android.core.request.like.LikeRequester;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.player.VideoPlayer;
import com.garrorix.highgarden.data.event.UserProfileIncompleteEvent;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.living.LivingRoom;
import com.garrorix.highgarden.lib.api.model.living.GarrorixDanmaku;
import com.garrorix.highgarden.lib.api.service.LivingService;
import com.garrorix.highgarden.ui.base.BaseActivity2;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import master.flame.danmaku.ui.widget.DanmakuView;

public class LivingActivity extends BaseActivity2 implements TextureView.SurfaceTextureListener,
    VideoPlayer.Listener, LivingControllerView.LivingControlListener, PlaybackListener {

  @BindView(R.id.root)
  ViewGroup rootView;
  @BindView(R.id.surface_frame)
  FrameLayout surfaceFrame;
  @BindView(R.id.texture_view)
  LivingTextureView textureView;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.loading_bar)
  View progressBar;
  @BindView(R.id.danmaku_view)
  DanmakuView danmakuView;
  @BindView(R.id.living_controller_view)
  LivingControllerView livingControllerView;

  @Inject
  DanmakuService danmakuService;
  @Inject
  LivingService livingService;
  @Inject
  RxSchedulers.Provider schedulerProvider;
  @Inject
  LikeRequester loginNavigator;
  @Inject
  AccountManager userManager;
  @Inject
  MessageDisplayer toaster;
  @Inject
  com.squareup.otto.Bus bus;
  @Inject
  AnalyticsTracker analytics;

  /**
   * -1 means no room; while it stays -1, onCreate finishes the activity instead of setting up
   * playback.
   */
  long roomId = -1;
  private LivingPresenter livingPresenter;

  /**
   * Stream id the player plays. It is null until setReplayId and is kept across pauses, so each
   * setupPlayer call can restart the same stream.
   */
  private String replayId = null;
  private VideoPlayer player;
  private LivingPagerAdapter pagerAdapter;
  private DanmakuController danmakuController;
  private FragmentComponent component;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_living);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    ButterKnife.bind(this);
    // Injection runs after view binding and before the roomId check below, so the check uses the
    // value as it stands after this call.
    LivingInjector.inject(this);

    // init views
    if (roomId != -1) {
      livingControllerView.setLivingControl(this);
      textureView.setSurfaceTextureListener(this);
      textureView.setDrawingCacheBackgroundColor(Color.BLACK);
      // The danmaku controller is created here, and onPause, onResume and onConfigurationChanged
      // all call into it afterwards.
      danmakuController = DanmakuController.create(danmakuView);

      setupViewPager();
      danmakuController.prepare();
      livingControllerView.showControls();
      // The player is not built here. The presenter loads the room, and the player itself is built
      // in onResume and again in setReplayId.
      startPlayback(roomId);
    } else {
      finish();
    }
  }

  private void setupViewPager() {
    pagerAdapter = new LivingPagerAdapter(getFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    // The tab strip takes its tabs from the pager's adapter, so the adapter must be set first.
    tabLayout.setupWithViewPager(viewPager);
  }

  long getRoomId() {
    return roomId;
  }

  private void startPlayback(long roomId) {
    livingPresenter = new LivingPresenter(schedulerProvider, livingService);
    livingPresenter.attachView(this);
    livingPresenter.loadRoom(roomId);
  }

  private void setupPlayer() {
    // Any previous player is detached from both listeners and released first, so a rebuilt player
    // leaves no old instance decoding or calling back into this activity or the texture view.
    if (player != null) {
      player.removeListener(this);
      player.removeListener(textureView);
      player.release();
    }
    player = new VideoPlayer(getApplicationContext());
    // attach surface
    if (textureView.isAvailable()) {
      player.setSurface(new Surface(textureView.getSurfaceTexture()));
    }
    player.setAutoPlay(true);
    player.addListener(this);

    // the texture view follows the video size
    player.addListener(textureView);
    // The loading bar stays visible until the player reports onLoadingChanged(false).
    progressBar.setVisibility(View.VISIBLE);

    // rx danmaku data streams
    danmakuController.setDanmakuSource(
        danmakuService.observeDanmakus().c(new rx.functions.Func1<List<GarrorixDanmaku>, rx.Observable<GarrorixDanmaku>>() {
          @Override
          public rx.Observable<GarrorixDanmaku> call(List<GarrorixDanmaku> garrorixDanmakus) {
            return rx.Observable.a(garrorixDanmakus);
          }
        })
    );

    // replay video if needed
    if (!StringUtils.isEmpty((CharSequence) replayId)) {
      player.play(replayId);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    danmakuController.onOrientationChanged(newConfig.orientation);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Timber.a("on destroy");
    if (livingPresenter != null) {
      // livingPresenter is still null when onCreate finished early because no room was set.
      livingPresenter.detachView(false);
    }
    releasePlayer();
    if (danmakuController != null) {
      danmakuController.release();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    Timber.a("on pause");
    danmakuController.pause();
    // The player is released on every pause and rebuilt in onResume, so no stream stays open in
    // the background.
    releasePlayer();
    danmakuService.stop();
  }

  @Override
  protected void onResume() {
    super.onResume();
    Timber.a("on resume");
    // The check runs on every resume, so returning from a profile screen checks the user again.
    checkUserLogin();

    // resume danmaku view
    danmakuController.resume(getResources().getConfiguration().orientation);
    // Builds a fresh player, which plays replayId again when it is known, so resuming restarts the
    // stream that was playing before the pause.
    setupPlayer();
    danmakuService.start(roomId);
  }

  private void checkUserLogin() {
    // Only logged-in users are checked. A missing user object and an empty nickname both lead to
    // the same incomplete-profile request, and guests pass untouched.
    if (userManager.isLoggedIn()) {
      final GarrorixUser garrorixUser = userManager.getCurrentUser();
      if (garrorixUser == null) {
        loginNavigator.request(new UserProfileIncompleteEvent(getActivityContext()));
      } else if (StringUtils.isEmpty((CharSequence) garrorixUser.getNickName())) {
        loginNavigator.request(new UserProfileIncompleteEvent(getActivityContext()));
      }
    }
  }

  private void releasePlayer() {
    // The player is nulled after release, so onPause followed by onDestroy releases it only once.
    if (player != null) {
      player.removeListener(this);
      player.removeListener(textureView);
      player.release();
      player = null;
    }

    danmakuService.stop();
  }

  // ~ Surface Texture
  // -----------------------------------------------------------------------------------------------
  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    // Hands the new surface to an existing player. setupPlayer covers the case where the surface
    // was ready before the player existed.
    if (player != null) {
      player.setSurface(new Surface(surface));
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    Timber.a("on surface texture size changed");
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    Timber.a("on surface texture destroy");
    // Returning true lets the TextureView release the SurfaceTexture itself.
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  // ~ Player Listener
  // -----------------------------------------------------------------------------------------------
  @Override
  public void onPlayerError(int errType) {
    Timber.c("Player error: %d", errType);
    // The default message is a generic load-failed, please-retry text. The codes logged as a
    // connection timeout (-110) and -5 switch it to a network-error text. Any unlisted code
    // becomes an unknown-error text with the code appended, so -42 ends in "-42". The other listed
    // codes only add a log line.
    String message = "加载视频出错,请重试";
    switch (errType) {
      case -2:
        Timber.d("Invalid URL !");
        break;
      case -11:
        Timber.d("Stream disconnected !");
        break;
      case -110:
        Timber.d("Connection timeout");
        message = "网络异常";
        break;
      case -111:
        Timber.d("Connection refused");
        break;
      case -875574520:
        Timber.d("404 resource not found !");
        break;
      case -541478725:
        Timber.d("Empty playlist");
        break;
      case -5:
        message = "网络异常";
        break;
      default:
        message = "未知错误: " + errType;
        break;
    }

    toaster.show(message);
  }

  @Override
  public void onVideoSizeChanged(int width, int height) {
    Timber.a("Get video size: %dx%d", width, height);
  }

  @Override
  public void onVideoPrepared() {
  }

  @Override
  public void onLoadingChanged(final boolean isLoading) {
    // Drives the loading bar that setupPlayer made visible.
    progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onRequestLandscape() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  @Override
  public void onRequestPortrait() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override
  public void onShowDanmaku() {
    danmakuController.show();
  }

  @Override
  public void onHideDanmaku() {
    danmakuController.hide();
  }

  @Override
  public void onExit() {
    // The event fires only when a stream id is known. "replay" is 0 when VideoPlayer.isLive says
    // the id is live, and 1 otherwise.
    if (replayId != null) {
      analytics.event("LIVE_EXIT")
          .put("replay", VideoPlayer.isLive(replayId) ? 0 : 1)
          .send();
    }
    finish();
  }

  @Override
  public void onBackPressed() {
    // In landscape, back first returns to portrait instead of leaving. Only in portrait does it
    // close the screen and send the same exit event as onExit.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      onRequestPortrait();
    } else {
      super.onBackPressed();
      if (replayId != null) {
        analytics.event("LIVE_EXIT")
            .put("replay", VideoPlayer.isLive(replayId) ? 0 : 1)
            .send();
      }
    }
  }

  @Override
  public void showToast(String message) {
    toaster.show(message);
  }

  public void setReplayId(String replayId) {
    this.replayId = replayId;

    // A new id rebuilds the player from scratch, so the new stream plays on a fresh instance.
    setupPlayer();

    analytics.event("LIVE_ACTION")
        .put("replay", VideoPlayer.isLive(replayId) ? 0 : 1)
        .send();
  }

  public void onRoomLoaded(LivingRoom livingRoom) {
    if (livingRoom != null) {
      // A null room is dropped. Otherwise the room goes on the Otto bus, where subscribers
      // registered at that moment receive it, such as LivingSummaryFragment between its onResume
      // and onPause.
      bus.post(livingRoom);
    }
  }

  public FragmentComponent getComponent() {
    // Built lazily and cached, so the activity and all its fragments share one component, whose
    // LivingModule receives this activity.
    if (component == null) {
      component = LivingComponentBuilder.builder()
          .appComponent(getAppComponent())
          .livingModule(new LivingModule(this))
          .build();
    }
    return component;
  }

  @Override
  public Object getInjector() {
    return getComponent();
  }

  @Override
  public void inject() {
    getComponent().inject(this);
  }

}
