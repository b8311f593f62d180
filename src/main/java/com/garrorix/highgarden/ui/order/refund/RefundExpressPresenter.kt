/*
 * Submits a refund's express shipment record, first uploading any chosen photos and sending their
 * ids joined by commas. submitExpress builds one Observable chain and hands it to BasePresenter's
 * execute. onResult and onError override BasePresenter's callbacks, and both hide the progress
 * message. uploadImages starts one retried upload per image and zips the uploads through
 * UploadIdCollector into a list of ids. The progress text switches from the image stage to the
 * express stage when those ids arrive on the main thread.
 */
package com.garrorix.highgarden.ui.order.refund

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.garrorix.android.network.http.error.ErrorHandler
import com.garrorix.highgarden.data.api.model.ApiResult
import com.garrorix.highgarden.data.api.model.UploadResult
import com.garrorix.highgarden.data.api.service.OrderService
import com.garrorix.highgarden.data.api.service.UploadImageService
import com.garrorix.highgarden.ui.feedback.photos.LocalImage
import com.garrorix.highgarden.ui.mvp.BasePresenter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.FuncN
import rx.schedulers.Schedulers
import timber.log.Timber
import java.io.File

class RefundExpressPresenter(apiContext: ErrorHandler.ErrorContext,
                      context: Context,
                      private val orderService: OrderService,
                      private val uploadService: UploadImageService) : BasePresenter<RefundSubmitView<ApiResult.BooleanResult>, ApiResult.BooleanResult>(apiContext, context) {


  /**
   * With images, they are uploaded first and their ids go into the express record. With none, the
   * record is sent with null images.
   */
  fun submitExpress(localImages: List<LocalImage>, company: String, code: String, refundId: Long, remark: String?) {
    val apiResult: Observable<ApiResult.BooleanResult>

    if (localImages.isNotEmpty()) {
      view.showProgressMessage("正在上传图片...")
      // Uploads start on a new thread. observeOn(mainThread) makes the doOnNext progress update
      // touch the view on the UI thread, and the next observeOn moves the express request off it
      // again. The ids arrive as a List<Long>, so ids 12 and 34 are sent as "12,34".
      apiResult =
          uploadImages(localImages)
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext({
                view.showProgressMessage("正在上传快递信息...")
              })
              .observeOn(Schedulers.newThread())
              .flatMap { orderService.updateRefundExpressRecord(company, code, refundId, TextUtils.join(",", it as List<*>), remark) }
    } else {
      view.showProgressMessage("正在上传快递信息...")
      // Without images, the images argument is null rather than an empty string.
      apiResult = orderService.updateRefundExpressRecord(company, code, refundId, null, remark)
    }

    execute(apiResult)
  }

  private fun uploadImages(localImages: List<LocalImage>): Observable<List<Long>> {
    val imageUploadList = ArrayList<Observable<UploadResult>>()
    localImages.forEach{imageUploadList.add(uploadImage(it))}
    // zip emits once every upload has emitted. One upload that still fails after its retries fails
    // the whole submission. Results keep the order of localImages.
    val uploadResultObservable = Observable.zip(imageUploadList, UploadIdCollector)
    return uploadResultObservable
  }

  private fun uploadImage(localImage: LocalImage): Observable<UploadResult> {
    // retry(3) resubscribes up to three times after an error, so one image can be attempted four
    // times before its failure reaches zip. The 10 is passed to uploadImage as it stands.
    val uploadObservable = this.uploadService.uploadImage(Uri.fromFile(File(localImage.path)), 10)
        .subscribeOn(Schedulers.newThread())
        .retry(3)
    return uploadObservable
  }

  override fun onResult(data: ApiResult.BooleanResult) {
    view.showSubmitResult(data)
    view.hideProgress()
  }

  /**
   * Progress is hidden before the error is shown, matching the order in onResult.
   */
  override fun onError(e: Throwable) {
    // The base handler runs before the progress is hidden and the submit error is shown.
    super.onError(e)
    view.hideProgress()
    view.showSubmitError()
  }

  /**
   * The FuncN given to zip: it receives one UploadResult per upload as untyped arguments and turns
   * them into their ids.
   */
  private object UploadIdCollector : FuncN<List<Long>> {
    override fun call(vararg args: Any?): List<Long> {
      val size = args.size
      val uploadedIds = ArrayList<Long>(size)
      for (i in args.indices) {
        // args arrive in the same order as imageUploadList, so the ids line up with the selected
        // images.
        val arg = args[i] as UploadResult

        // Each cast assumes the argument is an UploadResult, which holds because every zipped
        // source emits UploadResult.
        uploadedIds.add(arg.result().id())
      }

      Timber.d("### upload image ids=%s", uploadedIds)
      return uploadedIds
    }
  }
}
