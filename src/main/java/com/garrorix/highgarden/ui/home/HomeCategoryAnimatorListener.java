/*
 * Animator update listener that passes each frame of a ValueAnimator to HomeCategoryFragment's
 * static status bar handler.
 */
package com.garrorix.highgarden.ui.home;

import android.animation.ValueAnimator;

final class HomeCategoryAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final HomeCategoryFragment fragment;
    private final int offset;

    private HomeCategoryAnimatorListener(HomeCategoryFragment fragment, int offset) {

        this.fragment = fragment;
        this.offset = offset;
    }

    public static ValueAnimator.AnimatorUpdateListener create(HomeCategoryFragment fragment, int offset) {
        return new HomeCategoryAnimatorListener(fragment, offset);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The same offset, captured at creation, is sent with every frame.
        HomeCategoryFragment.onStatusBarAnimationUpdate(fragment, offset, animator);
    }

}
