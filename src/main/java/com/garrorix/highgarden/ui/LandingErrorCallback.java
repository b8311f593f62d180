package com.garrorix.highgarden.ui;

final class LandingErrorCallback implements g.c.b_2 {

	/**
	 * Holds no state, so every create() call returns this one instance.
	 */
	private static final LandingErrorCallback INSTANCE = new LandingErrorCallback();

	private LandingErrorCallback() {
	}

	public static g.c.b_2 create() {
		return INSTANCE;
	}

	@Override
	public void call(Object error) {
		LandingActivity.access$6900((java.lang.Throwable) error);

	}
}
