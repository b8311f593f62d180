/*
 * Runs the order feedback screen: once the link query values are bound, it loads score items for
 * the sub-product and shows the product card and score layout. It collects text, tags, scores and
 * up to 9 photos into an immutable CreateFeedBack value that is rebuilt on every edit. Score
 * loading and submission go through two presenters that report back through the ScoreView and
 * CreateFeedView callbacks, which switch between loading, content and error views. Photos come
 * from camera capture, an album picker or a gallery screen, each returning through
 * onActivityResult, and adding a photo first goes through a storage and camera permission request.
 * Submission requires isFeedValid, and a successful submit returns the order and sub-product ids
 * to the caller as RESULT_OK.
 */
package com.garrorix.highgarden.ui.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.data.api.model.feedback.CreateFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.FeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.feedback.photos.CameraIntentHelper;
import com.garrorix.highgarden.ui.feedback.photos.LocalAlbumListActivity;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.feedback.photos.LocalImageGalleryActivity;
import com.garrorix.highgarden.ui.feedback.photos.SelectedImageAdapter;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ExpandableGridView;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.BitmapUtils;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.SimpleTextWatcher;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Acts as the listener for its own tag grid, score layout and image grid, and as the view for both
 * presenters, so every callback lands in this one instance and changes the shared feedBack and
 * selectedImages state.
 */
