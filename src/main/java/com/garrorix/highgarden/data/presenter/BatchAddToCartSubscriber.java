/*
 * Sends an order-id string to cartService.batchAdd while a progress dialog covers the activity.
 * Success dismisses the dialog and notifies the optional listener. Failure dismisses the dialog,
 * shows a short toast and logs the error.
 */
package com.garrorix.highgarden.data.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.data.api.model.cart.CartResponse;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.ui.order.list.OrderActionListener;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;

import rx.Observable;

public class BatchAddToCartSubscriber extends SubscriberTask<CartResponse> {

    private final Activity activity;
    private final CartService cartService;
    /**
     * Passed as one string to batchAdd; this class neither splits nor checks it.
     */
    private final String orderIds;
    private final OrderActionListener callback;
    private final String source;
    private Dialog progressDialog;

    public BatchAddToCartSubscriber(Activity activity, CartService cartService, String orderIds,
                                    OrderActionListener listener, String source) {
        this.activity = activity;
        this.cartService = cartService;
        this.orderIds = orderIds;
        this.callback = listener;
        // The dialog is built once here and reused, which is why onStart shows it only when it is
        // not already showing.
        this.progressDialog = new ProgressDialogBuilder(activity)
                .setTitle("加载中...")
                .create();
        this.source = source;
    }

    @Override
    public Observable<CartResponse> createObservable() {
        return cartService.batchAdd(orderIds, source);
    }

    @Override
    public void onStart() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onSuccess(CartResponse cartResponse) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The listener's onActionStart is called only after a successful batch add, never on
        // error.
        if (callback != null) {
            callback.onActionStart();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // On failure the listener is not told; the user sees only this toast.
        Toast.makeText(activity, "添加购物车失败", Toast.LENGTH_SHORT).show();
        timber.log.Timber.e(throwable, "order list batch add to cart failed.");
    }
}
