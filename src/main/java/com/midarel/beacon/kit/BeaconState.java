/*
 * Wraps a single timestamp, which only the constructor sets.
 */
package com.midarel.beacon.kit;

/**
 * 状态
 */
public class BeaconState {
	long timestamp;

	public BeaconState(long timestamp) {
		this.timestamp = timestamp;
	}
}
