/*
 * Receives one result value; ResponseSubscriber calls accept from onNext.
 */
package com.garrorix.android.network.http;

public interface ResultCallback<T> {

  void accept(T value);
}
