/*
 * Lets the user review an ordered product: choose a star rating, write text and attach up to nine
 * images, then hand the post to PostFeedService. onCreate binds the views and passes handleIntent
 * as the callback to EnjoyLinkBuilder; handleIntent restores a PostFeed draft if one was passed
 * and fills the product header. The product comes from the draft or, failing that, from the
 * product fields set by CreateFeedActivityQueryBinder. Photos come from the camera (request 2),
 * the album list (1) or the gallery (3), and all of them update selectedImages, which
 * FeedImageAdapter shows. The service is bound in onStart and unbound in onDestroy; submitting
 * starts it with the new PostFeed, returns that PostFeed as the result and finishes.
 */
package com.garrorix.highgarden.ui.feed;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.text.StringUtils;
import com.garrorix.android.core.collect.CollectionUtils;
import com.garrorix.android.core.error.ErrorHandler;
import com.garrorix.android.core.ui.EditTextHelper;
import com.garrorix.android.core.ui.ToastHelper;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.common.FeedLevelFormatter;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPage;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPathBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permissions.PermissionManager;
import com.garrorix.highgarden.core.sns.SnsHelper;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.service.PostFeedBinder;
import com.garrorix.highgarden.service.PostFeedService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.feed.photos.ImageCropHelper;
import com.garrorix.highgarden.ui.feed.photos.LocalAlbumListActivity;
import com.garrorix.highgarden.ui.feed.photos.LocalImage;
import com.garrorix.highgarden.ui.feed.photos.LocalImageGalleryActivity;
import com.garrorix.highgarden.util.DimensionUtils;
import com.garrorix.highgarden.util.FeedDefaults;
import com.garrorix.highgarden.util.NavigationBinder;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class CreateFeedActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener,
    FeedImageAdapter.ImageAdapterListener {
    /**
     * Storage permissions that must be granted before the photo picker dialog is shown.
     */
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.feed_images_view)
    GridView imageGridView;
    @BindView(R.id.feed_level_text)
    TextView feedLevelText;
    @BindView(R.id.edit_text_view)
    EditText inputEditTextView;
    @BindView(R.id.product_image_iv)
    ImageView productImageView;
    @BindView(R.id.rest_name_tv)
    TextView restNameView;
    @BindView(R.id.unit_price_tv)
    TextView unitPriceView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.feed_rating_view)
    RatingBar ratingBar;
    @BindView(R.id.sync_weibo_check_box)
    CheckBox syncCheckView;
    @BindView(R.id.root)
    View rootView;
    /**
     * Built on first use in showPickPhotoDialog and reused afterwards.
     */
    private Dialog pickPhotoDialog;

    @Inject
    EnjoyLinkRouter linkRouter;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    PermissionManager permissionManager;
    @Inject
    com.bumptech.glide.Glide imageLoader;
    @Inject
    Context context;
    @Inject
    ToastHelper messenger;
    @Inject
    SnsHelper snsHelper;

    /**
     * Filled from intent extras by CreateFeedActivityQueryBinder; bindProductInfo uses these only
     * when no draft supplies an OrderProduct.
     */
    long productId;
    long subProductId;
    String productName;
    String productImage;
    int productPrice;
    int productType;
    long orderId;

    private OrderProduct orderProduct;

    /**
     * The same list instance is handed to FeedImageAdapter, so updates change it in place instead
     * of replacing it.
     */
    private ArrayList<LocalImage> selectedImages = CollectionUtils.newArrayList();
    private FeedImageAdapter imageAdapter;
    private ImageCropHelper cameraHelper;
    private boolean isAnonymous = false;
    private PostFeedService feedService;
    private PostFeed postFeed;

    /**
     * Set only while connected, so unbindPostService calls unbindService only when a connection
     * exists.
     */
    private boolean serviceBound = false;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            serviceBound = true;
            timber.log.Timber.b("#### PostFeedService connected");
            // The binder must be a PostFeedBinder, or this cast throws.
            feedService = ((PostFeedBinder) binder).getService();
            feedService.onClientConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBound = false;
            feedService = null;
            timber.log.Timber.b("#### PostFeedService disconnected");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_feed);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The intent is read here and captured by the callback that later runs handleIntent.
        EnjoyLinkBuilder.with(this).onBind(() -> handleIntent(intent)).bind();
    }

    /**
     * Views were bound in onCreate, which setupToolbar and bindProductInfo depend on; cameraHelper
     * is created here so that a later camera result can read its path.
     */
    void handleIntent(Intent intent) {
        postFeed = intent.getParcelableExtra("extra_post_feed");
        cameraHelper = new ImageCropHelper(context, 60, 60);

        setupToolbar();
        bindProductInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The service is bound on every start and unbound only once, in onDestroy.
        bindPostService();
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.create_feed_title);
        // The navigation icon goes through onBackPressed, so it also sends the give-up analytics
        // event.
        new NavigationBinder(toolbar).setOnNavigationClickListener(this::onNavigationClick).bind();

        toolbar.inflateMenu(R.menu.menu_post_feed);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Only the post item is consumed; any other item returns false.
     */
    boolean onMenuItemClick(MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == R.id.menu_post_feed) {
            submitFeed();
            handled = true;
        }
        return handled;
    }

    /**
     * Order of precedence for the product: an OrderProduct already set, then the draft's, then one
     * built from the extra fields.
     */
    private void bindProductInfo() {
        if (orderProduct == null && postFeed != null) {
            orderProduct = postFeed.getOrderProduct();
            orderId = postFeed.getOrderId();
        }

        if (orderProduct == null) {
            orderProduct = new OrderProduct(productId, subProductId, productName, productImage, productPrice, productType);
        }

        String productImageUrl = orderProduct.productImageUrl;
        if (!StringUtils.isEmpty(productImageUrl)) {
            com.bumptech.glide.Glide.a(this)
                .a(productImageUrl)
                .a()
                .a(R.drawable.order_list_image)
                .a(productImageView);
        }
        restNameView.setText(orderProduct.shortName);
        unitPriceView.setText(String.format("单价：" + PriceFormatter.format(orderProduct.price) + " 元"));
        // The listener is set before a draft rating is applied below, so restoring the rating also
        // updates the level text.
        ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);

        if (postFeed != null) {
            // A draft replaces selectedImages before the adapter is created, so the adapter shows
            // the draft's list.
            selectedImages = postFeed.getImages();
            ratingBar.setRating(postFeed.getRating());
            inputEditTextView.setText(postFeed.getContent());
        }
        imageAdapter = new FeedImageAdapter(context, imageLoader, selectedImages, this);
        imageGridView.setAdapter(imageAdapter);

        EditTextHelper.setup(inputEditTextView);
    }

    /**
     * The rating is truncated to an int, so 3.5 stars formats as level 3; an empty formatter
     * result leaves the previous text unchanged.
     */
    void onRatingChanged(RatingBar r, float rating, boolean f) {
        String levelText = FeedLevelFormatter.format((int) rating);
        if (!StringUtils.isEmpty(levelText)) {
            feedLevelText.setText(levelText);
        }
    }

    private void bindPostService() {
        // BIND_AUTO_CREATE creates PostFeedService if it is not already running.
        bindService(new Intent(this, PostFeedService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    private void unbindPostService() {
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    private void showPickPhotoDialog() {
        if (pickPhotoDialog == null) {
            pickPhotoDialog = new android.support.v7.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setItems(
                R.array.pick_photo, this::onPickPhotoOptionSelected
            ).create();
        }
        pickPhotoDialog.show();
    }

    /**
     * Item 0 of the pick_photo array opens the camera; any other item opens the album list.
     */
    void onPickPhotoOptionSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            takePhoto();
        } else {
            pickFromAlbum();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                updateImages(data.<LocalImage>getParcelableArrayListExtra("extra_image_list"));
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                handleCameraResult();
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                updateImages(data.<LocalImage>getParcelableArrayListExtra("extra_image_list"));
            }
        } else if (requestCode == 4) {
            if (RESULT_OK == resultCode) {
                syncCheckView.setChecked(true);
            } else {
                syncCheckView.setChecked(false);
            }
        }
    }

    /**
     * A null list changes nothing. Otherwise the contents are replaced in the same list the
     * adapter holds and sorted by LocalImage's natural order before the redraw.
     */
    private void updateImages(ArrayList<LocalImage> images) {
        if (images != null) {
            selectedImages.clear();
            selectedImages.addAll(images);
            Collections.sort(selectedImages);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null path means nothing was captured, so the list is left unchanged. A new LocalImage is
     * added only if the list does not already contain an equal one, using LocalImage's equality.
     */
    private void handleCameraResult() {
        String path = cameraHelper.getImagePath();
        if (path != null) {
            String fileName = cameraHelper.getImageName();
            LocalImage localImage = new LocalImage();
            localImage.title = fileName;
            localImage.path = path;
            localImage.bucketId = FeedDefaults.CAMERA_BUCKET_ID;
            localImage.dateAdded = System.currentTimeMillis();

            if (!selectedImages.contains(localImage)) {
                selectedImages.add(localImage);
                Collections.sort(selectedImages);
                imageAdapter.notifyDataSetChanged();
            }
            // The helper is reset only after a captured path has been handled.
            cameraHelper.reset();
        }
    }

    @OnClick(R.id.pick_photo_view)
    public void onPickPhoto() {
        // Photo picking proceeds only after the permission request emits a result; an error goes
        // to ErrorHandler instead.
        permissionManager.request(PERMISSIONS).subscribe(this::onPermissionResult, throwable -> ErrorHandler.onError());
    }

    void onPermissionResult(Boolean granted) {
        if (granted) {
            showPickPhotoDialog();
        } else {
            DimensionUtils.showMessage(rootView, "添加图片所需要的权限已被您拒绝", this);
        }
    }

    private void takePhoto() {
        // 先检查添加图片数量
        if (selectedImages.size() >= 9) {
            messenger.show("一次只能上传9张图片");
        } else {
            // 再检查是否有无摄像机
            if (ImageCropHelper.hasCamera(context)) {
                startActivityForResult(cameraHelper.createCaptureIntent(), 2);
            } else {
                messenger.show("请确认你的设备具有摄像功能");
            }
        }


    }

    private void pickFromAlbum() {
        Intent intent = new Intent(this, LocalAlbumListActivity.class);
        // The current selection is passed on, so the album screen can return the full updated list
        // under request 1.
        intent.putParcelableArrayListExtra("extra_image_list", selectedImages);
        startActivityForResult(intent, 1);
    }

    private void submitFeed() {
        // The rating is truncated, so a half-star rating of 0.5 becomes 0 and is rejected with the
        // rating tip.
        int rating = (int) ratingBar.getRating();
        if (rating <= 0) {
            messenger.show(R.string.rating_tip);
        } else {
            String content = inputEditTextView.getText().toString();

            // This local PostFeed is a new post built from the current inputs; the draft in the
            // field is left untouched.
            PostFeed postFeed = new PostFeed(
                orderProduct, orderId, rating, isAnonymous, content, selectedImages
            );

            // The post is sent to the service through this action. The same PostFeed, with the
            // order and sub-product ids, is also returned to the caller before the activity
            // finishes.
            Intent intent = new Intent(this, PostFeedService.class);
            intent.setAction("com.garrorix.highgarden.action.post.feed");
            intent.putExtra("extra_post_feed", postFeed);
            startService(intent);

            Intent data = new Intent();
            data.putExtra("extra_order_id", orderId);
            data.putExtra("extra_sub_product_id", orderProduct.subProductId);
            data.putExtra("extra_post_feed", postFeed);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onImageClick(int index) {
        // The gallery opens at the tapped index with the whole list; its result under request 3
        // replaces the selection.
        Intent intent = new Intent(this, LocalImageGalleryActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("extra_image_list", selectedImages);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onPickPhotoRequested() {
        onPickPhoto();
    }

    @Override
    public void onBackPressed() {
        // The event is sent after super.onBackPressed. It reads orderProduct, so it expects
        // bindProductInfo to have run, and it sends the current text under the reason key.
        super.onBackPressed();
        analyticsTracker.event("FEED_BACK_GIVE_UP")
            .put("product_id", orderProduct.productId)
            .put("sub_product_id", orderProduct.subProductId)
            .put("product_type", orderProduct.productType.getIndex())
            .put("star", ratingBar.getRating())
            .put("reason", inputEditTextView.getText().toString())
            .send();
    }

    @Override
    protected void onDestroy() {
        // The service connection is released before the activity is torn down.
        unbindPostService();
        super.onDestroy();
    }

    @OnClick(R.id.to_deal_detail)
    void startProductDetail() {
        // Uses the product ID of the orderProduct set up by bindProductInfo.
        startActivity(linkRouter.createIntent(
            EnjoyLinkPathBuilder.forPage(EnjoyLinkPage.PRODUCT_DETAIL).appendQuery("id", orderProduct.productId).build()
        ));
    }

    @Override
    public void injectDependencies() {
        // Fills the @Inject fields from the activity's component.
        getComponent().inject(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
