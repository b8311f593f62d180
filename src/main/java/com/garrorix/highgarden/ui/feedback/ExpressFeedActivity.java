/*
 * Collects scores, tags, text and up to three photos for the products of one order, then submits
 * them as feedback. Route query values fill orderId and orderGroupId; after that the views are set
 * up, both presenters attached and the score list loaded. showScores stores the ExpressFeedBack
 * list, and lookup, validation, replacement and submission all work on that one list. Photo
 * picking runs in order: a permission request, a camera-or-album dialog, then onActivityResult,
 * which updates the image list and adapter handed in by requestPermissions. After a submit,
 * dismissing the help dialog returns sub-product ids and the order id to the caller.
 */
package com.garrorix.highgarden.ui.feedback;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.data.api.model.feedback.ExpressFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ExpressScoreList;
import com.garrorix.highgarden.data.api.model.feedback.FeedBack;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.feedback.photos.CameraIntentHelper;
import com.garrorix.highgarden.ui.feedback.photos.LocalAlbumListActivity;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.feedback.photos.SelectedImageAdapter;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.BitmapUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ExpressFeedActivity extends BaseActivity implements ExpressFeedListView, ExpressScoreView {

    /**
     * Storage and camera permissions, requested together before the photo source dialog is shown.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private ExpressFeedComponent component;
    private CameraIntentHelper photoPicker;

    /**
     * Filled from the route's query by the link binder before the onCreate callback runs; both ids
     * go into the score request.
     */
    @EnjoyLinkQuery("order_id")
    long orderId;
    @EnjoyLinkQuery("order_group_id")
    long orderGroupId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressBar;
    @BindView(R.id.feed_help_container)
    FeedHelpLayout feedHelpLayout;

    @Inject
    ExpressScorePresenter feedPresenter;
    @Inject
    ExpressFeedPresenter submitPresenter;
    @Inject
    PermissionHelper permissionHelper;
    @Inject
    Context context;
    @Inject
    ExpressFeedAdapter adapter;
    @Inject
    Toaster toaster;
    @Inject
    EnjoyLinkRouter linkHelper;
    @Inject
    IconBuilder imageLoader;

    private Dialog pickDialog;
    /**
     * This list and imageAdapter come from the caller of requestPermissions. Photo results edit
     * this list in place and then notify that adapter, so the two must stay paired.
     */
    private ArrayList<LocalImage> selectedImages;
    private SelectedImageAdapter imageAdapter;
    private Subscription permissionSubscription;
    /**
     * Set by showScores and stays null until scores load. isValid, findFeedBack and submit read
     * this same list, and replaceFeedBack edits it.
     */
    private List<ExpressFeedBack> feedBacks;

    @Override
    public Object get() {
        // Hands out the lazily built feedback component.
        return getFeedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_feedback);
        ButterKnife.bind(this);
        // The callback runs only after the query fields are bound, so loadData sees the real order
        // ids. Views are set up before the presenters attach, so any result they deliver has views
        // to draw into.
        EnjoyLinkBinder.bind(this)
                .setCallback(() -> {
                    initViews();
                    feedPresenter.attachView(this);
                    submitPresenter.attachView(this);
                    loadData();
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching both presenters and dropping the pending permission request keeps later
        // callbacks away from the destroyed activity.
        feedPresenter.detachView(false);
        submitPresenter.detachView(false);
        RxUtils.unsubscribe(permissionSubscription);
    }

    @Override
    public void release() {
        // Fills every @Inject field from the feed component; initViews, loadData and submit all
        // depend on those fields.
        getFeedComponent().inject(this);
    }

    public ExpressFeedComponent getFeedComponent() {
        // Built once on the first call with a module holding this activity, then reused, so get
        // and release share one component.
        if (component == null) {
            component = getActivityComponent().feedComponentBuilder()
                    .module(new ExpressFeedModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void showFeeds(List<FeedBack> backs) {
        progressBar.hide();
        // Nothing is returned until the help dialog is dismissed. On dismissal each FeedBack's
        // sub-product id is copied in list order (ids 7 and 9 become [7, 9]) and sent back with
        // orderId as RESULT_OK before the screen finishes.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.feedback_help_title)
                .setMessage(R.string.feedback_help_msg)
                .setNegativeButton(R.string.feedback_help_close, null)
                .setOnDismissListener(dialog -> {
                    Intent intent = new Intent();
                    long[] subProductIds = new long[backs.size()];
                    if (!CollectionUtils.isNullOrEmpty(backs)) {
                        for (int i = 0; i < backs.size(); i++) {
                            subProductIds[i] = backs.get(i).subProductID();
                        }
                    }
                    intent.putExtra("extra_sub_product_ids", subProductIds);
                    intent.putExtra("extra_order_id", orderId);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                })
                .show();
    }

    @Override
    public void showMessage(String message) {
        progressBar.hide();
        toaster.show(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Code 1 is the album picker and 2 is the camera capture, both started in this class; code
        // 3 is handled the same as 1. Any result other than RESULT_OK changes nothing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                updateImages(intent.getParcelableArrayListExtra("extra_image_list"));
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                handleCameraResult();
            }
        } else if (requestCode == 3) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            updateImages(intent.getParcelableArrayListExtra("extra_image_list"));
        }
    }

    @OnClick({R.id.network_error_button})
    public void onClick() {
        loadData();
    }

    /**
     * The adapter is attached once here; its content arrives later through showScores.
     */
    final void initViews() {
        photoPicker = new CameraIntentHelper(context, 60, 60);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        initToolbar();
    }

    private void initToolbar() {
        toolbar.setTitle("订单反馈");
        // When hasUnsavedEdits returns false, the user must confirm in a dialog before leaving;
        // otherwise the screen goes back at once.
        toolbar.setNavigationOnClickListener(view -> {
            if (!hasUnsavedEdits()) {
                new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                        .setMessage("所编辑内容将丢失，确定取消吗？")
                        .setPositiveButton("是", (dialog, which) -> onBackPressed())
                        .setNegativeButton("否", null)
                        .show();
            } else {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_post_feed);
        toolbar.getMenu().findItem(R.id.menu_post_feed).setTitle("提交");
        // Submits only when isValid passes, and isValid shows its own toast on failure. Returning
        // false leaves the menu event unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_post_feed && isValid()) {
                KeyboardUtils.hideKeyboard(recyclerView);
                submit();
            }
            return false;
        });
    }

    /**
     * Stores the list and adapter that later photo results will update. It then requests every
     * entry of permissions with showPickDialog as the callback, and keeps the subscription so
     * onDestroy can cancel it.
     */
    void requestPermissions(ArrayList<LocalImage> selectedImages, SelectedImageAdapter imageAdapter) {
        this.selectedImages = selectedImages;
        this.imageAdapter = imageAdapter;
        this.permissionSubscription = permissionHelper.with(this)
                .permissions(permissions)
                .rationale("存储空间")
                .request(this::showPickDialog);
    }

    /**
     * Shows the progress bar in place of the list and error view, then asks for the score list of
     * this order and order group.
     */
    final void loadData() {
        showProgress();
        feedPresenter.loadScoreList(orderId, orderGroupId);
    }

    @Override
    public void showLoading() {
        // Makes the network error layout visible and hides the bar and list; its retry button
        // calls loadData again.
        ViewAnimUtils.showAndHideOthers(errorView, progressBar, recyclerView);
    }

    @Override
    public void showScores(ExpressScoreList list) {
        // Keeps one more cached item view than there are products; for example, 4 products give a
        // cache of 5, so rows scrolled off screen keep their views.
        setFeedBacks(list.feedBacks());
        adapter.setScoreList(list);
        recyclerView.setItemViewCacheSize(list.feedProducts().size() + 1);
        feedHelpLayout.bind(list.feedHelp(), linkHelper, imageLoader);
        ViewAnimUtils.showAndHideOthers(recyclerView, progressBar, errorView);
    }

    final void submit() {
        progressBar.show();
        // Sends the shared feedBacks list exactly as edited. showFeeds and showMessage both hide
        // the bar again.
        submitPresenter.submitFeeds(feedBacks);
    }

    private void showProgress() {
        ViewAnimUtils.showAndHideOthers(progressBar, recyclerView, errorView);
    }

    final void showPickDialog() {
        // The dialog is built once and reused. Item 0 opens the camera and any other item opens
        // the album.
        if (pickDialog == null) {
            pickDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setItems(R.array.pick_photo, (dialog, which) -> {
                        if (which == 0) {
                            openCamera();
                        } else {
                            openAlbum();
                        }
                    })
                    .create();
        }
        pickDialog.show();
    }

    final void openCamera() {
        // Does nothing until requestPermissions has supplied a list. With 3 or more images already
        // selected it only shows a toast, so a capture starts only while fewer than 3 are
        // selected.
        if (selectedImages != null) {
            if (selectedImages.size() >= 3) {
                toaster.show("一次只能上传3张图片");
            } else if (CameraIntentHelper.isCameraAvailable(context)) {
                Intent intent = photoPicker.createCaptureIntent();
                startActivityForResult(intent, 2);
            } else {
                toaster.show("请确认你的设备具有摄像功能");
            }
        }
    }

    final void openAlbum() {
        // Passes the current selection and a limit of 3 to the album screen; onActivityResult
        // reads the new selection back from the same key.
        Intent intent = new Intent(this, LocalAlbumListActivity.class);
        intent.putParcelableArrayListExtra("extra_image_list", selectedImages);
        intent.putExtra("extra_image_count", 3);
        startActivityForResult(intent, 1);
    }

    private void updateImages(ArrayList<LocalImage> images) {
        // A null result, or a missing list or adapter, leaves everything unchanged. Otherwise the
        // contents are replaced in place rather than swapping the list, because the adapter holds
        // this same list. Sorting uses LocalImage's natural order.
        if (selectedImages != null && imageAdapter != null && images != null) {
            selectedImages.clear();
            selectedImages.addAll(images);
            Collections.sort(selectedImages);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void handleCameraResult() {
        // Without a photo path nothing is added and finishCapture is not called.
        String photoFile = photoPicker.getPhotoPath();
        if (photoFile != null) {
            String title = photoPicker.getFilenamePrefix();
            LocalImage tempImageItem = new LocalImage();
            tempImageItem.title = title;
            tempImageItem.path = photoFile;
            // Tagged with the app album's bucket id and the current time. The item is skipped if
            // an equal image is already selected.
            tempImageItem.bucketId = BitmapUtils.enjoyAlbumId;
            tempImageItem.dateAdded = System.currentTimeMillis();
            if (selectedImages != null && imageAdapter != null && !selectedImages.contains(tempImageItem)) {
                selectedImages.add(tempImageItem);
                Collections.sort(selectedImages);
                imageAdapter.notifyDataSetChanged();
            }
            photoPicker.finishCapture();
        }
    }

    /**
     * Linear search that returns the first entry with a matching sub-product id, or null.
     * feedBacks must already be set by showScores.
     */
    ExpressFeedBack findFeedBack(long subProductId) {
        for (ExpressFeedBack expressFeedBack : feedBacks) {
            if (subProductId == expressFeedBack.subProductId()) {
                return expressFeedBack;
            }
        }
        return null;
    }

    void setFeedBacks(List<ExpressFeedBack> feedBacks) {
        this.feedBacks = feedBacks;
    }

    void replaceFeedBack(ExpressFeedBack feedBack) {
        // Removes the first entry equal to the given one, then appends it, so the updated entry
        // moves to the end of the list.
        getFeedBacks().remove(feedBack);
        getFeedBacks().add(feedBack);
    }

    List<ExpressFeedBack> getFeedBacks() {
        return feedBacks;
    }

    final boolean hasUnsavedEdits() {
        // True only when no image is selected and isValid fails; isValid may show a toast while
        // this is checked.
        return CollectionUtils.isNullOrEmpty(selectedImages) && !isValid();
    }

    final boolean isValid() {
        // Returns false without a toast when no feedback is loaded. Otherwise every score must be
        // present and nonzero, and at least one entry must have tags or text. For example, all
        // scores set but every text empty and no tags gives the notice toast and false.
        boolean suceess = false;
        if (!CollectionUtils.isNullOrEmpty(feedBacks)) {
            boolean noInput = true; // 所有产品以及text均未输入任何内容
            for (ExpressFeedBack feedBack : feedBacks) {
                if (!CollectionUtils.isNullOrEmpty(feedBack.tags()) || !TextUtils.isEmpty(feedBack.text())) {
                    noInput = false;
                }
                // A missing or zero score in any entry stops the check at once, before the
                // no-input test is reached.
                for (ExpressFeedBack.ExpressFeedScore score : feedBack.scores()) {
                    if (score == null || score.score() == 0) {
                        toaster.show("请完成评分再提交");
                        return false;
                    }
                }
            }
            if (noInput) {
                toaster.show(R.string.feed_back_notice);
                return false;
            }
            suceess = true;
        }
        return suceess;
    }
}
