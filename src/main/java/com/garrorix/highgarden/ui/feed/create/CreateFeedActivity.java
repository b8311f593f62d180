/*
 * Screen where a user rates a purchased product, tags it, writes text and attaches up to 9 photos,
 * then submits the result as feedback. The scores are loaded through CreateFeedPresenter for
 * subProductId, and the screen switches between loading, error and content states. Every edit
 * rebuilds the CreateFeedBack draft from the previous one. Submission goes through FeedSubmitter
 * together with the selected images. Picked images arrive through onActivityResult from the
 * camera, an album list or a gallery screen, and each result either replaces or extends
 * localImages.
 */
package com.garrorix.highgarden.ui.feed.create;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.collection.CollectionUtils;
import com.garrorix.android.common.log.Logger;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.ui.Toaster;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.permission.PermissionManager;
import com.garrorix.highgarden.lib.api.model.feedback.CreateFeedBack;
import com.garrorix.highgarden.lib.api.model.feedback.FeedBack;
import com.garrorix.highgarden.lib.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.feed.FeedImagesAdapter;
import com.garrorix.highgarden.ui.feed.create.model.FeedTag;
import com.garrorix.highgarden.ui.feed.create.widget.ScoreLayout;
import com.garrorix.highgarden.ui.feed.create.widget.SpacingDecoration;
import com.garrorix.highgarden.ui.feed.photos.LocalAlbumListActivity;
import com.garrorix.highgarden.ui.feed.photos.LocalImage;
import com.garrorix.highgarden.ui.feed.photos.LocalImageGalleryActivity;
import com.garrorix.highgarden.ui.feed.photos.PhotoCapture;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ExpandableGridView;
import com.garrorix.highgarden.util.Constants;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.util.ViewSwitcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CreateFeedActivity extends BaseActivity
        implements FeedTagsAdapter.TagSelectionListener, CreateFeedView,
        FeedPhotoPickerListener, ScoreLayout.ScoresChangeListener, FeedImagesAdapter.ImageListener {

    /**
     * These key strings are also the keys CreateFeedTransferActivityQueryBinder reads, so renaming
     * one here breaks the hand-off.
     */
    private static final String EXTRA_PRODUCT_ID = "product_id";
    private static final String EXTRA_SUB_PRODUCT_ID = "sub_product_id";
    private static final String EXTRA_PRODUCT_NAME = "product_name";
    private static final String EXTRA_PRODUCT_PRICE = "product_price";
    private static final String EXTRA_PRODUCT_IMAGE = "product_image";
    private static final String EXTRA_PRODUCT_TYPE = "product_type";
    private static final String EXTRA_ORDER_ID = "order_id";
    /**
     * The same key sends the current selection to the album and gallery screens and reads their
     * returned list.
     */
    private static final String EXTRA_IMAGE_LIST = "extra_image_list";
    /**
     * The request codes route results in onActivityResult: album and gallery return a full
     * replacement list, while capture returns nothing and is read from photoCapture instead.
     */
    private static final int REQUEST_CODE_ADD_IMAGE = 1;
    private static final int REQUEST_CODE_CAPTURE_IMAGE = 2;
    private static final int REQUEST_CODE_GALLERY_IMAGE = 3;
    /**
     * Storage permissions are requested before the photo-source dialog is offered.
     */
    private static final String[] PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    @BindView(R.id.image_product)
    AspectRatioImageView imageProduct;

    @BindView(R.id.text_title)
    TextView textTitle;

    @BindView(R.id.text_price)
    TextView textPrice;

    @BindView(R.id.recycler_view)
    RecyclerView feedTagsView;

    @BindView(R.id.edit_feed)
    EditText editFeed;

    @BindView(R.id.feed_images_view)
    ExpandableGridView feedImagesView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.network_error_layout)
    LinearLayout errorView;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressBar;

    @BindView(R.id.root)
    View rootView;

    @BindView(R.id.score_layout)
    ScoreLayout scoreLayout;

    private PhotoCapture photoCapture;
    private Dialog dialog;
    private CreateFeedComponent component;

    private long productId;
    private long subProductId;
    private String productName;
    private String productImage;
    private int productPrice;
    private int productType;
    private long orderId;

    @Inject
    com.bumptech.glide.Glide imageLoader;

    @Inject
    Context context;

    @Inject
    Toaster toaster;

    @Inject
    PermissionManager permissionManager;

    @Inject
    CreateFeedPresenter presenter;

    @Inject
    FeedSubmitter feedSubmitter;

    /**
     * The draft is rebuilt from the previous instance on every edit, so the order and sub-product
     * IDs seeded in readIntentExtras carry into every later version.
     */
    private CreateFeedBack feedBack;
    private FeedTagsAdapter tagsAdapter;
    private FeedImagesAdapter imagesAdapter;
    /**
     * Cleared and refilled in place rather than reassigned, and the adapter is notified after each
     * change.
     */
    private ArrayList<LocalImage> localImages = CollectionUtils.newArrayList();
    /**
     * Used only to delay opening the keyboard in showTagDialog.
     */
    private final Handler handler = new Handler();

    @Override
    public Object getInjector() {
        return getComponent();
    }

    /**
     * Packs the product and order fields under the EXTRA_ keys, which readIntentExtras and the
     * transfer binder both read back.
     */
    public static Intent createIntent(Context context, long productId, long subProductId, String productName, String productImage,
                                        int productPrice, int productType, long orderId) {
        Intent intent = new Intent(context, CreateFeedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_PRODUCT_ID, productId);
        bundle.putLong(EXTRA_SUB_PRODUCT_ID, subProductId);
        bundle.putString(EXTRA_PRODUCT_NAME, productName);
        bundle.putString(EXTRA_PRODUCT_IMAGE, productImage);
        bundle.putInt(EXTRA_PRODUCT_PRICE, productPrice);
        bundle.putInt(EXTRA_PRODUCT_TYPE, productType);
        bundle.putLong(EXTRA_ORDER_ID, orderId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_feed_new);
        // Views must be bound before setupViews, which touches editFeed, feedTagsView and
        // feedImagesView.
        ButterKnife.a(this);

        readIntentExtras();
        setupViews();

        // Both components are attached before retryLoad, so the score request has a view to report
        // its result to.
        presenter.attachView(this);
        feedSubmitter.attachView(this);

        retryLoad();
    }

    private void readIntentExtras() {
        // Missing IDs default to -1, while price and type default to 0.
        productId = getIntent().getLongExtra(EXTRA_PRODUCT_ID, -1);
        subProductId = getIntent().getLongExtra(EXTRA_SUB_PRODUCT_ID, -1);
        productName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
        productImage = getIntent().getStringExtra(EXTRA_PRODUCT_IMAGE);
        productPrice = getIntent().getIntExtra(EXTRA_PRODUCT_PRICE, 0);
        productType = getIntent().getIntExtra(EXTRA_PRODUCT_TYPE, 0);
        orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, -1);

        // context is an injected field, so injection must already have run by this point.
        photoCapture = new PhotoCapture(context, 60, 60);
        // Seeds the draft with orderId and subProductId, which is why the later builder copies
        // keep them.
        feedBack = CreateFeedBack.builder().orderID(orderId).subProductID(subProductId).build();
    }

    private void setupViews() {
        setupToolbar();
        // Each text change is copied into the draft through updateText, so submitFeed sends the
        // latest text without reading the field.
        editFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateText(s.toString());
            }
        });

        tagsAdapter = new FeedTagsAdapter(this);
        tagsAdapter.setListener(this);

        feedTagsView.setAdapter(tagsAdapter);
        // A three-column grid; SpacingDecoration is given the same column count of 3, so the two
        // values must change together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        feedTagsView.setLayoutManager(gridLayoutManager);

        final float dividerSize = DensityUtils.dpToPx(getResources(), 17.5f);
        feedTagsView.a(new SpacingDecoration(3, (int) dividerSize, false, 0));
        feedTagsView.setItemAnimator(null);

        imagesAdapter = new FeedImagesAdapter(context, imageLoader, localImages, this);
        feedImagesView.setAdapter(imagesAdapter);
    }

    private void setupToolbar() {
        toolbar.setTitle("订单反馈");
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.a(R.menu.menu_post_feed);
        toolbar.getMenu().findItem(R.id.menu_post_feed).setTitle("提交");
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    /**
     * Asks for confirmation only when isContentEmpty is false; choosing 是 runs onDiscardConfirmed,
     * and 否 just closes the dialog.
     */
    void onNavigationClick(View view) {
        if (!isContentEmpty()) {
            new android.support.v7.a.c_2.a_2(this, R.style.AppCompatAlertDialogStyle)
                    .b("所编辑内容将丢失，确定取消吗？")
                    .a("是", this::onDiscardConfirmed)
                    .b("否", null)
                    .c();
        } else {
            onBackPressed();
        }
    }

    void onDiscardConfirmed(DialogInterface dialogInterface, int i) {
        onBackPressed();
    }

    /**
     * Submitting is gated on isScoreComplete and hides the keyboard first; the method returns
     * false in every case.
     */
    boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_post_feed) {
            if (isScoreComplete()) {
                KeyboardUtils.hideKeyboard(editFeed);
                submitFeed();
            } else {
                toaster.show("请完成评分再提交");
            }
        }

        return false;
    }

    /**
     * Runs on create and from the error button: it shows the loading state, then requests scores
     * for subProductId.
     */
    private void retryLoad() {
        showLoading();
        presenter.loadScores(subProductId);
    }

    /**
     * The progress bar shown here is hidden again by onFeedSubmitted or showMessage.
     */
    private void submitFeed() {
        progressBar.show();
        feedSubmitter.submit(localImages, feedBack);
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    public CreateFeedComponent getComponent() {
        if (component == null) {
            component = getAppComponent()
                    .createFeedComponentBuilder()
                    .createFeedModule(new CreateFeedModule())
                    .build();
        }

        return component;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both components that onCreate attached.
        presenter.detachView(false);
        feedSubmitter.detachView(false);
    }

    /**
     * Album and gallery results replace the selection, and a capture result appends the file
     * recorded by photoCapture; any result that is not RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ADD_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                setImages(data.getParcelableArrayListExtra(EXTRA_IMAGE_LIST));
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                addCapturedImage();
            }
        } else if (requestCode == REQUEST_CODE_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            setImages(data.getParcelableArrayListExtra(EXTRA_IMAGE_LIST));
        }
    }

    @OnClick
    public void onClick() {
        retryLoad();
    }

    @Override
    public void onScoreSelected(ScoreItem scoreItem) {
        // The loaded score item switches the screen to content and fills in the product header.
        showContent();
        bindProduct(scoreItem);
    }

    @Override
    public void onError(Throwable throwable) {
        showError();
    }

    @Override
    public void onFeedSubmitted(FeedBack feedBack) {
        progressBar.hide();
        toaster.show("反馈成功");
        // CreateFeedTransferActivity checks for this RESULT_OK before returning the order and
        // sub-product IDs.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String message) {
        progressBar.hide();
        toaster.show(message);
    }

    private void bindProduct(ScoreItem scoreItem) {
        imageLoader.a(CreateFeedActivity.this).a(productImage).a().a(R.drawable.order_list_image)
                .a(imageProduct);
        textTitle.setText(productName);
        // The price label is built around PriceFormatter's output for the stored integer price.
        textPrice.setText(String.format("单价：" + PriceFormatter.format(productPrice) + " 元"));
        scoreLayout.setOnScoresChangeListener(this);
        scoreLayout.setScoreItem(scoreItem);
    }

    @Override
    public void onImageClick(int position) {
        Intent intent = new Intent(this, LocalImageGalleryActivity.class);
        intent.putExtra("position", position);
        // The gallery receives the full list and a start position, and its result replaces the
        // list.
        intent.putExtra(EXTRA_IMAGE_LIST, localImages);
        startActivityForResult(intent, REQUEST_CODE_GALLERY_IMAGE);
    }

    @Override
    public void onAddImageClick() {
        requestPermissions();
    }

    @Override
    public void onAddClick() {
        showTagDialog();
    }

    @Override
    public void onTagsChanged(List<String> tags) {
        updateTags(tags);
    }

    @Override
    public void onScoresChanged(List<CreateFeedBack.CreateFeedScore> scores, List<FeedTag> tag) {
        updateScores(scores);
        tagsAdapter.setTags(tag);
        tagsAdapter.setEditable(isScoreComplete());
    }

    private void updateText(String text) {
        // Builds from the current draft so the IDs, tags and scores stay in place when only the
        // text changes.
        feedBack = CreateFeedBack.builder(feedBack).text(text).build();
    }

    private void updateTags(List<String> tags) {
        feedBack = CreateFeedBack.builder(feedBack).tags(tags).build();
    }

    private void updateScores(List<CreateFeedBack.CreateFeedScore> scores) {
        feedBack = CreateFeedBack.builder(feedBack).scores(scores).build();
    }

    private void showTagDialog() {
        // Builds a dialog around a custom text field for entering a new tag.
        View tagEditView = getLayoutInflater().inflate(R.layout.dialog_custom_feed_tag, null, false);
        EditText editText = ButterKnife.a(tagEditView, R.id.edit_tag);
        new android.support.v7.a.c_2.a_2(this, R.style.AppCompatAlertDialogStyle)
                .b(tagEditView).a("添加新标签")
                .a("添加", (dialogInterface, which) -> onTagConfirmed(editText, dialogInterface, which))
                .b("取消", null).c();
        // Give the dialog time to show before opening the keyboard
        handler.postDelayed(() -> KeyboardUtils.showKeyboard(editText), 50);
    }

    /**
     * Blank input is ignored; a new tag is added with true as its first argument.
     */
    void onTagConfirmed(EditText editText, DialogInterface dialogInterface, int i) {
        final String tagContent = editText.getText().toString();
        if (!StringUtils.isEmpty((CharSequence) tagContent)) {
            tagsAdapter.addTag(new FeedTag(true, tagContent));
        }
    }

    /**
     * A permission error is only logged and shows nothing to the user.
     */
    private void requestPermissions() {
        permissionManager.with(this)
                .request(PERMISSIONS)
                .a(this::onPermissionResult, throwable -> Logger.log());
    }

    void onPermissionResult(Boolean granted) {
        if (granted) {
            showPhotoPicker();
        } else {
            DensityUtils.showPermissionDenied(rootView, "添加图片所需要的权限已被您拒绝", this);
        }
    }

    private void showPhotoPicker() {
        // The dialog is built once and reused on later taps.
        if (dialog == null) {
            dialog = new android.support.v7.a.c_2.a_2(this, R.style.AppCompatAlertDialogStyle)
                    .c(R.array.pick_photo, this::onPhotoSourceSelected)
                    .b();
        }
        dialog.show();
    }

    void onPhotoSourceSelected(DialogInterface dialogInterface, int i) {
        // Index 0 opens the camera and any other index opens the album, so the order of
        // R.array.pick_photo must match.
        if (i == 0) {
            takePhoto();
        } else {
            chooseFromAlbum();
        }
    }

    private void takePhoto() {
        // The camera path checks the 9-image cap here, while the album gets the same limit through
        // extra_image_count.
        if (localImages.size() >= 9) {
            toaster.show("一次只能上传9张图片");
        } else {
            if (PhotoCapture.hasCamera(context)) {
                startActivityForResult(photoCapture.getCaptureIntent(), REQUEST_CODE_CAPTURE_IMAGE);
            } else {
                toaster.show("请确认你的设备具有摄像功能");
            }
        }
    }

    private void chooseFromAlbum() {
        Intent intent = new Intent(this, LocalAlbumListActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGE_LIST, localImages);
        intent.putExtra("extra_image_count", 9);
        startActivityForResult(intent, REQUEST_CODE_ADD_IMAGE);
    }

    private void setImages(ArrayList<LocalImage> images) {
        // A null list leaves the selection unchanged; otherwise the list is replaced and sorted.
        if (images != null) {
            localImages.clear();
            localImages.addAll(images);
            Collections.sort(localImages);
            imagesAdapter.notifyDataSetChanged();
        }
    }

    private void addCapturedImage() {
        final String filePath = photoCapture.getPhotoPath();
        // A null path means nothing was captured; a duplicate under LocalImage equality is
        // skipped, but reset still runs once a path exists.
        if (filePath != null) {
            final String photoName = photoCapture.getPhotoName();
            final LocalImage image = new LocalImage();
            image.name = photoName;
            image.path = filePath;
            image.album = Constants.CAMERA_ALBUM;
            image.addedTime = System.currentTimeMillis();

            if (!localImages.contains(image)) {
                localImages.add(image);
                Collections.sort(localImages);
                imagesAdapter.notifyDataSetChanged();
            }

            photoCapture.reset();
        }
    }

    // True when leaving the page would lose nothing the user entered
    private boolean isContentEmpty() {
        // A partly scored form counts as empty: with no images, no text and scores of 4 and 0,
        // this returns true and back navigation skips the confirmation.
        return CollectionUtils.isEmpty(localImages)
                && StringUtils.isEmpty((CharSequence) editFeed.getText().toString()) &&
                !isScoreComplete();
    }

    /**
     * Needs a non-empty list with no null or zero entry: scores of 4 and 5 give true, scores of 4
     * and 0 give false, and an empty list gives false.
     */
    private boolean isScoreComplete() {
        if (feedBack == null || CollectionUtils.isEmpty(feedBack.scores())) {
            return false;
        }

        for (CreateFeedBack.CreateFeedScore score : feedBack.scores()) {
            if (score == null || score.score() == 0) {
                return false;
            }
        }

        return true;
    }

    private void showLoading() {
        // One of three exclusive states: loading here, content after scores arrive, error after a
        // failure.
        ViewSwitcher.switchTo(progressBar, new View[]{rootView, errorView});
    }

    private void showContent() {
        ViewSwitcher.switchTo(rootView, new View[]{progressBar, errorView});
    }

    private void showError() {
        ViewSwitcher.switchTo(errorView, new View[]{progressBar, rootView});
    }
}
