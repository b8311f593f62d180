/*
 * Draws the assigned image inside a speech-bubble outline: a rounded rectangle with a triangular
 * arrow on its left or right edge. Every setImage override turns its input into a Bitmap and calls
 * updateShader, which wraps the bitmap in a clamped BitmapShader with a centre-crop matrix.
 * onSizeChanged recomputes contentRect and the shader, because both depend on the view size.
 * onDraw fills the arrow path built from contentRect with the shader's paint, so nothing is
 * painted while getDrawable() is null.
 */
package com.garrorix.highgarden.ui.onlineservice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.garrorix.highgarden.AppResources;

public class BubbleImageView extends ImageView {
    private final static Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private final Path path = new Path();
    /**
     * Field initializers run after the ImageView constructor has stored the context, so dpToPx can
     * read display metrics here; these defaults stay unless XML attributes override them.
     */
    private int cornerRadius = dpToPx(10);
    /**
     * arrowTop is an absolute y coordinate in the view, not an offset from contentRect.top; both
     * path builders use it unchanged.
     */
    private int arrowTop = dpToPx(40);
    private int arrowWidth = dpToPx(20);
    private int arrowHeight = dpToPx(20);
    /**
     * Raises the tip above arrowTop; with 0 the tip sits level with the arrow's upper base corner,
     * so the arrow's upper edge is horizontal.
     */
    private int arrowTipOffset = 0;
    /**
     * onDraw tests only for 0, so any other value gives the right-hand arrow, not just 1.
     */
    private int arrowSide = 0; //0 means left, 1 means right
    private RectF contentRect;

    /**
     * Kept here because setColorFilter does not pass it on to ImageView; updateShader applies it
     * to each new Paint.
     */
    private ColorFilter colorFilter;
    /**
     * Cached from the current bitmap by updateShader so updateMatrix can compute the scale.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    private Matrix matrix;
    private BitmapShader shader;
    private Bitmap bitmap;
    /**
     * Stays null until a non-null bitmap reaches updateShader.
     */
    private Paint paint;
    private Rect viewBounds;

