/*
 * Error callback for the compress-and-send step. It only hides the loading indicator, and only
 * when a view is still attached. The throwable is not shown or passed on.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

final class ShareErrorAction implements rx.functions.Action1<Throwable> {
  private final SnapshootPresenter presenter;

  private ShareErrorAction(SnapshootPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1<Throwable> create(SnapshootPresenter presenter) {
    return new ShareErrorAction(presenter);
  }

  @Override
  public void call(Throwable throwable) {
    if (presenter.getView() != null) {
      presenter.getView().hideLoading();
    }
  }
}
