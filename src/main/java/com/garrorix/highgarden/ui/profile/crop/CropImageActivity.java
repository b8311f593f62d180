/*
 * Lets the user crop one image and returns the cropped file's path to the caller. onCreate builds
 * the toolbar and two progress dialogs, reads the image Uri from the Intent extras and loads a
 * screen-sized bitmap with Glide. Once the bitmap arrives, the crop view gets it, and after a
 * delay it also gets the aspect-ratio extras. The save menu item crops and writes the file on a
 * computation thread, then reports the path on the main thread to this activity as an Observer,
 * which finishes with RESULT_OK. A failed load closes the screen without a result; a failed save
 * leaves it open.
 */
package com.garrorix.highgarden.ui.profile.crop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.edmodo.cropper.CropImageView;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.BitmapUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.TempFileUtils;
import com.garrorix.highgarden.util.ToolbarHelper;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.io.File;

/**
 * Implements Observer so the save pipeline can report straight to the activity; because of
 * observeOn, onNext and onError run on the main thread.
 */
public class CropImageActivity extends ComponentActivity implements Observer<String> {

    private CropImageView cropImageView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created once in onCreate; it stays up from the tap on save until finishWithPath or onError.
     */
    private Dialog saveDialog;
    /**
     * Shown before the Glide request and dismissed either by the delayed step in showCroppedImage
     * or by showLoadError.
     */
    private Dialog loadingDialog;

    /**
     * Not bound by ButterKnife but assigned by the members injector; loadImage reads it for the
     * screen width, so it must be set before onCreate reaches loadImage.
     */
    DeviceInfo deviceInfo;

    /**
     * Holds the latest save so onDestroy can unsubscribe it; each tap on save replaces it with a
     * new subscription.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ButterKnife.bind(this);
        toolbar.setTitle("编辑图片");
        new ToolbarHelper(toolbar)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Only the save item is consumed; any other id reports false as unhandled.
                        boolean handled = true;
                        switch (menuItem.getItemId()) {
                            case R.id.action_save:
                                saveCroppedImage();
                                break;
                            default:
                                handled = false;
                        }
                        return handled;
                    }
                })
                .apply();

        saveDialog = new ProgressDialogBuilder(this).setTitle("正在保存").create();
        loadingDialog = new ProgressDialogBuilder(this).setTitle("正在加载").create();


        // Looked up by hand, so the generated binding class never touches this field.
        cropImageView = (CropImageView) findViewById(R.id.CropImageView);

        loadImageFromIntent();
    }

    private void loadImageFromIntent() {
        // getExtras returns null when the Intent carries no extras; the empty Bundle lets the
        // lookup below fall through to finish instead of throwing.
        Bundle args = getIntent().getExtras();
        if (args == null) {
            args = new Bundle();
        }

        Uri imageUri = args.getParcelable("crop_args_image_uri");
        // A null Uri, or one with an empty path, closes the screen at once with no result set, so
        // the caller receives the default cancelled result.
        if (imageUri != null && !TextUtils.isEmpty(imageUri.getPath())) {
            loadImage(imageUri);
        } else {
            finish();
        }
    }

    private void loadImage(Uri imageUri) {
        Timber.d("##### image uri:%s", imageUri.getPath());
        Timber.d("#####file exist:%s", String.valueOf(new File(imageUri.getPath()).exists()));

        loadingDialog.show();
        // The bitmap is bounded to a square the width of the screen, and fitCenter keeps its
        // proportions inside that square: on a 1080-pixel-wide screen a 4000x3000 photo arrives as
        // 1080x810.
        int maxSize = deviceInfo.getScreenSize().x;
        Glide.with(this)
                .load(imageUri)
                .asBitmap()
                .skipMemoryCache(true)
                .override(maxSize, maxSize)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                        Timber.d("**Image width:%d, height:%d", resource.getWidth(), resource.getHeight());
                        // The loading dialog stays open until the delayed step in showCroppedImage
                        // has applied the frame settings.
                        showCroppedImage(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On failure the user gets a toast and the screen closes without a result.
                        super.onLoadFailed(e, errorDrawable);
                        Timber.e(e, "Load image failed");
                        showLoadError();
                    }
                });
    }

    private void saveCroppedImage() {
        saveDialog.show();
        // subscribeOn moves the crop and file write off the main thread; observeOn brings onNext
        // and onError back to it so they can touch the dialogs and finish the activity.
        subscription = buildSaveObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    private Observable<String> buildSaveObservable() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Each save gets a new temp file, and its absolute path is the value emitted
                    // and later returned to the caller as CROP_PATH.
                    File croppedFile = TempFileUtils.createTempFile(getApplicationContext());
                    BitmapUtils.saveBitmap(cropImageView.getCroppedImage(), croppedFile.getAbsolutePath());
                    subscriber.onNext(croppedFile.getAbsolutePath());
                    subscriber.onCompleted();
                } catch (Exception e) {
                    Timber.e(e, "save crop bitmap failed");
                    subscriber.onError(e);
                }
            }
        });
    }

    private void showCroppedImage(final Bitmap bitmap) {
        cropImageView.setImageBitmap(bitmap);

        // 延迟300ms后设置裁剪框参数
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the same keys CropImageIntentBuilder writes; an absent extra falls back to
                // the builder's defaults, so a missing ratio yields a fixed 10:10, that is a
                // square, frame.
                Bundle args = getIntent().getExtras();
                if (args == null) {
                    args = new Bundle();
                }

                boolean cropCircle = args.getBoolean("crop_args_crop_circle", false);
                boolean fixAspectRatio = args.getBoolean("crop_args_fix_aspectratio", true);
                int aspectRatioX = args.getInt("crop_args_aspectratio_x", 10);
                int aspectRatioY = args.getInt("crop_args_aspectratio_y", 10);

                // cropper 1.0.1 draws no circle frame, so cropCircle is read but not applied.
                cropImageView.setFixedAspectRatio(fixAspectRatio);
                cropImageView.setAspectRatio(aspectRatioX, aspectRatioY);

                // Makes the view lay out and redraw with the new ratio.
                cropImageView.requestLayout();
                cropImageView.invalidate();

                // On a successful load the loading dialog is closed only here.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }, 300);
    }

    private void showLoadError() {
        Toast.makeText(getApplicationContext(), "加载图片失败，请重试", Toast.LENGTH_LONG).show();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        finish();
    }

    /**
     * Left empty because onNext already finishes the activity.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (saveDialog != null) {
            saveDialog.dismiss();
        }
        Toast.makeText(getApplicationContext(), "保存图片失败，请重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNext(String path) {
        finishWithPath(path);
    }

    /**
     * Returns the path under the extra CROP_PATH with RESULT_OK and closes the screen; it is
     * public, so it can also be called directly and not only from onNext.
     */
    public void finishWithPath(String path) {
        if (saveDialog != null) {
            saveDialog.dismiss();
        }

        Intent intent = new Intent();
        intent.putExtra("CROP_PATH", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void release() {
        // This is where deviceInfo gets injected.
        getComponentInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a save that is still running from delivering onNext or onError to a
        // destroyed activity; nulling the field makes a second pass skip this block.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

    }
}