    public BubbleImageView(Context context) {
        super(context);
        // The view has not been laid out yet, so getRight() and getLeft() are zero here;
        // onSizeChanged replaces this rectangle with the real bounds.
        contentRect = new RectF(getPaddingLeft(), getPaddingTop(), getRight() - getLeft() - getPaddingRight(),
                getBottom() - getTop() - getPaddingBottom());
        readAttributes(null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentRect = new RectF(getPaddingLeft(), getPaddingTop(), getRight() - getLeft() - getPaddingRight(),
                getBottom() - getTop() - getPaddingBottom());
        readAttributes(attrs);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentRect = new RectF(getPaddingLeft(), getPaddingTop(), getRight() - getLeft() - getPaddingRight(),
                getBottom() - getTop() - getPaddingBottom());
        readAttributes(attrs);
    }

    /**
     * Reads styled attributes by position: 0 arrowTop, 1 arrowWidth, 2 arrowHeight, 3
     * arrowTipOffset, 4 cornerRadius, 5 arrowSide. A missing attribute keeps the dp default, and
     * dimensions are truncated to whole pixels. With null attrs nothing changes, and the
     * TypedArray is recycled after reading.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.BubbleImageView);
            cornerRadius = (int) typedArray.getDimension(4, cornerRadius);
            arrowHeight = (int) typedArray.getDimension(2, arrowHeight);
            arrowTipOffset = (int) typedArray.getDimension(3, arrowTipOffset);
            arrowTop = (int) typedArray.getDimension(0, arrowTop);
            arrowWidth = (int) typedArray.getDimension(1, arrowWidth);
            arrowSide = typedArray.getInt(5,arrowSide);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            if (arrowSide ==0){
                buildLeftArrowPath(contentRect, path);
            }else {
                buildRightArrowPath(contentRect, path);
            }
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 右侧有箭头
     *
     * @param rect 需要填充的区域
     * @param path 生成的path
     */
    public void buildRightArrowPath(RectF rect, Path path) {
        // The body stops arrowWidth short of rect.right, and the arrow fills that strip: its base
        // runs from arrowTop to arrowTop + arrowHeight at rect.right - arrowWidth, and its tip
        // touches rect.right. With defaults of 40, 20 and 20 dp and offset 0, the base spans y 40
        // to 60 dp and the tip is at y 40 dp.
        path.moveTo(cornerRadius, rect.top); // 左上角起点
        path.lineTo(rect.width(), rect.top); //上边右上角
        // Each corner arc is a quarter of an oval inscribed in a square of side 2 * cornerRadius.
        // 270 degrees is the top of that oval, and a 90 degree sweep ends at its right side.
        path.arcTo(new RectF(rect.right - cornerRadius * 2 - arrowWidth, rect.top, rect.right - arrowWidth, rect.top + cornerRadius * 2), 270, 90); // 右上角弧形
        path.lineTo(rect.right - arrowWidth, arrowTop); // 箭头上角
        path.lineTo(rect.right, arrowTop - arrowTipOffset);  // 箭头点
        path.lineTo(rect.right - arrowWidth, arrowTop + arrowHeight); // 箭头下角
        path.lineTo(rect.right - arrowWidth, rect.height() - cornerRadius); // 右侧线
        path.arcTo(new RectF(rect.right - cornerRadius * 2 - arrowWidth, rect.bottom - cornerRadius * 2, rect.right - arrowWidth, rect.bottom), 0, 90); // 右下角弧形
        path.lineTo(rect.left, rect.bottom); // 下边
        path.arcTo(new RectF(rect.left, rect.bottom - cornerRadius * 2, rect.left + cornerRadius * 2, rect.bottom), 90, 90); // 左下角弧形
        path.lineTo(rect.left, rect.top); // 左边
        path.arcTo(new RectF(rect.left, rect.top, rect.left + cornerRadius * 2, rect.top + cornerRadius * 2), 180, 90); // 左上角弧形
        path.close();
    }

    /**
     * 左侧有箭头
     *
     * @param rect 需要填充的区域
     * @param path 生成的path
     */
    public void buildLeftArrowPath(RectF rect, Path path) {
        // Mirror of buildRightArrowPath: the body starts arrowWidth in from rect.left, and the
        // arrow occupies the strip between rect.left and rect.left + arrowWidth.
        path.moveTo(cornerRadius + arrowWidth, rect.top); // 左上角起点
        path.lineTo(rect.width(), rect.top); //上边
        path.arcTo(new RectF(rect.right - cornerRadius * 2, rect.top, rect.right, rect.top + cornerRadius * 2), 270, 90); // 右上角弧形
        path.lineTo(rect.right, rect.top); // 右边直线
        path.arcTo(new RectF(rect.right - cornerRadius * 2, rect.bottom - cornerRadius * 2, rect.right, rect.bottom), 0, 90); // 右下角弧形
        path.lineTo(rect.left + arrowWidth, rect.bottom); // 下边直线
        path.arcTo(new RectF(rect.left + arrowWidth, rect.bottom - cornerRadius * 2, rect.left + cornerRadius * 2 + arrowWidth, rect.bottom), 90, 90); // 左下角弧形
        // The arrow is traced upward: lower base corner first, then the tip on rect.left, then the
        // upper base corner at arrowTop.
        path.lineTo(rect.left + arrowWidth, arrowTop + arrowHeight); // 左下箭头
        path.lineTo(rect.left, arrowTop - arrowTipOffset); // 箭头点
        path.lineTo(rect.left + arrowWidth, arrowTop); // 左上箭头
        path.lineTo(rect.left + arrowWidth, rect.top); // 左上边
        path.arcTo(new RectF(rect.left + arrowWidth, rect.top, rect.left + cornerRadius * 2 + arrowWidth, rect.top + cornerRadius * 2), 180, 90); // 左上角弧形
        path.close();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt from the new size and current padding; updateShader follows because updateMatrix
        // scales to the view size, which was zero or stale if an image was set earlier.
        contentRect = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Each setter keeps bitmap in step with the drawable, so the shader paints the same image
        // that ImageView holds.
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Read back with getDrawable() after super has resolved the resource id.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    /**
     * A BitmapDrawable yields its own bitmap. A ColorDrawable is rendered into a 1 x 1 bitmap that
     * updateMatrix later scales up to fill the view. Any other drawable is drawn at its intrinsic
     * size. Returns null for a null drawable or when allocation runs out of memory.
     */
    private Bitmap toBitmap(Drawable drawable) {
        Bitmap result = null;
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) result = ((BitmapDrawable) drawable).getBitmap();
            else
                try {
                    Bitmap b;
                    if (drawable instanceof ColorDrawable) b = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
                    else
                        b = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                    Canvas canvas = new Canvas(b);
                    // The bounds must match the canvas; otherwise the drawable would draw at
                    // whatever bounds it had before.
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    result = b;
                } catch (OutOfMemoryError e) {

                }
        }
        return result;
    }

    /**
     * Does nothing for a null bitmap, so the previous shader and paint stay in place. Otherwise it
     * builds a fresh Paint with the stored filter, caches the bitmap size, sets the matrix and
     * requests a redraw.
     */
    private void updateShader() {
        if (bitmap != null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint = new Paint();
            if (colorFilter != null) paint.setColorFilter(colorFilter);
            paint.setAntiAlias(true);
            paint.setShader(shader);
            bitmapHeight = bitmap.getHeight();
            bitmapWidth = bitmap.getWidth();
            updateMatrix();
            invalidate();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Only stored. It reaches the paint on the next updateShader call, so it shows only after
        // the image or the size changes.
        this.colorFilter = cf;
    }

    /**
     * Centre-crop: the bitmap is scaled to cover the view on both axes, and the overflowing axis
     * is centred. The cross-multiplied test avoids division. For a 200 x 100 bitmap in a 100 x 100
     * view, 20000 > 10000, so scale = 1 and dx = (100 - 200) * 0.5 = -50.
     */
    private void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        matrix = new Matrix();
        matrix.set(null);
        // Uses the full view size, not contentRect, so padding does not affect scaling. Before
        // layout, both sides are zero, so the else branch gives scale 0 until onSizeChanged
        // recomputes it.
        viewBounds = new Rect(0, 0, getRight() - getLeft(), getBottom() - getTop());

        if (bitmapWidth * viewBounds.height() > viewBounds.width() * bitmapHeight) {
            scale = (float) viewBounds.height() / (float) bitmapHeight;
            dx = (viewBounds.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = (float) viewBounds.width() / (float) bitmapWidth;
            dy = (viewBounds.height() - bitmapHeight * scale) * 0.5f;
        }

        matrix.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds positive offsets to nearest; negative ones
        // truncate toward zero, so the -50 above becomes -49.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        shader.setLocalMatrix(matrix);
    }

    /**
     * Converts density-independent pixels to pixels with the display density, truncating the
     * result; at density 2.0, 10 dp gives 20.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
}
