/*
 * Screen where the user records the return shipment for a refund: courier company, tracking
 * number, remark and up to three photos. After EnjoyLinkBinder has filled refundId, onBound shows
 * the loading view, wires the views, attaches both presenters and asks the info presenter for the
 * merchant data, which comes back through showData or showError. Submitting runs from the toolbar
 * menu through doSubmit to the express presenter, whose callbacks drive the progress dialog and
 * the result toasts. Photo picking, photo preview and QR scanning are child activities whose
 * results come back through onActivityResult by request code.
 */
package com.garrorix.highgarden.ui.order.refund

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garrorix.android.enjoylink.EnjoyLinkQuery
import com.garrorix.android.enjoylink.deeplink.LinkFactory
import com.garrorix.android.common.ui.KeyboardUtils
import com.garrorix.android.common.toast.Toaster
import com.garrorix.android.common.util.StringUtils
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.core.permission.PermissionRequester
import com.garrorix.highgarden.data.api.model.ApiResult
import com.garrorix.highgarden.data.api.model.refund.ExpressInformation
import com.garrorix.highgarden.data.api.model.refund.MerchantAddress
import com.garrorix.highgarden.ui.QRScanActivity
import com.garrorix.highgarden.ui.base.ComponentActivity
import com.garrorix.highgarden.ui.category.tab.GridSpacingItemDecoration
import com.garrorix.highgarden.ui.feedback.photos.CameraIntentHelper
import com.garrorix.highgarden.ui.feedback.photos.LocalAlbumListActivity
import com.garrorix.highgarden.ui.feedback.photos.LocalImage
import com.garrorix.highgarden.ui.feedback.photos.LocalImageGalleryActivity
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.RecyclerItemTouchListener
import com.garrorix.highgarden.util.AppUtils
import com.garrorix.highgarden.util.BitmapUtils
import com.garrorix.highgarden.util.ViewAnimUtils
import java.io.Serializable
import java.util.Collections
import javax.inject.Inject
import kotterknife.bindView

/**
 * Implements the submit view, the express-info view and the grid item-click callback, so both
 * presenters and the image grid report straight back to this activity.
 */
class UploadExpressRecordActivity : ComponentActivity(), RefundSubmitView<ApiResult.BooleanResult>, RefundExpressView<ExpressInformation>, RecyclerItemTouchListener.OnItemClickListener {

    @Inject
    internal lateinit var toasts: Toaster

    @Inject
    internal lateinit var rxPermissions: PermissionRequester

    @Inject
    internal lateinit var linkResolver: EnjoyLinkRouter

    @Inject
    lateinit var uploadExpressRecordPresenter: RefundExpressPresenter

    @Inject
    lateinit var fetchMerchantAddressesPresenter: RefundExpressInfoPresenter

    @JvmField
    @EnjoyLinkQuery("refund_id")
    internal var refundId: Long = 0

    private lateinit var imageListAdapter: SelectedImageAdapter
    private lateinit var progressDialog: ProgressDialog
    private lateinit var merchantAddress: MerchantAddress
    private lateinit var takePhotoHandler: CameraIntentHelper

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val contentView: View by bindView(R.id.content_view)
    private val loadingBar: EnjoyProgressbar by bindView(R.id.loading_bar)
    private val networkErrorView: View by bindView(R.id.network_error_layout)
    private val networkErrorButton: View by bindView(R.id.network_error_button)
    private val addressView: TextView by bindView(R.id.address_view)
    private val inputExpressCompany: EditText by bindView(R.id.input_express_company)
    private val inputExpressCode: EditText by bindView(R.id.input_express_code)
    private val qrScanView: ImageView by bindView(R.id.qrscan_icon_view)
    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    private val selectExpressSpinner: Spinner by bindView(R.id.express_address_spinner)
    private val selectImageView: ImageView by bindView(R.id.express_address_imageview)
    private val remarkView: EditText by bindView(R.id.remark_view)

