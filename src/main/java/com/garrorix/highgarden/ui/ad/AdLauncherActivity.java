/*
 * Full-screen launch screen that picks a cached ad, shows it in an image or video fragment, and
 * counts down before opening the home screen. onCreate calls showLaunchAd, which asks AdCache for
 * a launcher and builds a fragment from its cached file; if either is missing it goes home at
 * once. The image fragment starts the countdown with the launcher's duration. The video fragment
 * starts it with the clip length capped at that duration. The finished flag records that the user
 * already left by skipping or clicking, so the timer's finish does nothing more.
 */
package com.garrorix.highgarden.ui.ad;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.FirstInstallStore;
import com.garrorix.highgarden.data.api.model.AdLauncher;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.base.ComponentActivity;

import java.io.File;

/**
 * 广告启动页, 根据图片或视频来播放相应内容
 */
public class AdLauncherActivity extends ComponentActivity {

    @BindView(R.id.text_skip)
    TextView skipButton;

    @BindView(R.id.text_checkout_detail)
    TextView detailButton;

    @BindView(R.id.text_countdown_time)
    TextView countdownTime;

    @BindView(R.id.text_ad_flag)
    TextView textAdFlag;

    /**
     * These four fields are set by AdLauncherActivity_MembersInjector, not by a constructor.
     */
    FirstInstallStore introStore;

    EnjoyLinkRouter router;

    AdCache adCache;

    SessionTracker sessionTracker;

    /**
     * Set by skip, redirect click or timer finish; onFinish checks it so home is not opened a
     * second time.
     */
    boolean finished;

    private CountDownTimer countDownTimer;
    /**
     * -1 means no tick yet or the countdown has finished. The video fragment seeks only when this
     * is positive.
     */
    long elapsedMillis = -1L;

    private AdLauncher adLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // full screen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ad_launcher);
        ButterKnife.bind(this);

