package com.garrorix.highgarden.ui.mvp;

import java.lang.ref.WeakReference;

/**
 * View 具有弱引用的presenter
 *
 * @param <V> view
 */
public class WeakViewPresenter<V extends BaseView> {

  // view reference
  private WeakReference<V> viewRef;

  /**
   * 将 view 依附到presenter
   *
   * @param view view
   */
  public void attachView(V view) {
    // Held weakly, so the presenter never keeps a view alive. getView() can return null once the
    // view is collected.
    viewRef = new WeakReference<>(view);
  }

  /**
   * 返回现在绑定的view
   *
   * @return view
   */
  public V getView() {
    return viewRef == null ? null : viewRef.get();
  }

  /**
   * view 是否已经被绑定
   *
   * @return 是否已绑定
   */
  protected boolean isViewAttached() {
    // False before attachView(), after detachView(), or after the view is collected.
    return viewRef != null && viewRef.get() != null;
  }


  public void detachView(boolean retainInstance) {
    if (viewRef != null) {
      viewRef.clear();
      viewRef = null;
    }
  }
}
