/*
 * Shows and hides views, fading in views that become visible. showAndHideOthers switches a screen
 * between alternative views, such as content, a progress bar or a refresh layout, by showing one
 * and hiding the rest.
 */
package com.garrorix.highgarden.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ViewAnimUtils {

    public static void fadeIn(View view) {
        fadeInWithDuration(view, 300L);
    }

    public static void fadeInWithDuration(final View view, long duration) {
        // Null and already visible views are skipped, so a visible view never jumps back to
        // transparent.
        if (view == null || view.getVisibility() == View.VISIBLE) {
            return;
        }

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1);
        // The view becomes visible only when the animation starts, with its alpha driven up from
        // 0.
        alpha.setDuration(duration).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        alpha.start();

    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Every entry must be non-null; unlike hide, there is no null check.
     */
    public static void showAll(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideAll(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }


    public static void showAndHideOthers(View show, View... others) {
        // Each other view is hidden, and a SwipeRefreshLayout that is refreshing has its indicator
        // stopped first.
        for (View v : others) {
            if (v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing()) {
                ((SwipeRefreshLayout) v).setRefreshing(false);
            }
            v.setVisibility(View.GONE);
        }

        if (show != null) {
            // The progress bar appears at once, and a SwipeRefreshLayout that is already visible
            // only stops refreshing. Any other view that is not yet visible fades in over 300 ms,
            // while one already visible is left unchanged.
            if (show instanceof EnjoyProgressbar) {
                // progressbar 直接显示，不做渐显动画
                show.setVisibility(View.VISIBLE);
            } else if (show instanceof SwipeRefreshLayout
                    && show.getVisibility() == View.VISIBLE) {
                ((SwipeRefreshLayout) show).setRefreshing(false);
            } else if (show.getVisibility() != View.VISIBLE) {
                show.setVisibility(View.VISIBLE);
                // Alpha is set to 0 before animate() so the fade starts from fully transparent.
                show.setAlpha(0.0f);
                // Start the animation
               show.animate()
                        .alpha(1.0f)
                        .setDuration(300);
            }
        }
    }
}
