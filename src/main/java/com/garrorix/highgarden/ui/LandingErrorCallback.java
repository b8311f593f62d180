/*
 * Stateless rx Action1 kept as one shared instance; it casts each error to Throwable and passes it
 * to LandingActivity.onChannelNameError.
 */
package com.garrorix.highgarden.ui;

final class LandingErrorCallback implements rx.functions.Action1 {

	private static final LandingErrorCallback INSTANCE = new LandingErrorCallback();

	private LandingErrorCallback() {
	}

	public static rx.functions.Action1 create() {
		return INSTANCE;
	}

	@Override
	public void call(Object error) {
		LandingActivity.onChannelNameError((java.lang.Throwable) error);

	}
}