        // Adjust navigation margin bottom if needed
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) skipButton.getLayoutParams();
        int navigationHeight = AppUtils.getNavigationBarHeight(this);
        // The navigation bar height is added as a bottom margin only when the device has neither a
        // permanent menu key nor a back key. That keeps the skip text clear of on-screen
        // navigation under the layout-fullscreen flags.
        if (navigationHeight > 0 && !ViewConfiguration.get(this).hasPermanentMenuKey()
                && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)) {
            params.bottomMargin = navigationHeight;
        }

        showLaunchAd();
    }

    private void showLaunchAd() {
        adLauncher = adCache.pickLauncher();
        if (adLauncher != null) {
            final Fragment adFragment = createAdFragment(adLauncher.mediaType(), adLauncher.mediaId());
            if (adFragment != null) {
                // commitAllowingStateLoss lets the ad fragment be added even after state was
                // saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.ad_fragment, adFragment)
                        .commitAllowingStateLoss();

                // The detail button appears only when the launcher has a non-empty redirect.
                detailButton.setVisibility(StringUtils.isEmpty(adLauncher.redirect()) ? View.GONE : View.VISIBLE);
                textAdFlag.setText(adLauncher.subscript());

                trackEvent("LAUNCH_IMAGE_SHOW");

            } else {
                goHome();
            }
        } else {
            goHome();
        }
    }

    private Fragment createAdFragment(AdLauncher.MediaType mediaType, long mediaId) {
        BaseFragment fragment = null;
        String filePath;
        // A launcher whose media has not been downloaded yields a null fragment, and showLaunchAd
        // turns that into an immediate goHome.
        File cacheFile = adCache.getCachedFile(mediaId);
        if (cacheFile.exists()) {
            filePath = cacheFile.getAbsolutePath();
        } else {
            filePath = null;
        }

        if (mediaType != null && !StringUtils.isEmpty(filePath)) {
            switch (mediaType) {
                case AD_LANUCHER_VIDEO:
                    fragment = AdVideoFragment.newInstance(filePath);
                    break;

                case AD_LANUCHER_IMAGE:
                    fragment = AdImageFragment.newInstance(filePath);
                    break;

                // Other media types, a null type and a missing file all return null.
                default:
                    break;
            }
        }
        return fragment;
    }

    public void goHome() {
        // whether is first launching app
        SharedPreferences preferences = getSharedPreferences("introduce_enjoy_key", MODE_PRIVATE);
        // The preference defaults to true, so the first launch after install reads true. It is set
        // to false after HomeActivity is started, so later launches read false.
        BooleanPreference introShownPreference = new BooleanPreference(preferences, "introduce_enjoy_is_show", true);

        boolean isFirstInstall = introShownPreference.get();
        introStore.setFirstInstalled(isFirstInstall);
        startActivity(new Intent(this, HomeActivity.class));
        introShownPreference.set(false);
        finish();
    }

    @OnClick(R.id.text_skip)
    public void onSkipButtonClicked() {
        goHome();
        finished = true;
        trackEvent("LAUNCH_IMAGE_SKIP");
    }

    @OnClick({R.id.text_checkout_detail, R.id.ad_fragment})
    public void onAdClick() {
        // With a redirect, the home page and the redirect target start together, so back from the
        // target lands on home. Without a redirect, a click leaves only when duration is 0;
        // otherwise the countdown decides.
        if (!StringUtils.isEmpty(adLauncher.redirect())) {
            finished = true;
            startActivities(new Intent[]{
                    router.resolveDefault(LinkFactory.homepageLink().toUrlString()),
                    router.resolve(adLauncher.redirect(),
                            EnjoyLinkParams.builder()
                                    .addProperty(PropertyFactory.eventName("LAUNCH_IMAGE_CLICK"))
                                    .addProperty(PropertyFactory.builderFor("countdown").ofLong(adLauncher.duration()))
                                    .addProperty(PropertyFactory.builderFor("launcher_id").ofLong(adLauncher.launcherid()))
                                    .build())
            });
            finish();
        } else if (StringUtils.isEmpty(adLauncher.redirect()) && adLauncher.duration() == 0) {
            goHome();
        }
    }

    private void trackEvent(String type) {
        sessionTracker.newEvent(type)
                .putLong("launcher_id", adLauncher.launcherid())
                .putLong("countdown", adLauncher.duration())
                .putString("url", StringUtils.defaultIfEmpty(adLauncher.redirect(), ""))
                .send();
    }

    public int getElapsedMillis() {
        // Cast to int for MediaPlayer.seekTo; returns -1 before the first tick.
        return (int) elapsedMillis;
    }

    public void beginCountdown() {
        startCountdown(adLauncher.duration());
    }

    public void startCountdown(long seconds) {
        // Only the first call creates a timer, so a later call, such as from the video fragment
        // after the image path, is ignored. The length is capped at the launcher's duration: a 12
        // s clip with duration 5 counts 5 s.
        if (countDownTimer == null) {
            countDownTimer = this.createCountdown(seconds > adLauncher.duration() ? adLauncher.duration() : seconds).start();
        }
    }

    private CountDownTimer createCountdown(final long seconds) {
        updateCountdownText(seconds);
        // One tick per second over the whole length in milliseconds.
        return new CountDownTimer(seconds * 1000L, 1000L) {

            @Override
            public void onTick(long remainingTime) {
                // Example: seconds 5 and remaining 3200 give elapsed 1800.
                elapsedMillis = seconds * 1000L - remainingTime;
                // Integer division truncates, so 3200 ms becomes 3, which updateCountdownText
                // shows as 4.
                updateCountdownText(remainingTime / 1000L);
                // With 2 s or less left, a delayed update sets the text to its final value of 1 a
                // second later.
                if (remainingTime <= 2000L) {
                    countdownTime.postDelayed(() -> updateCountdownText(0), 1000L);
                }
            }

            @Override
            public void onFinish() {
                // Skipping or clicking through sets finished first, so no auto-skip event is
                // tracked and goHome is not called again.
                if (!finished) {
                    elapsedMillis = -1L;
                    trackEvent("LAUNCH_IMAGE_AUTO_SKIP");
                    finished = true;
                    cancel();
                    goHome();
                }
            }
        };
    }

    final void updateCountdownText(long timeRemaining) {
        // Shows the remaining whole seconds plus one: 3 shows as 4 and 0 shows as 1.
        countdownTime.setText(String.valueOf(1L + timeRemaining));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from running goHome after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }
}
