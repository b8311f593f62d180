/*
 * Lets one object act as an rx Observer and also hold the Observable it feeds. Values from onNext
 * or emit are republished on a PublishSubject. Errors are only logged, and completion is ignored.
 */
package com.garrorix.highgarden.ui.order.create;

/**
 * 同时实现 observer 和 observable
 */
public class SubjectSubscriber<T> extends ObservableHolder<T> implements rx.Observer<T> {


  /**
   * This is the same object as the inherited source, kept with its PublishSubject type so onNext
   * can be called on it.
   */
  private final rx.subjects.PublishSubject<T> subject;

  protected SubjectSubscriber(rx.subjects.PublishSubject<T> source) {
    super(source);
    subject = source;
  }

  public static <T> SubjectSubscriber<T> create() {
    return new SubjectSubscriber<>(rx.subjects.PublishSubject.create());
  }

  public void emit(T emitData) {
    subject.onNext(emitData);
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    timber.log.Timber.e(e, "get error");
  }

  @Override
  public void onNext(T t) {
    subject.onNext(t);
  }
}
