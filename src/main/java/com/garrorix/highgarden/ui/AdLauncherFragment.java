/*
 * Shows a launch ad image taken from AdProvider, with an optional countdown. Control returns to
 * LandingActivity.continueLaunch when there is no ad, when the user skips, or when the countdown
 * ends. If the ad has a redirect, tapping it instead opens the home page and the redirect target
 * together and finishes the activity. The skipped flag is shared by the skip button, the ad click
 * and the timer, so the timer's finish does not continue the launch after the user has already
 * left. Analytics events record the ad's duration and redirect.
 */
package com.garrorix.highgarden.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AdProvider;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.lib.api.model.AdLauncher;
import com.garrorix.highgarden.ui.base.BaseFragment;

import rx.Subscriber;

/**
 * 广告页
 */
public class AdLauncherFragment extends BaseFragment {

    @Inject
    AdProvider adProvider;
    @Inject
    EnjoyLinkRouter linkRouter;
    @Inject
    AnalyticsTracker analytics;

    @BindView(R.id.bg_ad)
    View bgadView;

    @BindView(R.id.tv_skip)
    TextView skipView;

    @BindView(R.id.tv_countdown_time)
    TextView countDownTimeView;

    @BindView(R.id.tv_checkout_detail)
    TextView checkoutDetailView;


    /**
     * Set only when the host activity is a LandingActivity.
     */
    private LandingActivity landingActivity;
    private AdLauncher adLauncher;
    private CountDownTimer countDownTimer;
    /**
     * Set by the skip button, by the ad click and by the timer itself; read only in onFinish to
     * suppress the auto-skip.
     */
    private boolean skipped;
    private Subscriber subscription;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LandingActivity) {
            landingActivity = (LandingActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_launcher, container, false);
        // Fields must be bound here because onActivityCreated reads skipView, bgadView and the
        // text views.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // With neither a permanent menu key nor a hardware back key, the device is taken to
            // draw a navigation bar, so the skip view's bottom margin is raised by the system
            // navigation_bar_height dimension.
            if (!ViewConfiguration.get(getActivity()).hasPermanentMenuKey()
                    && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) skipView.getLayoutParams();
                int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                // getIdentifier returns 0 when no such resource exists; the margin is then left
                // unchanged.
                if (id > 0) {
                    params.bottomMargin = getResources().getDimensionPixelOffset(id);
                }
            }
        }


        // With no ad, the launch continues at once and no view setup or show event happens.
        adLauncher = adProvider.getAdLauncher();

        if (adLauncher == null) {
            landingActivity.continueLaunch();
            return;
        }

        // An ad whose bitmap is not available is handled the same way as having no ad.
        Bitmap bitmap = adProvider.getAdBitmap();
        if (bitmap == null) {
            landingActivity.continueLaunch();
            return;
        }

        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            bgadView.setBackgroundDrawable(drawable);
        } else {
            bgadView.setBackground(drawable);
        }

        // Duration is in seconds, because createCountDownTimer multiplies by 1000; a duration of 5
        // gives a 5000 ms timer that ticks every 1000 ms. A duration of zero or less with a
        // redirect starts no timer.
        long duration = adLauncher.getDuration();
        if (duration > 0) {
            // 有倒计时时长，按该时长倒计时
            countDownTimer = createCountDownTimer(duration).start();
        } else if (StringUtils.isEmpty(adLauncher.redirect)) {
            // 无 redirect ，自动跳过类型
            countDownTimer = createCountDownTimer(3).start();
        }  // 其余情况需手动点击跳过

        // 只有有 url 的时候才能显示出编辑跳转详情
        if (!StringUtils.isEmpty(adLauncher.redirect)) {
            // The detail view is only ever shown here, never hidden, so without a redirect its
            // layout visibility stands.
            checkoutDetailView.setVisibility(View.VISIBLE);
        }

        trackEvent("LAUNCH_IMAGE_SHOW");
    }

    /**
     * Reads adLauncher, so it must run after adLauncher is set; an empty or null redirect is sent
     * as "".
     */
    private void trackEvent(String event) {
        analytics.track(event)
                .put("countdown", adLauncher.getDuration())
                .put("url", StringUtils.defaultIfEmpty(adLauncher.redirect, ""))
                .send();
    }


    /**
     * The starting number is shown at once. After that, each tick shows whole seconds truncated,
     * so 2999 ms left displays 2.
     */
    private CountDownTimer createCountDownTimer(long second) {
        showCountdown(second);
        return new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                showCountdown(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Skip and ad click do not cancel the timer, so this check stops a second
                // continueLaunch.
                if (!skipped) {
                    trackEvent("LAUNCH_IMAGE_AUTO_SKIP");
                    skipped = true;
                    cancel();
                    landingActivity.continueLaunch();
                }
            }
        };
    }

    private void showCountdown(long second) {
        countDownTimeView.setText(String.valueOf(second));
    }

    /**
     * Cancelling stops onFinish from touching landingActivity after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.tv_skip)
    public void onSkipButtonClicked() {
        // Sets skipped so the still-running timer's onFinish does nothing.
        landingActivity.continueLaunch();
        skipped = true;
        trackEvent("LAUNCH_IMAGE_SKIP");
    }

    @OnClick({R.id.bg_ad, R.id.tv_checkout_detail})
    public void onAdClick() {
        // With a redirect, the tap launches the target. Without a redirect and with a positive
        // duration, the tap does nothing and the timer ends the screen.
        if (!StringUtils.isEmpty(adLauncher.redirect)) {
            skipped = true;
            // The home intent comes first in the array, so the redirect target opens on top with
            // the home page beneath it in the back stack.
            Intent homeIntent = linkRouter.createIntent(EnjoyLinkBuilder.forType(EnjoyLinkType.HOME_PAGE).build());

            // The click is reported through link params, not trackEvent, together with the ad's
            // duration.
            Intent intent = linkRouter.createIntent(adLauncher.redirect, EnjoyLinkParams.builder()
                    .addProperty(PropertyFactory.eventName("LAUNCH_IMAGE_CLICK"))
                    .addProperty(AnalyticsParam.key("countdown").value(adLauncher.getDuration()))
                    .build());

            getActivity().startActivities(new Intent[]{homeIntent, intent});
            // Finishing keeps the launch screen out of the back stack.
            getActivity().finish();
        } else if (StringUtils.isEmpty(adLauncher.redirect) && adLauncher.getDuration() == 0) {
            // 无 redirect 且无倒计时，直接跳过
            skipped = true;
            landingActivity.continueLaunch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void inject() {
        // Fills the @Inject fields from the application component; adProvider must be set before
        // onActivityCreated reads it.
        EnjoyApplication.get(getActivity()).getComponent().inject(this);
    }
}
