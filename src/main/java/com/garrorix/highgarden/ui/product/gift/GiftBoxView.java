/*
 * Screen callbacks for a loaded gift box or a failed load, added to MessageView.
 */
package com.garrorix.highgarden.ui.product.gift;

import com.garrorix.highgarden.data.api.model.product.ProductGiftBox;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface GiftBoxView extends MessageView {
  void showGiftBox(ProductGiftBox giftBox);

  void showLoadError();
}
