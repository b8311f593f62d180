/*
 * Contract for a view that renders data of type M, shows an error message and hides progress.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * 详情的view期望接口
 */
interface ProductDetailView<M> extends MessageView {

  void render(M data);

  void showError(String message);

  void hideProgress();
}
