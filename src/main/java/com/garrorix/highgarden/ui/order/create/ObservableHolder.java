/*
 * Base class that keeps one rx Observable, fixed at construction, and hands it to callers.
 */
package com.garrorix.highgarden.ui.order.create;

public abstract class ObservableHolder<T> {

  protected final rx.Observable<T> source;

  protected ObservableHolder(rx.Observable<T> source) {
    this.source = source;
  }


  public rx.Observable<T> getSource() {
    return source;
  }
}
