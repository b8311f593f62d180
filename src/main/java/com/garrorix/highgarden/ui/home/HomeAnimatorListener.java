/*
 * Animator update listener that passes each frame of a ValueAnimator to HomeFragment's static
 * status bar handler.
 */
package com.garrorix.highgarden.ui.home;

import android.animation.ValueAnimator;

final class HomeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final HomeFragment fragment;
    private final int fromValue;
    private final int toValue;

    private HomeAnimatorListener(HomeFragment fragment, int fromValue, int toValue) {
        
        this.fragment = fragment;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    public static ValueAnimator.AnimatorUpdateListener create(HomeFragment fragment, int fromValue, int toValue) {
        return new HomeAnimatorListener(fragment,fromValue,toValue);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The fixed from and to values travel with every frame, so the fragment can compute the
        // current value from the animator's progress itself.
        HomeFragment.onStatusBarAnimationUpdate(fragment, fromValue, toValue, animator);
    }

}
