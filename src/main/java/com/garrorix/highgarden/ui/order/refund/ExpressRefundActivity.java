/*
 * Shows a refund request form for one order, built from RefundParams that the presenter loads once
 * the launch intent's order_id and sub_product_id are bound into fields. For a shipped order
 * (isExpressed), the user picks a refund type, a goods status, a reason and a count of sub-orders.
 * Otherwise only reason, remark and photos apply, and every sub-order is refunded. Selection
 * listeners link the spinners by swapping the reason list and toggling the notice and status rows.
 * submitRefund maps the chosen positions back to RefundType and GoodStatus and hands them to the
 * presenter with up to three photos.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.data.api.model.RefundParams;
import com.garrorix.highgarden.data.api.model.refund.GoodStatus;
import com.garrorix.highgarden.data.api.model.refund.RefundType;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.category.tab.GridSpacingItemDecoration;
import com.garrorix.highgarden.ui.feedback.photos.CameraIntentHelper;
import com.garrorix.highgarden.ui.feedback.photos.LocalAlbumListActivity;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.feedback.photos.LocalImageGalleryActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.RecyclerItemTouchListener;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.BitmapUtils;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ExpressRefundActivity extends ComponentActivity implements ExpressRefundView, RecyclerItemTouchListener.OnItemClickListener {

    /**
     * Requested together before the photo picker opens; the picker appears only when the requester
     * reports them granted.
     */
    private static final String[] PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    /**
     * Spinner text colors: gray for the entry at position 0, which stands for no choice, and black
     * for a real choice.
     */
    @BindColor(R.color.black_dialog)
    int blackColor;

    @BindColor(R.color.gray_9b9b9b)
    int garyColor;

    /**
     * Used as the drop-down vertical offset of all three spinners, so each list is shifted down by
     * one item height.
     */
    @BindDimen(R.dimen.refund_item_height)
    int itemHeight;

    /**
     * Notice text shown, not clickable, when the second refund type is chosen.
     */
    @BindString(R.string.not_get_product_prompt)
    String notPayPostage;

    /**
     * Notice text shown, clickable, when the first goods status is chosen.
     */
    @BindString(R.string.already_send_out_prompt)
    String alreadyDeliver;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.reason_spinner)
    Spinner reasonSpinner;

    @BindView(R.id.refund_type_spinner)
    Spinner refundTypeSpinner;

    @BindView(R.id.product_status_layout)
    View productStatusLayout;

    @BindView(R.id.product_status_spinner)
    Spinner productStatusSpinner;

    @BindView(R.id.progress_bar)
    EnjoyProgressbar progressBar;

    @BindView(R.id.error)
    View errorView;

    @BindView(R.id.container)
    View containerView;

    @BindView(R.id.refund_fee)
    TextView refundFeeView;

    @BindView(R.id.refund_remark)
    EditText remarkView;

    @BindView(R.id.notice_refund_info)
    TextView noticeRefundInfo;

    @BindView(R.id.notice_layout)
    View noticeLayout;

    @BindView(R.id.refund_service_type)
    View refundServiceLayout;

    @BindView(R.id.button_minus_quantity)
    ImageButton minusBtn;

    @BindView(R.id.button_plus_quantity)
    ImageButton plusBtn;

    @BindView(R.id.button_quantity)
    TextView productNum;

    @BindView(R.id.quantity_number)
    View quantityLayout;

    @BindView(R.id.reason_layout)
    View reasonLayout;

    /**
     * Filled from the launch intent by ExpressRefundActivityQueryBinder before loadData reads it.
     */
    @EnjoyLinkQuery("order_id")
    long orderId;

    @EnjoyLinkQuery("sub_product_id")
    long subProductId;

    @Inject
    ExpressRefundPresenter refundPresenter;

    @Inject
    EnjoyLinkRouter enjoyLinkNavigator;

    @Inject
    Toaster toaster;

    @Inject
    PermissionRequester permissionRequester;

    private ArrayAdapter<CharSequence> reasonAdapter;
    /**
     * Whether the order was shipped; it decides which rows show, whether type and status are
     * required, and how many sub-orders are refunded.
     */
    private boolean expressed;
    private RefundParams refundParams;
    private rx.Subscription permissionSubscription;
    /**
     * Kept in the same sorted order as images; the grid adapter displays these paths, while the
     * LocalImage objects are submitted and passed to the album and gallery screens.
     */
    private final ArrayList<String> imagePaths = new ArrayList<>();
    private final ArrayList<LocalImage> images = new ArrayList<>();

    private ProgressDialog progressDialog;
    private Dialog photoPickerDialog;
    private CameraIntentHelper photoPicker;
    /**
     * Number of sub-orders to refund when shipped, held between minCount and subOrderCount by
     * onQuantityChanged.
     */
    private int quantity;
    private int minCount;
    private int subOrderCount;
    private SelectedImageAdapter imageAdapter;
    /**
     * Reason lists from the loaded params; the spinner listeners copy one or the other into
     * reasonAdapter.
     */
    private final List<String> receivedReasons = CollectionUtils.newArrayListOf(new String[]{});
    private final List<String> unReceivedReasons = CollectionUtils.newArrayListOf(new String[]{});

    /**
     * Presenter callback; the result must be a RefundParams, and any other type fails the cast.
     */
    @Override
    public void showResult(Object object) {
        showContent((RefundParams) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the presenter gets this view. Link fields must be bound
        // before loadData reads orderId and subProductId, which is why loading runs in the binder
        // callback.
        setContentView(R.layout.activity_express_refund);
        ButterKnife.bind(this);
        refundPresenter.attachView(this);
        EnjoyLinkBinder.bind(this).setCallback(() -> {
            setupToolbar();
            loadData();
        }).start();
    }

    /**
     * Hides submit and shows the progress bar; the presenter then answers with showResult, which
     * leads to showContent, or with showError.
     */
    final void loadData() {
        showLoadingView();
        refundPresenter.loadRefundParams(orderId, subProductId);
    }

    /**
     * Sets up every form control and the state that the listeners, fee code and submit read
     * (refundParams, the reason lists, reasonAdapter, photoPicker, imageAdapter), so it must run
     * before any of them.
     */
    void populateForm(RefundParams refundParams) {
        this.refundParams = refundParams;
        this.expressed = refundParams.isExpressed();
        this.minCount  = refundParams.minCountPerProduct();
        subOrderCount = refundParams.subOrders().size();

        receivedReasons.addAll(refundParams.receivedReasons());
        unReceivedReasons.addAll(refundParams.unReceivedReasons());

        if (expressed) {
            refundServiceLayout.setVisibility(View.VISIBLE);
            productStatusLayout.setVisibility(View.VISIBLE);
            quantityLayout.setVisibility(View.VISIBLE);
        } else {
            refundServiceLayout.setVisibility(View.GONE);
            productStatusLayout.setVisibility(View.GONE);
            quantityLayout.setVisibility(View.GONE);
        }
        noticeLayout.setVisibility(View.GONE);

        // The reason spinner starts with the received reasons; the status and type listeners swap
        // its contents later.
        reasonAdapter = new ArrayAdapter<CharSequence>(this, R.layout.refund_spinner_item);
        reasonAdapter.setDropDownViewResource(R.layout.refund_spinner_dropdown_item);
        reasonAdapter.addAll(receivedReasons);

        reasonSpinner.setDropDownVerticalOffset(itemHeight);
        reasonSpinner.setAdapter(reasonAdapter);
        reasonSpinner.setOnItemSelectedListener(new GrayBlackColorListener());

        // A blank entry at index 0 stands for no choice, so spinner position n maps to enum index
        // n-1; for example, position 1 is GoodStatus.values()[0].
        GoodStatus[] goodStatuses = GoodStatus.values();
        List<String> statuses = new ArrayList<>();
        statuses.add("");
        for (GoodStatus statuse : goodStatuses) {
            statuses.add(statuse.getValue());
        }
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(this, R.layout.refund_spinner_item, statuses);
        statusAdapter.setDropDownViewResource(R.layout.refund_spinner_dropdown_item);

        productStatusSpinner.setDropDownVerticalOffset(itemHeight);
        productStatusSpinner.setAdapter(statusAdapter);
        productStatusSpinner.setOnItemSelectedListener(new ProductStatusSelectedListener());

        RefundType[] refundTypes = RefundType.values();
        List<String> types = new ArrayList<>();
        types.add("");
        for (RefundType type : refundTypes) {
            types.add(type.getValue());
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.refund_spinner_item, types);
        typeAdapter.setDropDownViewResource(R.layout.refund_spinner_dropdown_item);

        refundTypeSpinner.setDropDownVerticalOffset(itemHeight);
        refundTypeSpinner.setAdapter(typeAdapter);
        refundTypeSpinner.setOnItemSelectedListener(new RefundTypeSelectedListener());

        photoPicker = new CameraIntentHelper(this, 60, 60);

        // performClick runs onQuantityChanged. With minCount 1 and three sub-orders, quantity
        // drops to 0 and is clamped back to 1, minus is disabled, and the fee covers one sub-order
        // when shipped or all three otherwise.
        quantity = minCount;
        minusBtn.performClick();
        productNum.setText(String.valueOf(minCount));

        // Selected photos appear in a three-column grid with 10dp spacing; taps go to onItemClick.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        int dpValue = (int) AppUtils.dpToPx(getResources(), 10f);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dpValue, false));
        imageAdapter = new SelectedImageAdapter(this, Glide.with(this), imagePaths);
        recyclerView.setAdapter(imageAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, this));
    }

    /**
     * Submit sits in menu group 0, which is hidden while loading or after an error.
     */
    final void setupToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_submit_font);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_submit) {
                submitRefund();
            }
            return true;
        });
    }

    private void requestPermissions() {
        // The subscription is kept so onDestroy can end it; a refusal shows a snackbar leading to
        // the app settings instead of the picker.
        permissionSubscription = permissionRequester.with(this)
                .permissions(PERMISSIONS)
                .subscribe(granted -> {
                    if (granted) {
                        showPhotoPickerDialog();
                    } else {
                        AppUtils.showSettingsSnackbar(findViewById(android.R.id.content),
                                "添加图片的权限已被您拒绝", this);
                    }
                }, throwable -> RxUtils.onError());
    }

    final void showPhotoPickerDialog() {
        if (photoPickerDialog == null) {
            // The first entry takes a photo, any other opens the album
            photoPickerDialog = new android.support.v7.app.AlertDialog.Builder(this).setItems(R.array.pick_photo, (dialog, which) -> {
                if (which == 0) {
                    openCamera();
                } else {
                    openAlbum();
                }
            }).create();
        }
        if (!photoPickerDialog.isShowing()) {
            photoPickerDialog.show();
        }
    }

    void openAlbum() {
        // Passes the current selection and a limit of 3, so the album screen can return an updated
        // list under request code 1.
        Intent intent = new Intent(this, LocalAlbumListActivity.class);
        intent.putParcelableArrayListExtra("extra_image_list", images);
        intent.putExtra("extra_image_count", 3);
        startActivityForResult(intent, 1);
    }

    void openCamera() {
        // A fourth photo is refused before the camera is checked; the result comes back as request
        // code 2 and is handled by addCapturedPhoto.
        if (imagePaths.size() >= 3) {
            toaster.show("一次最多只能上传3张图片");
        } else if (CameraIntentHelper.isCameraAvailable(this)) {
            startActivityForResult(photoPicker.createCaptureIntent(), 2);
        } else {
            toaster.show("请确认你的设备具有摄像功能");
        }
    }

    /**
     * Does nothing until refundParams is loaded. Checks run in order, and the first failure shows
     * a toast and stops: type and status are required only when shipped, status is skipped for
     * type position 2, sub-orders must exist, and the reason must not be at position 0.
     */
    void submitRefund() {
        if (refundParams != null) {
            int typeSelectPosition = refundTypeSpinner.getSelectedItemPosition();
            if (expressed && typeSelectPosition == 0) {
                toaster.show("");
                return;
            }

            int statusSelectPosition = productStatusSpinner.getSelectedItemPosition();
            // Type position 2 hides the status row in RefundTypeSelectedListener, so no status is
            // asked for then.
            if (expressed && statusSelectPosition == 0 && typeSelectPosition != 2) {
                toaster.show("");
                return;
            }

            if (CollectionUtils.isNullOrEmpty(refundParams.subOrders())) {
                toaster.show("没有可退款订单");
                return;
            }
            if (reasonSpinner.getSelectedItemPosition() == 0) {
                toaster.show("");
                return;
            }

            RefundType refundType = resolveRefundType(expressed);
            GoodStatus goodStatus = resolveGoodStatus(refundType, expressed);
            List<Long> subOrders = new ArrayList<>();
            // Refunds the first quantity sub-orders when shipped, or all of them otherwise;
            // quantity never exceeds subOrderCount, so the index stays in range.
            for (int i = 0; i < (expressed ? quantity : subOrderCount); i++) {
                subOrders.add(refundParams.subOrders().get(i).subOrderId());
            }

            refundPresenter.submitRefund(images, refundParams.orderId(), subOrders, goodStatus,
                    refundType, reasonSpinner.getSelectedItem().toString(), remarkView.getText().toString());
        }
    }

    /**
     * Maps the selected spinner text back to a RefundType; unshipped orders always use NORMAL.
     */
    RefundType resolveRefundType(boolean isExpressed) {
        return isExpressed ? RefundType.getTypeByValue((String) refundTypeSpinner.getSelectedItem())
                : RefundType.NORMAL;
    }

    /**
     * Unshipped orders are UNREACHED and the ALL type counts as RECEIVED; only in other cases is
     * the status spinner text looked up.
     */
    private GoodStatus resolveGoodStatus(RefundType type, boolean isExpressed) {
        return !isExpressed ? GoodStatus.UNREACHED : type == RefundType.ALL
                ? GoodStatus.RECEIVED
                : GoodStatus.getStatusByValue((String) productStatusSpinner.getSelectedItem());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the camera, 1 the album and 3 the gallery; the album and gallery both
        // return a whole image list that replaces the current one.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            addCapturedPhoto();
        } else if (requestCode == 1 || requestCode == 3) {
            if (resultCode == RESULT_OK) {
                updateImages(data.<LocalImage>getParcelableArrayListExtra("extra_image_list"));
            }
        }
    }

    /**
     * A null list is ignored. Otherwise images is replaced and sorted by LocalImage's natural
     * order, and imagePaths is rebuilt to match before the grid redraws.
     */
    private void updateImages(ArrayList<LocalImage> list) {
        if (list != null) {
            images.clear();
            images.addAll(list);
            Collections.sort(images);
            imagePaths.clear();
            for (LocalImage image : images) {
                imagePaths.add(image.path);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void addCapturedPhoto() {
        // Does nothing without a photo path. The new image is tagged with the app album id and the
        // current time and is added only if images holds no equal entry; finishCapture runs either
        // way once a path exists.
        String currentPhotoPath = photoPicker.getPhotoPath();
        if (!StringUtils.isEmpty(currentPhotoPath)) {
            String currentFilenamePrefix = photoPicker.getFilenamePrefix();

            LocalImage image = new LocalImage();
            image.path = currentPhotoPath;
            image.title = currentFilenamePrefix;
            image.bucketId = BitmapUtils.enjoyAlbumId;
            image.dateAdded = System.currentTimeMillis();

            if (!images.contains(image)) {
                images.add(image);
                Collections.sort(images);
                imagePaths.clear();
                for (LocalImage localImage : images) {
                    imagePaths.add(localImage.path);
                }
                imageAdapter.notifyDataSetChanged();
            }
            photoPicker.finishCapture();
        }
    }

    /**
     * Injects this activity's dependencies from its component.
     */
    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position with no path is the add-photo cell and starts the permission request. A real
        // photo opens the gallery at that position with the full list, under request code 3.
        if (imageAdapter.getImagePath(position) == null) {
            requestPermissions();
        } else {
            Intent intent = new Intent(this, LocalImageGalleryActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("extra_image_list", images);
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Sums actualFee and postage over the first quantity sub-orders and formats each sum with
     * formatYuan, appending postage only when positive. For example, fees 1000 and 1500 with
     * postages 0 and 500 give productFee 2500 and postages 500. quantity must not exceed
     * subOrders.size().
     */
    private void updateFee(int quantity) {
        final List<RefundParams.SubOrder> subOrders = refundParams.subOrders();
        int productFee = 0;
        int postages = 0;
        for (int i = 0; i < quantity; i++) {
            RefundParams.SubOrder subOrder = subOrders.get(i);
            productFee += subOrder.actualFee();
            postages += subOrder.postage();

        }
        StringBuilder builder = new StringBuilder(ProductHelper.formatYuan(productFee));
        builder.append("");
        if (postages > 0) {
            builder.append("").append(ProductHelper.formatYuan(postages)).append("");
        }
        refundFeeView.setText(builder.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and cancels any pending permission request, so no callback
        // reaches a destroyed activity.
        refundPresenter.detachView(false);
        RxUtils.unsubscribe(permissionSubscription);
    }

    @Override
    public void showLoading(String message) {
        // One dialog is created on first use and reused; if it is already showing, only its
        // message changes.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        toaster.show("");
    }

    @Override
    public void showSuccess() {
        toaster.show("");
        onBackPressed();
    }

    @Override
    public void showError() {
        // Hides submit and shows the error view, whose click retries through onRetry.
        toolbar.getMenu().setGroupVisible(0, false);
        ViewAnimUtils.showAndHideOthers(errorView, progressBar, containerView);
    }

    public void showContent(RefundParams refundParams) {
        // Fills the form first, then reveals submit and the form container.
        populateForm(refundParams);
        toolbar.getMenu().setGroupVisible(0, true);
        ViewAnimUtils.showAndHideOthers(containerView, errorView, progressBar);
    }

    private void showLoadingView() {
        toolbar.getMenu().setGroupVisible(0, false);
        ViewAnimUtils.showAndHideOthers(progressBar, containerView, errorView);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @OnClick(R.id.notice_refund_info)
    public void onNoticeFundInfo() {
        // Opens the params' enjoyUrl through the router when it is not empty; the notice is
        // clickable only after the first goods status is chosen.
        if (!StringUtils.isEmpty(refundParams.enjoyUrl())) {
            startActivity(enjoyLinkNavigator.resolveDefault(refundParams.enjoyUrl()));
        }
    }

    @OnClick(R.id.error)
    public void onRetry() {
        loadData();
    }

    @OnClick({R.id.button_minus_quantity, R.id.button_plus_quantity})
    public void onQuantityChanged(View view) {
        // Keeps quantity within minCount and subOrderCount, disabling the button at each end and
        // re-enabling the other. Example: with subOrderCount 3 and quantity 2, plus gives 3, which
        // hits the limit and disables plus. Unshipped orders always show the fee for all
        // sub-orders and leave the count text alone.
        switch (view.getId()) {
            case R.id.button_minus_quantity:
                plusBtn.setEnabled(true);
                quantity = quantity - 1;
                if (quantity <= minCount) {
                    quantity = minCount;
                    minusBtn.setEnabled(false);
                }
                break;
            case R.id.button_plus_quantity:
                minusBtn.setEnabled(true);
                quantity = quantity + 1;
                if (quantity >= subOrderCount) {
                    quantity = subOrderCount;
                    plusBtn.setEnabled(false);
                }
                break;
            default:
                break;
        }
        if (!expressed) {
            updateFee(subOrderCount);
        } else {
            updateFee(quantity);
            productNum.setText(String.valueOf(quantity));
        }
    }

    /**
     * Used by the reason spinner only; it grays the text at position 0 and shows any other entry
     * in black.
     */
    private class GrayBlackColorListener implements AdapterView.OnItemSelectedListener {

        GrayBlackColorListener() {

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(position == 0 ? garyColor : blackColor);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            View selectedView = parent.getSelectedView();
            if (selectedView instanceof TextView) {
                ((TextView) selectedView).setTextColor(garyColor);
            }
        }
    }

    private class ProductStatusSelectedListener implements AdapterView.OnItemSelectedListener {
        ProductStatusSelectedListener() {

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 1 (the first GoodStatus) shows the clickable notice with the unreceived
            // reasons, position 2 uses the received reasons, and other positions only hide the
            // notice.
            if (position == 1) {
                // 已送出
                noticeLayout.setVisibility(View.VISIBLE);
                reasonAdapter.clear();
                reasonAdapter.addAll(unReceivedReasons);

                noticeLayout.setVisibility(View.VISIBLE);
                noticeRefundInfo.setText(alreadyDeliver);
                noticeRefundInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                noticeRefundInfo.setClickable(true);
            } else if (position == 2) {
                noticeLayout.setVisibility(View.GONE);
                reasonAdapter.clear();
                reasonAdapter.addAll(receivedReasons);
            } else {
                noticeLayout.setVisibility(View.GONE);
            }
            // Setting the adapter again makes the reason spinner redraw from the swapped list.
            reasonSpinner.setAdapter(reasonAdapter);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class RefundTypeSelectedListener implements AdapterView.OnItemSelectedListener {

        RefundTypeSelectedListener() {

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 1 (the first RefundType) uses the unreceived reasons and shows the status
            // row. Position 2 uses the received reasons, hides the status row and shows the
            // postage notice. Any other position shows the row and hides the notice.
            if (position == 1) {
                reasonAdapter.clear();
                reasonAdapter.addAll(unReceivedReasons);
                noticeLayout.setVisibility(View.GONE);
                productStatusLayout.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                reasonAdapter.clear();
                reasonAdapter.addAll(receivedReasons);
                productStatusLayout.setVisibility(View.GONE);

                noticeLayout.setVisibility(View.VISIBLE);
                noticeRefundInfo.setText(notPayPostage);
                noticeRefundInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                noticeRefundInfo.setClickable(false);
            } else {
                noticeLayout.setVisibility(View.GONE);
                productStatusLayout.setVisibility(View.VISIBLE);
            }
            // Resetting status to the blank entry means a status chosen earlier must be picked
            // again after every type change.
            productStatusSpinner.setSelection(0);
            reasonSpinner.setAdapter(reasonAdapter);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