    /**
     * Starts true so that the first onItemSelected call, which the Spinner makes when its adapter
     * is set, is swallowed; it is never set back to true.
     */
    private var ignoreSpinnerSelection = true
    /**
     * Kept in sync with selectedImagePaths: after each change to this list the path list is
     * cleared and rebuilt from it in sorted order.
     */
    private var selectedImages = ArrayList<LocalImage>()

    /**
     * The same list instance is handed to SelectedImageAdapter, so changes here show up after
     * notifyDataSetChanged.
     */
    private val selectedImagePaths = ArrayList<String>()
    /**
     * Built on first use and then reused; item 0 opens the camera and any other item opens the
     * album picker.
     */
    private val pickPhotoDialog: Dialog by lazy {
        // 点击选择图片进行拍照还是从本地选择的一个弹出层
        AlertDialog.Builder(this)
                .setItems(R.array.pick_photo) { dialog, which ->
                    // 0 - 拍照
                    if (which == 0) {
                        takePhoto()
                    } else {
                        openAlbumPicker()


                    }
                }
                .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_express_record)
        // Every setup step waits for the callback, so refundId is already set when loadExpressInfo
        // is called.
        EnjoyLinkBinder.bind(this).setCallback(object : EnjoyLinkBinder.BindCallback {
            override fun onBound() {
                showLoading()
                setupViews()
                uploadExpressRecordPresenter.attachView(this@UploadExpressRecordActivity)
                fetchMerchantAddressesPresenter.attachView(this@UploadExpressRecordActivity)
                // Both presenters are attached before the load starts, so the showData or
                // showError callback has a view to reach.
                fetchMerchantAddressesPresenter.loadExpressInfo(refundId)
            }
        }).start()
    }

    private fun setupViews() {
        /**
         * 顶部标题
         */
        toolbar.setTitle("填单号")
        toolbar.setNavigationOnClickListener { finish() }

        /**
         * 提交按钮
         */
        toolbar.inflateMenu(R.menu.menu_submit_font)
        // Returning true marks the menu click as handled.
        toolbar.setOnMenuItemClickListener {
            doSubmit()
            true
        }

        /**
         * 发生错误之后点击重试
         */
        networkErrorButton.setOnClickListener {
            ViewAnimUtils.showAndHideOthers(loadingBar, contentView, networkErrorView)
            fetchMerchantAddressesPresenter.loadExpressInfo(refundId)
        }

        //扫一扫
        qrScanView.setOnClickListener { startActivityForResult(linkResolver.resolveDefault(LinkFactory.qrScanLink().toUrlString()), 1) }

        // 图片本地显示的recycle view
        val gridLayoutManager = GridLayoutManager(this, 3)
        recyclerView.layoutManager = gridLayoutManager
        // Three columns to match the grid's span count, with 10dp spacing turned into whole
        // pixels.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(resources, 10f).toInt(), false))
        imageListAdapter = SelectedImageAdapter(applicationContext, Glide.with(this), selectedImagePaths)
        recyclerView.adapter = imageListAdapter
        // Created once here; showProgressMessage and hideProgress reuse this single dialog.
        progressDialog = ProgressDialog(this)

        //拍照处理照片
        takePhotoHandler = CameraIntentHelper(this, 60, 60)

        /**
         * 点击下拉图标弹出快递公司选择
         */
        selectImageView.setOnClickListener {
            // The arrow icon only opens the spinner; the chosen company reaches the text field
            // through the spinner listener.
            selectExpressSpinner.performClick()
        }

    }

    private fun doSubmit() {
        KeyboardUtils.hideKeyboard(contentView)
        // Submitting before showData has run does nothing, with no message.
        if (!::merchantAddress.isInitialized) {
            return
        }

        // A tracking number already on the server record counts as a finished submission, so
        // nothing is sent again.
        if (!merchantAddress.expressCode.isNullOrBlank()) {
            toasts.show("您已经提交, 请勿重复操作")
            return
        }
        if (inputExpressCompany.text.isBlank()) {
            toasts.show("请选择快递公司")
            return
        }
        if (inputExpressCode.text.isBlank()) {
            toasts.show("请输入快递单号")
            return
        }
        // Sends the LocalImage list, not the path list; paths loaded from the server in showData
        // are not part of this call.
        uploadExpressRecordPresenter.submitExpress(selectedImages,
                company = inputExpressCompany.text.toString(),
                code = inputExpressCode.text.toString(),
                refundId = refundId,
                remark = remarkView.text.toString())
    }


    /**
     * 加载成功后显示快递信息
     */
    override fun showData(data: ExpressInformation) {
        // Once this is assigned, doSubmit stops returning early, and onItemClick, which reads this
        // field, only becomes reachable because its touch listener is added further down in this
        // method.
        merchantAddress = data.merchantAddress

        /**
         * 收货地址
         **/
        addressView.text = merchantAddress.refundAddress
        /**
         * 填充快递公司
         */
        inputExpressCompany.setText(merchantAddress.expressCompany)


        /**
         * 快递编号
         */
        inputExpressCode.setText(if (merchantAddress.expressCode.isNullOrBlank()) null else merchantAddress.expressCode.toString())

        /**
         * 填充订单描述信息
         */
        remarkView.setText(merchantAddress.remark)

        /**
         * 填充图片
         */
        selectedImagePaths.addAll(merchantAddress.imgUrls ?: emptyList<String>())
        // The server image URLs are appended without clearing first, so a second call to showData
        // adds them again.
        imageListAdapter.notifyDataSetChanged()

        /**
         * 选择的快递
         */
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, data.expressCompanies)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // The listener is set before the adapter, so it also catches the automatic first selection
        // that the flag swallows.
        selectExpressSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner会自动选中第一项，导致用户刚进来的时候提交会有默认选中快递公司
                if (ignoreSpinnerSelection) {
                    ignoreSpinnerSelection = false
                } else {
                    // Later picks overwrite the company text with the chosen entry, using the same
                    // list that backs the adapter.
                    inputExpressCompany.setText(data.expressCompanies[position])
                }
            }
        }
        // Setting the adapter triggers the automatic selection of position 0.
        selectExpressSpinner.adapter = adapter


        /**
         * 对图片进行点击事件处理
         */
        recyclerView.addOnItemTouchListener(RecyclerItemTouchListener(this, this))

        // Shows the form and hides the loading and error views.
        ViewAnimUtils.showAndHideOthers(contentView, loadingBar, networkErrorView)
    }

    override fun onItemClick(view: View, position: Int) {
        // Photos can only be changed while the record has no courier company; once one is stored,
        // taps on the grid are ignored.
        if (merchantAddress.expressCompany.isNullOrBlank()) {
            // 如果是添加按钮, 点击弹出popuwindows
            if (imageListAdapter.getImagePath(position) == null) {
                // A null path at this position marks the add tile, so permissions are requested
                // before the picker dialog opens.
                requestImagePermission()
            } else {
                // 开启图片预览
                val intent = Intent(this@UploadExpressRecordActivity, LocalImageGalleryActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("extra_image_list", selectedImages as Serializable)
                // The gallery gets the tapped index and the current selection, and returns its
                // edited list under request code 4.
                startActivityForResult(intent, 4)
            }
        }
    }

    private fun requestImagePermission() {
        // Storage read, storage write and camera are requested together; one granted flag decides
        // between the picker dialog and a snackbar that leads to settings, and stream errors go to
        // ErrorLogger.
        rxPermissions
                .with(this)
                .request(*getPermissions())
                .subscribe({ isGrant ->
                    if (isGrant) {
                        showPickPhotoDialogInternal()
                    } else {
                        AppUtils.showSettingsSnackbar(findViewById<View>(android.R.id.content), "添加图片的权限已被您拒绝", this@UploadExpressRecordActivity)
                    }
                }, ErrorLogger)
    }

    private fun showPickPhotoDialogInternal() {
        // Prevents a second show while the dialog is already open, for example after a double tap.
        if (!pickPhotoDialog.isShowing) {
            pickPhotoDialog.show()
        }
    }

    private fun takePhoto() {
        // With three images already chosen the camera is not opened; for example a size of 3 gives
        // the toast.
        if (selectedImages.size >= 3) {
            toasts.show("一次最多只能上传3张图片")
        } else {
            // The capture intent is only started when the camera check passes; its result returns
            // under request code 2.
            if (CameraIntentHelper.isCameraAvailable(this)) {
                // 调用系统相机拍照
                startActivityForResult(takePhotoHandler.createCaptureIntent(), 2)
            } else {
                // 不可以
                toasts.show("请确认你的设备具有摄像功能")
            }
        }
    }

    private fun openAlbumPicker() {
        val intent = Intent(this@UploadExpressRecordActivity, LocalAlbumListActivity::class.java)
        // The picker gets the current selection and a limit of 3, and returns the full new list
        // under request code 3.
        intent.putParcelableArrayListExtra("extra_image_list", selectedImages)
        intent.putExtra("extra_image_count", 3)
        startActivityForResult(intent, 3)
    }

    /**
     * On success the screen closes itself after the toast.
     */
    override fun showSubmitResult(data: ApiResult.BooleanResult) {
        toasts.show("提交成功")
        finish()
    }

    override fun showSubmitError() {
        toasts.show("提交失败")
    }

    /**
     * Updates the message on every call but shows the dialog only if it is hidden.
     */
    override fun showProgressMessage(message: String) {
        progressDialog.setMessage(message)
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun hideProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun showError() {
        ViewAnimUtils.showAndHideOthers(networkErrorView, loadingBar, contentView)
    }


    /**
     * resultCode is not checked; a cancelled picker gives null data, which updateSelectedImages
     * ignores.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes: 1 QR scan, 2 camera, 3 album picker, 4 gallery preview.
        when (requestCode) {
            // 扫一扫
            1 -> inputExpressCode.setText(QRScanActivity.getScannedContent(data))
            // 处理返回的本地图片
            4, 3 -> updateSelectedImages(data?.getParcelableArrayListExtra("extra_image_list"))
            // 调用系统拍照
            2 -> addTakenPhoto()
        }
    }

    /**
     * Replaces the whole selection rather than merging, so the returned list is taken as the
     * complete set.
     */
    private fun updateSelectedImages(newImages: ArrayList<LocalImage>?) {
        if (newImages != null) {
            selectedImages.clear()
            selectedImages.addAll(newImages)
            // Sorting follows LocalImage's own ordering, and the path list is rebuilt in that same
            // order.
            Collections.sort(selectedImages)
            selectedImagePaths.clear()
            for (image in selectedImages) {
                selectedImagePaths.add(image.path)
            }
            imageListAdapter.notifyDataSetChanged()
        }
    }

    private fun addTakenPhoto() {
        // An empty path leaves the selection unchanged, and finishCapture is then not called.
        val takenPhotoPath = takePhotoHandler.photoPath
        if (!StringUtils.isEmpty(takenPhotoPath)) {
            val filenamePrefix = takePhotoHandler.filenamePrefix
            val newImage = LocalImage()
            newImage.path = takenPhotoPath
            newImage.title = filenamePrefix
            newImage.bucketId = BitmapUtils.enjoyAlbumId
            newImage.dateAdded = System.currentTimeMillis()
            // Duplicate detection relies on LocalImage equality; a duplicate is skipped but the
            // capture is still finished.
            if (!selectedImages.contains(newImage)) {
                selectedImages.add(newImage)
                Collections.sort(selectedImages)
                selectedImagePaths.clear()
                for (image in selectedImages) {
                    selectedImagePaths.add(image.path)
                }
                imageListAdapter.notifyDataSetChanged()
            }
            // Called once the new photo has been added or skipped.
            takePhotoHandler.finishCapture()
        }
    }

    private fun showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, contentView, networkErrorView)
    }


    override fun showMessage(message: String) {
        toasts.show(message)
    }

    /**
     * Both presenters are detached, so their callbacks no longer reach this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        uploadExpressRecordPresenter.detachView(false)
        fetchMerchantAddressesPresenter.detachView(false)
    }

    override fun release() {
        componentInstance.inject(this)
    }


    companion object {
        /**
         * Requested in a single call by requestImagePermission.
         */
        private val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

        fun getPermissions(): Array<String> {
            return PERMISSIONS
        }
    }

}
