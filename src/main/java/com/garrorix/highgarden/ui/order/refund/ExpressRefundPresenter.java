/*
 * Drives an express refund form: loadRefundParams fetches the form's RefundParams through the base
 * presenter's execute, and submitRefund posts the refund. When images are attached, submitRefund
 * first uploads all of them in parallel and collects their ids. It then changes the loading text
 * on the main thread and posts the refund with those ids on an io thread; without images it posts
 * at once. The submission's subscription is kept in a field so detachView can cancel it. Outcomes
 * go to ExpressRefundSuccessAction and ExpressRefundFailureAction, which reach the view through
 * getView.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.PostRefundResult;
import com.garrorix.highgarden.data.api.model.RefundParams;
import com.garrorix.highgarden.data.api.model.UploadResult;
import com.garrorix.highgarden.data.api.model.refund.GoodStatus;
import com.garrorix.highgarden.data.api.model.refund.RefundType;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.UploadImageService;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 快递退款表单 presenter
 */
class ExpressRefundPresenter extends BasePresenter<ExpressRefundView<RefundParams>, RefundParams> {

    private final OrderService orderService;
    private final UploadImageService uploadImageService;
    /**
     * Stored here as well as passed to the base class, so onSubmitError can build its error action
     * from it.
     */
    private final ErrorHandler.ErrorContext errorContext;
    // 提交退款
    private rx.Subscription subscription;

    /**
     * inject
     */
    ExpressRefundPresenter(ErrorHandler.ErrorContext errorContext,
                           OrderService orderService,
                           UploadImageService uploadImageService,
                           Context context) {
        super(errorContext, context);
        this.orderService = orderService;
        this.uploadImageService = uploadImageService;
        this.errorContext = errorContext;
    }

    /**
     * Delivery is left to BasePresenter.execute, and it is not tracked by the submission field.
     */
    void loadRefundParams(long orderId, long subOrderId) {
        rx.Observable<RefundParams> observable = orderService.getRefundParams(orderId, subOrderId);
        execute(observable);
    }

    /**
     * goodStatus, refundType, reason and remark pass through unchanged; only images and
     * subOrderIds are converted before the request.
     */
    void submitRefund(final List<LocalImage> images,
                      final long subOrderId,
                      final List<Long> subOrderIds,
                      final GoodStatus goodStatus, // 退款商品状态
                      final RefundType refundType, // 退款类型
                      final String reason,         // 退款原因
                      final String remark) {      // 退款备注

        rx.Observable<PostRefundResult> observable;
        // A null list and an empty list both take the no-upload branch, where the image ids
        // argument is null.
        if (!CollectionUtils.isNullOrEmpty(images)) {
            getView().showLoading("正在上传图片...");
            // Uploads run on io; the collected id list moves to the main thread only so doOnNext
            // can change the loading text, then back to io for the refund call.
            observable = uploadImages(images)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(ExpressRefundUploadingAction.create(this))
                    .observeOn(rx.schedulers.Schedulers.io())
                    .flatMap(new rx.functions.Func1() {
                        @Override
                        public Object call(Object ids) {
                            // Both lists become comma-separated strings, e.g. sub-order ids [5, 6]
                            // give "5,6", and uploaded ids 11 and 12 give "11,12".
                            return applyRefund(subOrderId, TextUtils.join(",", subOrderIds), goodStatus,
                                    TextUtils.join(",", (List) ids), reason, refundType, remark);
                        }
                    });
        } else {
            getView().showLoading("正在提交退款请求...");
            observable = applyRefund(subOrderId, TextUtils.join(",", subOrderIds), goodStatus, null, reason, refundType, remark);
        }
        // Kept so detachView can cancel a pending submission. Success hides loading and shows
        // success, while failure hides loading and shows why through onSubmitError.
        subscription = observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ExpressRefundSuccessAction.create(this), ExpressRefundFailureAction.create(this));
    }

    @Override
    public void onResult(RefundParams refundParams) {
        // Loaded form parameters go straight to the view.
        getView().showResult(refundParams);
    }

    // 加载数据失败
    @Override
    protected void onError(Throwable e) {
        // Base handling runs first, then the view shows its error state; this path serves loading
        // only, not submission.
        super.onError(e);
        getView().showError();
    }

    // 提交退款失败
    void onSubmitError(Throwable e) {
        // Submission failures do not pass through onError, so the view's showError is not called;
        // the error action built from errorContext handles them.
        createErrorAction(errorContext).call(e);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // 取消未完成的提交请求
        if (subscription != null) {
            // The field holds the most recent submission, since each submitRefund call replaces
            // it.
            subscription.unsubscribe();
        }
    }

    // 批量图片上传, 转化为 Observable<List<Long>>
    private rx.Observable<List<Long>> uploadImages(List<LocalImage> images) {
        // One upload observable per image, in list order.
        List<rx.Observable<UploadResult>> requests = new ArrayList<>();
        for (LocalImage localImage : images) {
            requests.add(uploadImage(localImage));
        }
        // zip waits for one result from every upload and passes them in list order, so ids match
        // image order; if any upload fails after its retries, the whole batch fails.
        return rx.Observable.zip(requests, ExpressRefundUploadIdsFunc.getInstance());
    }

    // 单张图片上传
    private rx.Observable<UploadResult> uploadImage(LocalImage image) {
        // Each upload subscribes on io and is resubscribed up to three more times on error before
        // the failure passes downstream.
        return uploadImageService.uploadImage(Uri.fromFile(new File(image.path)), 10).subscribeOn(rx.schedulers.Schedulers.io()).retry(3L);
    }

    // 提交退款申请
    private rx.Observable<PostRefundResult> applyRefund(long subOrderId,
                                                String subOrderIds,
                                                GoodStatus goodStatus,
                                                String uploadImageIds,
                                                String reason,
                                                RefundType type,
                                                String remark) {
        //subOrderIds 为用逗号分隔开的子订单id
        return orderService.applyRefund(subOrderId, subOrderIds, goodStatus, uploadImageIds, reason, type, remark);
    }
}
