/*
 * Cross-fades two drawables. The front one animates its alpha from the tracked value up to 255,
 * and the back one from its tracked value down to 0, with the same delay, duration and
 * decelerating curve. Update listeners copy each animated value back into the fields, so a later
 * start begins from the alpha the previous run reached.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

public class BackFrontDrawableAnim {
	Drawable backDrawable;
	Drawable frontDrawable;

	/**
	 * Tracked alphas start with the back opaque (255) and the front transparent (0).
	 */
	int backAlpha=255;
	int frontAlpha;
	
	int defaultDuration=400;

	public BackFrontDrawableAnim(Drawable frontDrawable,Drawable backDrawable) {
		this.frontDrawable = frontDrawable;
		this.backDrawable = backDrawable;
	}

	/**
	 * ObjectAnimator sets "alpha" through Drawable.setAlpha(int). The two animators run
	 * independently, and each reads its start value when created.
	 */
	public void startFade(int delayMillis, int duration) {
		ObjectAnimator oaF = ObjectAnimator.ofInt(frontDrawable, "alpha",
				frontAlpha, 255);
		oaF.setDuration(duration);
		oaF.setInterpolator(new DecelerateInterpolator());
		oaF.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				frontAlpha = (Integer) animation.getAnimatedValue();
			}
		});
		oaF.setStartDelay(delayMillis);
		oaF.start();

		ObjectAnimator oaB = ObjectAnimator.ofInt(backDrawable, "alpha",
				backAlpha, 0);
		oaB.setDuration(duration);
		oaB.setInterpolator(new DecelerateInterpolator());
		oaB.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				backAlpha = (Integer) animation.getAnimatedValue();
			}
		});
		oaB.setStartDelay(delayMillis);
		oaB.start();
	}
	
	public void startFadeDefault(){
		startFade(0, defaultDuration);		
	}
	
	public void startFadeAfter(int delayMillis) {
		startFade(delayMillis, defaultDuration);
	}
}
