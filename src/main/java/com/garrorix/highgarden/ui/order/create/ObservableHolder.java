package com.garrorix.highgarden.ui.order.create;

/**
 * Holds the stream that subclasses supply once, at construction.
 */
public abstract class ObservableHolder<T> {

  protected final g.e_2<T> source;

  protected ObservableHolder(g.e_2<T> source) {
    this.source = source;
  }


  public g.e_2<T> getSource() {
    return source;
  }
}
