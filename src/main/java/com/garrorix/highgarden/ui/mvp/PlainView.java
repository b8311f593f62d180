/*
 * View that receives either the loaded data or the cause of a failure.
 */
package com.garrorix.highgarden.ui.mvp;

/**
 * Non-specific view
 */
public interface PlainView<T> extends BaseView {

  void onDataLoaded(T data);

  void onLoadFailed(Throwable t);
}
