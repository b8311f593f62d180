/*
 * Static view visibility helpers: fadeIn animates alpha from 0 to 1 and makes the view VISIBLE
 * when the animation starts, and hide sets views to GONE.
 */
package com.garrorix.highgarden.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewHelper {

    private ViewHelper() {
    }

    public static void fadeIn(View view) {
        fadeIn(view, 300);
    }

    public static void fadeIn(final View view, long duration) {
        // Null views and views already VISIBLE are skipped, so repeated calls do not restart the
        // fade.
        if ((view != null) && (view.getVisibility() != View.VISIBLE)) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1);
            animator.setDuration(duration).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The view becomes visible only once the animation starts; the one-argument
                    // overload uses 300 ms.
                    view.setVisibility(View.VISIBLE);
                }
            });
            animator.start();
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void fadeIn(final View... views) {
        for (View view : views) {
            ViewHelper.fadeIn(view);
        }
    }

    public static void hide(final View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

}
