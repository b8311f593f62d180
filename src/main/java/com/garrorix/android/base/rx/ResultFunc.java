package com.garrorix.android.base.rx;

import rx.Observable;

/**
 * A transformer for Observable.compose whose call takes and returns the observable untyped.
 */
@SuppressWarnings("rawtypes")
public interface ResultFunc<T> extends Observable.Transformer {
}
