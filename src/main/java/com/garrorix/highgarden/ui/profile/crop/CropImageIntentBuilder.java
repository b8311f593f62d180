/*
 * Builds the Intent that opens CropImageActivity, writing the image Uri and the crop settings
 * under the extras keys the activity reads back. Setters return this so calls can be chained
 * before build.
 */
package com.garrorix.highgarden.ui.profile.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class CropImageIntentBuilder {

    private Uri imageUri;
    private boolean cropCircle = false;
    /**
     * No setter changes this field, so build always writes true.
     */
    private boolean fixAspectRatio = true;
    /**
     * These defaults equal the activity's fallback values, so leaving both ratio sides unset gives
     * a 10:10 frame.
     */
    private int aspectRatioX = 10;
    private int aspectRatioY = 10;

    private Context context;

    public CropImageIntentBuilder(Context context) {
        this.context = context;
    }

    public CropImageIntentBuilder setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    /**
     * A null path throws NullPointerException from the File constructor.
     */
    public CropImageIntentBuilder setImagePath(String imgPath) {
        imageUri = Uri.fromFile(new File(imgPath));
        return this;
    }

    public CropImageIntentBuilder setCropCircle(boolean cropCircle) {
        this.cropCircle = cropCircle;
        return this;
    }

    public CropImageIntentBuilder setAspectRatioX(int aspectRatioX) {
        this.aspectRatioX = aspectRatioX;
        return this;
    }

    public CropImageIntentBuilder setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, CropImageActivity.class);
        // A null imageUri is written as is, and the activity then finishes at once.
        intent.putExtra("crop_args_image_uri", imageUri);
        intent.putExtra("crop_args_crop_circle", cropCircle);
        intent.putExtra("crop_args_fix_aspectratio", fixAspectRatio);
        intent.putExtra("crop_args_aspectratio_x", aspectRatioX);
        intent.putExtra("crop_args_aspectratio_y", aspectRatioY);
        return intent;
    }

}
