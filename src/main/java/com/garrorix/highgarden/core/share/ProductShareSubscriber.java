/*
 * Records a successful product share on the server and then shows the outcome to the user. share
 * shows a progress dialog and executes the ProductService request through the inherited presenter
 * machinery. onResult or onError then hides the progress dialog. The optional cancel listener
 * either goes to a success dialog, when the result asks for one, or is invoked directly, so the
 * caller learns that the flow has ended. The activity, listener and progress dialog are instance
 * state that each share call overwrites or reuses, so at any moment only the most recent call's
 * listener gets the result.
 */
package com.garrorix.highgarden.core.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.product.ProductShareResult;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.ui.mvp.MessageView;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ProductShareSubscriber extends BasePresenter<MessageView, ProductShareResult> {

    private ProductService productService;

    /**
     * Created lazily on the first share for that activity and reused by later calls, even if a
     * later call passes a different activity.
     */
    private Dialog dialog;
    private Activity activity;
    private DialogInterface.OnCancelListener cancelListener;

    protected ProductShareSubscriber(ErrorHandler.ErrorContext errorContext,
                                     ProductService productService,
                                     Context context) {
        super(errorContext, context);
        this.productService = productService;
    }

    public void share(Activity activity,
                      long detailId,
                      Long peerGroupId,
                      String shareType) {
        // Same as the five-argument form with no cancel listener, so the end of the flow is not
        // reported.
        share(activity, detailId, peerGroupId, shareType, null);
    }

    public void share(Activity activity,
                      long detailId,
                      Long peerGroupId,
                      String shareType,
                      DialogInterface.OnCancelListener listener) {
        // These must be set before execute, because onResult and onError read them.
        this.activity = activity;
        this.cancelListener = listener;
        if (dialog == null) {
            dialog = new ProgressDialogBuilder(activity)
                    .create();
        }
        // The show is skipped if the dialog is already visible, so repeated taps do not stack a
        // second show call.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        execute(productService.postProductShareSuccess(peerGroupId, detailId, shareType));
    }

    @Override
    public void onResult(ProductShareResult result) {
        // dialog is non-null here only because share created it before executing, so results must
        // come from a share call.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // No success dialog is shown when the result is null, when the server does not ask for
        // one, or when the activity is finishing. In those cases the listener is called with null
        // instead of a dialog.
        if (result == null || !result.showDialog() || activity.isFinishing()) {
            if (cancelListener != null) {
                cancelListener.onCancel(null);
            }
        } else {
            // The success dialog forwards the same listener to its close and OK buttons and to its
            // own cancel.
            ShareSuccessDialog.createShareSuccessDialog(activity, result.dialogContent(), cancelListener).show();
        }
    }

    @Override
    protected void onNetworkError(IOException e) {

    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        return true;
    }

    @Override
    protected boolean onResponseError(ErrorHandler.ErrorContext errorContext, ResponseBody responseBody) {
        return true;
    }

    @Override
    protected void onError(Throwable throwable) {
        // The progress dialog is hidden after the base handling, and the listener gets null, as in
        // the no-dialog result path.
        super.onError(throwable);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (cancelListener != null) {
            cancelListener.onCancel(null);
        }
    }
}
