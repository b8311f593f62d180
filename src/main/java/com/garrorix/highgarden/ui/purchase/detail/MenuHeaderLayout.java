/*
 * Shows a menu header for a shop only when BeaconChecker.shouldShowMenu accepts beaconConfig and
 * the shop id; otherwise it hides the header background. When shown, the background appears and
 * the header fades in, out and in again. Views are bound in onFinishInflate, so updateVisibility
 * must run after inflation. beaconConfig is never assigned here and must be set from outside.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.BeaconConfig;
import com.garrorix.highgarden.ui.ibeacon.BeaconChecker;

public class MenuHeaderLayout extends FrameLayout {

    BeaconConfig beaconConfig;
    @Bind(R.id.order_menu_header_layout)
    ViewGroup orderMenuHeaderLayout;
    @Bind(R.id.order_menu_header_bg_layout)
    ViewGroup orderMenuBgLayout;

    public MenuHeaderLayout(Context context) {
        super(context);
    }

    public MenuHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MenuHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void playHeaderAnimation() {
        // Alpha starts at 0 so the header stays invisible during the start delay, before the first
        // fade-in.
        orderMenuHeaderLayout.setAlpha(0);
        orderMenuBgLayout.setVisibility(VISIBLE);

        // All three animators change the alpha of the same header view, each over 500 ms with
        // ease-in-out.
        final ObjectAnimator showAnim = ObjectAnimator
                .ofFloat(orderMenuHeaderLayout, "alpha", 0.0F, 1.0F);
        showAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        showAnim.setDuration(500L);

        final ObjectAnimator closeAnim = ObjectAnimator
                .ofFloat(orderMenuHeaderLayout, "alpha", 1.0F, 0.0F);
        closeAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        closeAnim.setDuration(500L);

        final ObjectAnimator showAnimAgain = ObjectAnimator
                .ofFloat(orderMenuHeaderLayout, "alpha", 0.0F, 1.0F);
        showAnimAgain.setInterpolator(new AccelerateDecelerateInterpolator());
        showAnimAgain.setDuration(500L);

        // Plays showAnimAgain first, then closeAnim, then showAnim: the header blinks in, out and in again.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(showAnim).after(closeAnim);
        animatorSet.play(closeAnim).after(showAnimAgain);
        // Total run time is the 500 ms delay plus three 500 ms fades, 2000 ms in all.
        animatorSet.setStartDelay(500L);
        animatorSet.start();
    }

    /**
     * Each call that shows the menu starts a new animation set. The hide branch changes only the
     * background; the header's alpha and visibility stay as they were.
     */
    public void updateVisibility(long shopId) {
        if (BeaconChecker.shouldShowMenu(beaconConfig, shopId)) {
            playHeaderAnimation();
        }else {
            orderMenuBgLayout.setVisibility(GONE);
        }
    }
}