public class CreateFeedActivity extends BaseActivity implements
        FeedTagsAdapter.FeedTagsListener,
        ScoreLayout.ScoresChangeListener,
        CreateFeedView,
        SelectedImageAdapter.OnSelectedImageActionListener,
        ScoreView {

    /**
     * Requested together in requestPermission, and the photo source dialog is opened from that
     * request's callback.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    /**
     * Distinct request codes let onActivityResult tell the album picker, camera and gallery
     * results apart; picker and gallery results replace the selection, while a capture appends one
     * photo.
     */
    private static final int REQUEST_PICK_PHOTO = 1;
    private static final int REQUEST_CAPTURE_PHOTO = 2;
    private static final int REQUEST_OPEN_GALLERY = 3;

    /**
     * Filled from intent extras by CreateFeedActivityQueryBinder; the onCreate callback reads
     * orderId and subProductId, so they must be bound by then, and optional keys that are absent
     * keep the default 0 or null.
     */
    @EnjoyLinkQuery("order_id")
    long orderId;
    @EnjoyLinkQuery(value = "product_id", optional = true)
    long productId;
    @EnjoyLinkQuery(value = "sub_product_id", optional = true)
    long subProductId;
    @EnjoyLinkQuery(value = "product_name", optional = true)
    String productName;
    @EnjoyLinkQuery(value = "product_image", optional = true)
    String productImage;
    /**
     * Whole-number price that bindProduct passes through ProductHelper.formatYuan for display.
     */
    @EnjoyLinkQuery(value = "product_price", optional = true)
    int productPrice;
    @EnjoyLinkQuery(value = "product_type", optional = true)
    int productType;

    @Inject
    Toaster toaster;
    @Inject
    Context context;
    @Inject
    PermissionHelper permissionHelper;
    /**
     * Created in initViews rather than injected, so onScoresChanged and the add-tag dialog depend
     * on initViews having run.
     */
    FeedTagsAdapter tagsAdapter;
    @Inject
    FeedPresenter submitter;
    @Inject
    ScorePresenter scorePresenter;
    @Inject
    EnjoyLinkRouter linkResolver;
    @Inject
    IconBuilder iconBuilder;
    @BindView(R.id.edit_feed)
    EditText editFeed;
    @BindView(R.id.recycler_view)
    RecyclerView feedTagsView;
    @BindView(R.id.feed_images_view)
    ExpandableGridView feedImagesView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.feed_help_container)
    FeedHelpLayout feedHelpLayout;
    @BindView(R.id.network_error_layout)
    LinearLayout errorView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressBar;
    @BindView(R.id.root)
    View rootView;
    @BindView(R.id.score_layout)
    ScoreLayout scoreLayout;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.image_product)
    AspectRatioImageView imageProduct;

    private CameraIntentHelper photoHelper;
    /**
     * Immutable snapshot of the feedback being edited; initData creates it with the order and
     * sub-product ids, updateText, updateTags and updateScores replace it whole, and
     * submitFeedBack hands it to the submitter.
     */
    private CreateFeedBack feedBack;
    /**
     * Current photo selection, kept sorted; it is passed to imageAdapter and to the picker and
     * gallery screens, and each change here is followed by notifyDataSetChanged.
     */
    private ArrayList<LocalImage> selectedImages = CollectionUtils.newArrayList();
    private SelectedImageAdapter imageAdapter;
    /**
     * Built on the first add-photo click and reused on later ones.
     */
    private Dialog pickDialog;
    /**
     * Kept so onDestroy can cancel a permission request that is still pending.
     */
    private Subscription permissionSubscription;
    private final Handler handler = new Handler();

    /**
     * Cached so that get() and release() share one component instance.
     */
    private CreateFeedComponent component;

    @Override
    public Object get() {
        // Hands out the lazily built component, the same instance that release() injects from.
        return buildComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_feed);
        // Views are bound before the link callback, so initViews can use them.
        ButterKnife.bind(this);
        // Everything that reads the query fields runs inside this callback: initData needs orderId
        // and subProductId, and loadFeeds requests score items for subProductId.
        EnjoyLinkBinder.bind(this).setCallback(() -> {
            initViews();
            initData();
            // Presenters are attached only after the views and data exist, because their results
            // call back into showScoreItem, showFeedBack and the error methods, which touch these
            // views.
            scorePresenter.attachView(this);
            submitter.attachView(this);
            loadFeeds();
        }).start();
    }

    final void initData() {
        // Must run before any capture, since takePhoto and onPhotoTaken use photoHelper.
        photoHelper = new CameraIntentHelper(context, 60, 60);
        // Seeds the feedback with the ids from the link; text, tags and scores are added later as
        // the user edits.
        feedBack = CreateFeedBack.builder().orderID(orderId).subProductID(subProductId).build();
    }

    final void initViews() {
        initToolbar();

        // Mirrors every edit of the text box into feedBack, so isFeedValid and submission see the
        // latest text without reading the view.
        editFeed.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateText(s.toString());
            }
        });

        tagsAdapter = new FeedTagsAdapter(this);
        tagsAdapter.setListener(this);
        feedTagsView.setAdapter(tagsAdapter);
        // The 3 passed to the spacing decoration below matches this span count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        feedTagsView.setLayoutManager(layoutManager);
        feedTagsView.addItemDecoration(new GridSpacingItemDecoration(
                3, (int) AppUtils.dpToPx(getResources(), 17.5f), false, 0));
        // With no item animator, tag changes from mergeTags and addTag redraw without change
        // animations.
        feedTagsView.setItemAnimator(null);

        // The 9 here matches the limit checked in takePhoto and the cap passed to the album
        // picker.
        imageAdapter = new SelectedImageAdapter(context, selectedImages, 9, this);
        feedImagesView.setAdapter(imageAdapter);
    }

    private void initToolbar() {
        toolbar.setTitle("订单反馈");
        // Back navigation asks for confirmation only when isUnchanged is false; confirming calls
        // onBackPressed, and declining just closes the dialog.
        toolbar.setNavigationOnClickListener(v -> {
            if (!isUnchanged()) {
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
        toolbar.setOnMenuItemClickListener(item -> {
            // Submission needs both the post menu item and a valid feed; isFeedValid shows its own
            // toast when a score or the text and tags are missing, so nothing more is reported
            // here.
            if (item.getItemId() == R.id.menu_post_feed && isFeedValid()) {
                KeyboardUtils.hideKeyboard(editFeed);
                submitFeedBack();
            }
            // Returning false reports the menu event as not consumed, whether or not submission
            // started.
            return false;
        });
    }

    final void loadFeeds() {
        // Shows the progress view and hides content and error until the score items come back
        // through showScoreItem or showError.
        showLoading();
        scorePresenter.loadScoreItem(subProductId);
    }

    final void submitFeedBack() {
        // The progress bar is hidden again by showFeedBack on success or by showMessage.
        progressBar.show();
        submitter.submitFeed(selectedImages, feedBack);
    }

    @Override
    public void release() {
        // Injects this activity's @Inject fields from the cached component.
        buildComponent().inject(this);
    }

    public CreateFeedComponent buildComponent() {
        // Built from the activity component the first time it is needed, then reused.
        if (component == null) {
            component = getActivityComponent()
                    .createFeedComponentBuilder()
                    .setModule(new CreateFeedModule())
                    .build();
        }
        return component;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scorePresenter.detachView(false);
        submitter.detachView(false);
        // Cancels a permission request that is still pending when the screen goes away.
        RxUtils.unsubscribe(permissionSubscription);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album picker and gallery results carry the full new selection under extra_image_list and
        // replace the current list; a result other than RESULT_OK leaves the list untouched.
        if (requestCode == REQUEST_PICK_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<LocalImage> images =
                        data.getParcelableArrayListExtra("extra_image_list");
                addImages(images);
            }
        } else if (requestCode == REQUEST_CAPTURE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // A camera result carries no image list, so the photo path is read back from
                // photoHelper instead.
                onPhotoTaken();
            }
        } else if (requestCode == REQUEST_OPEN_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<LocalImage> images =
                        data.getParcelableArrayListExtra("extra_image_list");
                addImages(images);
            }
        }
    }

    @OnClick(R.id.network_error_button)
    public void onClick() {
        // The retry button on the error view repeats the score load, starting again from the
        // loading state.
        loadFeeds();
    }

    @Override
    public void showScoreItem(ScoreItem scoreItem) {
        // Switches from loading or error to content, then fills the product card and score layout
        // from the loaded item.
        showContent();
        bindProduct(scoreItem);
    }

    @Override
    public void showError(Throwable throwable) {
        // Any failure to load score items switches to the error view.
        showNetworkError();
    }

    @Override
    public void showFeedBack(FeedBack feedBack) {
        // On success the dialog only informs, and dismissing it by any means, the close button or
        // back, sets the result and finishes.
        progressBar.hide();
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.feedback_help_title)
                .setMessage(R.string.feedback_help_msg)
                .setNegativeButton(R.string.feedback_help_close, null)
                .setOnDismissListener(dialog -> {
                    Intent intent = new Intent();
                    // The caller receives a one-element array holding this sub-product id, plus
                    // the order id, with RESULT_OK.
                    intent.putExtra("extra_sub_product_ids", new long[]{subProductId});
                    intent.putExtra("extra_order_id", orderId);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                })
                .show();
    }

    @Override
    public void showMessage(String msg) {
        // Also ends the submit progress state, so a message reported during submission does not
        // leave the bar showing.
        progressBar.hide();
        toaster.show(msg);
    }

    private void bindProduct(ScoreItem scoreItem) {
        // The product image, name and price come from the link query fields, not from scoreItem;
        // only the scores and the help layout use the loaded item.
        com.bumptech.glide.Glide.with(this)
                .load(productImage)
                .centerCrop()
                .placeholder(R.drawable.order_list_image)
                .into(imageProduct);
        textTitle.setText(productName);
        textPrice.setText(String.format("单价：" + ProductHelper.formatYuan(productPrice) + " 元"));
        // Registering the listener before bindItem means any score change callback raised while
        // binding is received.
        scoreLayout.setOnScoresChangeListener(this);
        scoreLayout.bindItem(scoreItem);
        feedHelpLayout.bind(scoreItem.commentGift(), linkResolver, iconBuilder);
    }

    @Override
    public void onItemClick(int position) {
        // Opens the gallery at the tapped position with the whole selection; its result comes back
        // under REQUEST_OPEN_GALLERY and replaces the selection.
        Intent intent = new Intent(this, LocalImageGalleryActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("extra_image_list", selectedImages);
        startActivityForResult(intent, REQUEST_OPEN_GALLERY);
    }

    @Override
    public void onAddClick() {
        // Adding a photo always goes through the permission request first.
        requestPermission();
    }

    @Override
    public void onAddTagClicked() {
        showAddTagDialog();
    }

    @Override
    public void onSelectionChanged(List<String> tags) {
        updateTags(tags);
    }

    @Override
    public void onScoresChanged(List<CreateFeedBack.CreateFeedScore> scores,
                                List<FeedOption> options) {
        // Scores are stored first so the isFeedValid check below sees them, and the new options
        // are merged into the tag grid.
        updateScores(scores);
        tagsAdapter.mergeTags(options);
        // The add-tag button is enabled only while the whole feed passes isFeedValid.
        tagsAdapter.setAddButtonEnabled(isFeedValid());
    }

    private void updateText(String text) {
        // Each update starts the builder from the current feedBack and sets one part before
        // replacing the field.
        feedBack = CreateFeedBack.builder(feedBack).text(text).build();
    }

    private void updateTags(List<String> tags) {
        feedBack = CreateFeedBack.builder(feedBack).tags(tags).build();
    }

    private void updateScores(List<CreateFeedBack.CreateFeedScore> scores) {
        feedBack = CreateFeedBack.builder(feedBack).scores(scores).build();
    }

    private void showAddTagDialog() {
        final View view = View.inflate(this, R.layout.dialog_custom_feed_tag, null);
        final EditText editText = ButterKnife.findById(view, R.id.edit_tag);
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setView(view)
                .setTitle("添加新标签")
                .setPositiveButton("添加", (dialog, which) -> {
                    String tag = editText.getText().toString();
                    // Empty input is ignored; any other text becomes a new tag option in the grid.
                    if (!StringUtils.isEmpty(tag)) {
                        tagsAdapter.addTag(new FeedOption(true, tag));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        // Wait briefly for the dialog before bringing up the keyboard
        handler.postDelayed(() -> KeyboardUtils.showKeyboard(editText), 50L);
    }

    private void requestPermission() {
        // The subscription is stored so onDestroy can cancel it, and showPickDialog is the
        // callback handed to the request.
        this.permissionSubscription = permissionHelper.with(this)
                .permissions(PERMISSIONS)
                .rationale("存储空间")
                .request(() -> showPickDialog());
    }

    final void showPickDialog() {
        if (pickDialog == null) {
            pickDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setItems(R.array.pick_photo, (dialog, which) -> {
                        // Item 0 of the pick_photo array starts the camera; any other item opens
                        // the album picker.
                        if (which == 0) {
                            takePhoto();
                        } else {
                            pickFromAlbum();
                        }
                    }).create();
        }
        pickDialog.show();
    }

    final void takePhoto() {
        // With 9 images already selected the camera is not opened; at 8, one capture brings the
        // total to 9.
        if (selectedImages.size() >= 9) {
            toaster.show("一次只能上传9张图片");
        } else if (CameraIntentHelper.isCameraAvailable(context)) {
            Intent intent = photoHelper.createCaptureIntent();
            startActivityForResult(intent, REQUEST_CAPTURE_PHOTO);
        } else {
            toaster.show("请确认你的设备具有摄像功能");
        }
    }

    final void pickFromAlbum() {
        Intent intent = new Intent(this, LocalAlbumListActivity.class);
        // The picker receives the current selection and the 9-image cap, and its result returns
        // the whole new selection.
        intent.putParcelableArrayListExtra("extra_image_list", selectedImages);
        intent.putExtra("extra_image_count", 9);
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    private void addImages(ArrayList<LocalImage> images) {
        // A null list leaves the selection unchanged; otherwise it replaces the selection rather
        // than appending, because the picker and gallery return the complete set.
        if (images != null) {
            selectedImages.clear();
            selectedImages.addAll(images);
            // Sorted by LocalImage's own ordering, as after a camera capture, so the grid order
            // does not depend on where the images came from.
            Collections.sort(selectedImages);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void onPhotoTaken() {
        String photoPath = photoHelper.getPhotoPath();
        // A null path means there is no photo to add, and then finishCapture is not called either.
        if (photoPath != null) {
            String title = photoHelper.getFilenamePrefix();

            LocalImage localImage = new LocalImage();
            localImage.title = title;
            localImage.path = photoPath;
            // The photo is tagged with the app album's bucket id and the current time as its add
            // date.
            localImage.bucketId = BitmapUtils.enjoyAlbumId;
            localImage.dateAdded = System.currentTimeMillis();

            // A photo equal to one already selected is not added twice, but the capture is still
            // finished below.
            if (!selectedImages.contains(localImage)) {
                selectedImages.add(localImage);
                Collections.sort(selectedImages);
                imageAdapter.notifyDataSetChanged();
            }

            photoHelper.finishCapture();
        }
    }

    final boolean isUnchanged() {
        // True only when there are no photos, the text box is empty and the feed is not yet valid;
        // for example, completed scores plus one tag count as changed even with no text.
        return CollectionUtils.isNullOrEmpty(selectedImages)
                && StringUtils.isEmpty(editFeed.getText().toString())
                && !isFeedValid();
    }

    final boolean isFeedValid() {
        // A missing feedBack or an empty score list fails without a toast; the checks after this
        // one show a toast.
        if (feedBack == null || CollectionUtils.isNullOrEmpty(feedBack.scores())) {
            return false;
        }

        // Every score must be non-null and non-zero; with scores 4 and 0, the second one fails and
        // the toast asks the user to finish rating.
        for (CreateFeedBack.CreateFeedScore score : feedBack.scores()) {
            if (score == null || score.score() == 0) {
                toaster.show("请完成评分再提交");
                return false;
            }
        }
        // At least one tag or some text is required: no tags and empty text fails, while either
        // one alone passes.
        if (CollectionUtils.isNullOrEmpty(feedBack.tags()) && TextUtils.isEmpty(feedBack.text())) {
            toaster.show(R.string.feed_back_notice);
            return false;
        }

        return true;
    }

    private void showLoading() {
        // Exactly one of progress, content and error is visible at a time; each of these three
        // helpers shows one view and hides the other two.
        ViewAnimUtils.showAndHideOthers(progressBar, new View[]{rootView, errorView});
    }

    private void showContent() {
        ViewAnimUtils.showAndHideOthers(rootView, new View[]{progressBar, errorView});
    }

    private void showNetworkError() {
        ViewAnimUtils.showAndHideOthers(errorView, new View[]{progressBar, rootView});
    }
}
