/*
 * Declares what the shop detail presenter reports back: a loaded page of shop detail, or a
 * failure.
 */
package com.garrorix.highgarden.ui.shop;

import com.garrorix.highgarden.data.api.model.shop.ShopDetail;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface ShopDetailView extends MessageView {

    void showDetail(ShopDetail shopDetail);

    void showError(Throwable error);

}
