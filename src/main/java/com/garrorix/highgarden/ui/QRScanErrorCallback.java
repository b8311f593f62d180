package com.garrorix.highgarden.ui;

final class QRScanErrorCallback implements g.c.b_2 {

	/**
	 * Holds no state, so every create() call returns this one instance.
	 */
	private static final QRScanErrorCallback INSTANCE = new QRScanErrorCallback();

	private QRScanErrorCallback() {
	}

	public static g.c.b_2 create() {
		return INSTANCE;
	}

	@Override
	public void call(Object error) {
		QRScanActivity.access$6200((java.lang.Throwable) error);

	}
}
