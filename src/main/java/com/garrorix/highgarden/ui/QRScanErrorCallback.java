/*
 * Stateless rx Action1 kept as one shared instance; it casts each error to Throwable and forwards
 * it to QRScanActivity.onScanError.
 */
package com.garrorix.highgarden.ui;

final class QRScanErrorCallback implements rx.functions.Action1 {

	private static final QRScanErrorCallback INSTANCE = new QRScanErrorCallback();

	private QRScanErrorCallback() {
	}

	public static rx.functions.Action1 create() {
		return INSTANCE;
	}

	@Override
	public void call(Object error) {
		QRScanActivity.onScanError((java.lang.Throwable) error);

	}
}
