/*
 * Defines the screen side of share-info loading: a MessageView that can toggle a loading state and
 * display a result of type T.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface ShareInfoContract {

    interface View<T> extends MessageView {

        void showShareInfo(T shareInfoWithOrder);

        void showLoading();

        void hideLoading();
    }
}
