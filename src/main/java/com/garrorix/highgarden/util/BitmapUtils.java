/*
 * Bitmap helpers for scaling, decoding, saving to disk, shrinking JPEG bytes under a byte limit
 * and drawing a View into a reused bitmap. Saving without a target runs saveBitmapToFile, then
 * createImageFile, then getPictureDir, which picks the "enjoy" folder under the public Pictures
 * directory while external storage is mounted. captureView keeps its bitmap and a dirty flag in
 * the view's own tags, so the cache lives with the view between calls. All members are static.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.garrorix.android.common.io.Closeables;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.feedback.photos.AlbumUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class BitmapUtils {

    /**
     * Bucket id of the external storage path ending in "/Pictures/enjoy", computed once when the
     * class first loads.
     */
    public final static int enjoyAlbumId =
            AlbumUtils.getBucketId(
                    Environment.getExternalStorageDirectory().toString()
                            + "/Pictures" + "/" + "enjoy");

    /**
     * 匹配 base64 格式的 data url
     */
    private static final Pattern base64DataUriPattern = Pattern.compile("^(?:.*;)?base64,.*");

    private BitmapUtils() {

    }

    /**
     * 任一边不小于 300 时把图片缩放到 newMinDimension × newMinDimension，否则返回原图
     *
     * @param src :             原始图片
     * @param newMinDimension : 缩放后的边长
     * @return : 新图片
     */
    public static Bitmap scaleBitmap(Bitmap src, float newMinDimension) {
        Bitmap dst = null;
        if (src != null) {
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();
            // When both sides are under 300, the same instance is returned, so recycling the
            // result also recycles src. A null src gives null.
            if (srcWidth < 300 && srcHeight < 300) {
                return src;
            }

            Matrix matrix = new Matrix();
            // The scale factors differ per axis, so the output is a newMinDimension square
            // whatever the aspect ratio. A 600×400 source with 200 gets factors 1/3 and 0.5 and
            // comes out 200×200.
            matrix.postScale(newMinDimension / srcWidth, newMinDimension / srcHeight);

            int newWidth = srcWidth;
            int newHeight = srcHeight;

            dst = Bitmap.createBitmap(src, 0, 0, newWidth, newHeight, matrix, true);
        }
        return dst;
    }

    @Deprecated
    public static Bitmap decodeUri(Context context, Uri uri) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // decodeStream yields null for data it can't decode, and a missing file is logged and
            // also yields null. The stream is closed in every case.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            timber.log.Timber.e(e, "get bitmap from uri");
        } finally {
            AppUtils.closeQuietly(inputStream);
        }
        return bitmap;
    }

    /**
     * @param bm       需要转换的Bitmap对象
     * @param filePath 要保存的地址
     */
    @Deprecated
    public static void saveBitmap(Bitmap bm, String filePath) {
        File file = new File(filePath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
        if (bm != null) {
            File myCaptureFile = new File(filePath);
            try {
                if (myCaptureFile.exists()) {
                    myCaptureFile.delete();
                }
                myCaptureFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileOutputStream bos = null;
            try {
                bos = new FileOutputStream(myCaptureFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (bos != null) {
                // PNG is lossless, so the quality value 95 has no effect.
                bm.compress(Bitmap.CompressFormat.PNG, 95, bos);
            }
            try {
                // Errors are only printed. If the stream couldn't be opened, the method returns
                // with nothing written.
                if (bos == null) {
                    return;
                }
                bos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static File saveBitmapToFile(Bitmap bitmap, File tempImageFile) {
        File file = null;
        if (bitmap == null) {
            return file;
        }
        // With no target file, a new timestamped file is used. If it can't be created, null is
        // returned.
        if (tempImageFile == null) {
            try {
                // 创建原始图片
                tempImageFile = BitmapUtils.createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
                return file;
            }
        }

        // The whole JPEG at quality 100 is encoded in memory before the file is opened.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();

        file = tempImageFile;
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(tempImageFile);
            fos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Write errors are only printed, and the chosen file is returned even then.
        return file;
    }

    /**
     * 在图片目录中创建以时间戳命名的临时 jpg 文件
     */
    public static File createImageFile() throws IOException {
        // createTempFile inserts random characters between the prefix and ".jpg", so calls within
        // the same second get distinct names. A null directory from getPictureDir makes it use the
        // system temp directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        return File.createTempFile(imageFileName, ".jpg", getPictureDir());
    }

    /**
     * *要获取目标文件夹*
     */
    public static File getPictureDir() {
        File pictureDir = null;
        boolean isAvailability = Environment.MEDIA_MOUNTED
                .equals(Environment.getExternalStorageState());
        if (isAvailability) {
            File customizedPictureDir = getPicturesFolder(getAppFolderName());
            if (customizedPictureDir != null) {
                // mkdirs returns false for a folder that already exists, hence the exists() check.
                // The result is null when storage isn't mounted or the folder can't be made.
                if (customizedPictureDir.mkdirs() || customizedPictureDir.exists()) {
                    pictureDir = customizedPictureDir;
                }
            }
        }

        return pictureDir;
    }

    private static File getPicturesFolder(String folderName) {
        return new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), folderName);
    }

    private static String getAppFolderName() {
        return "enjoy";
    }

    /**
     * 通过不断降低 JPEG 质量把图片压缩到指定大小以内
     */
    public static byte[] compressToSize(byte[] src, int size) {
        // Input already within the limit is returned as the same array, without decoding.
        if (src.length <= size) {
            return src;
        }

        // Quality drops by 1 from 99 until the output fits or quality 0 has been tried, and each
        // pass re-encodes the whole bitmap. The decoded bitmap is recycled afterwards.
        int quality = 99;
        int step = 1;

        // src must hold a decodable image, since decodeByteArray returns null otherwise.
        Bitmap bitmapGet = BitmapFactory.decodeByteArray(src, 0, src.length);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmapGet.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // The first pass encodes again at 99. If even quality 0 is over the limit, that last
        // oversized output is returned.
        while (os.toByteArray().length > size && quality >= 0) {
            os.reset();
            bitmapGet.compress(Bitmap.CompressFormat.JPEG, quality, os);
            quality -= step;
        }
        bitmapGet.recycle();

        byte[] result = os.toByteArray();

        try {
            Closeables.close(os, true);
        } catch (IOException e) {
            timber.log.Timber.e(e, "compress image output stream close exception");
        }

        return result;
    }

    public static Bitmap captureView(View view, int widthSpec) {
        Bitmap cacheBitmap = (Bitmap) view.getTag(R.id.cacheBitmapKey);
        // Callers set this tag to true to force a redraw. It must be non-null whenever a cached
        // bitmap of the right size already exists, because it is unboxed below.
        Boolean cacheDirty = (Boolean) view.getTag(R.id.cacheBitmapDirtyKey);

        // A view that was never laid out has zero size. It is measured at exactly widthSpec pixels
        // wide with an unspecified height (mode 0), then laid out at that size.
        if ((view.getWidth() + view.getHeight()) == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, 0));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int newWidth = view.getWidth();
        int newHeight = view.getHeight();
        // A new bitmap is made only when none exists or the view's size changed. The old one is
        // recycled and the new one is always drawn.
        if (cacheBitmap == null || cacheBitmap.getWidth() != newWidth || cacheBitmap.getHeight() != newHeight) {
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
            }
            cacheBitmap = Bitmap.createBitmap(
                    newWidth,
                    newHeight,
                    Bitmap.Config.ARGB_8888);
            view.setTag(R.id.cacheBitmapKey, cacheBitmap);
            cacheDirty = true;
        }
        if (cacheDirty) {
            // Clearing first stops old pixels showing where the view paints nothing. The flag is
            // then reset, so an unchanged view reuses the pixels on the next call.
            cacheBitmap.eraseColor(Color.TRANSPARENT);
            view.draw(new Canvas(cacheBitmap));
            view.setTag(R.id.cacheBitmapDirtyKey, false);
        }
        return cacheBitmap;
    }

}
