/*
 * A horizontal achievement progress bar with five milestone markers labelled 1, 5, 10, 25 and 50.
 * The bar and the milestones are laid out along a row that is inset by sidePadding on each side.
 * onDraw first draws a bordered track and a coloured fill whose right edge comes from
 * animProgress. It then draws a dot bitmap and a label under each milestone. The fill colour and
 * the highlighted milestone both follow progress, so a caller can animate the bar length
 * separately. A redraw happens only through setAnimProgress or invalidate, and each redraw also
 * rebuilds every Paint.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;

public final class AchievementProgress extends View {

    /**
     * These dimensions are static, so every instance shares them, and each constructor recomputes
     * them from its own resources.
     */
    private static float sidePadding;
    private static float barStartX;
    private static float barPadding;
    private static float cornerRadius;
    private static float barHeight;
    private static float barOffsetY;
    private static float textTopGap;
    private static float dotTop;
    private static float labelGap;

    /**
     * The full view width is set in onSizeChanged and stays 0 until the first layout. The drawing
     * methods subtract 2 * sidePadding from it to get the milestone row width.
     */
    float viewWidth;
    /**
     * Selects the highlighted milestone and the fill colour. A value below 0 draws only the empty
     * border.
     */
    private float progress = 0;
    private Paint maskPaint;
    private Paint barFillPaint;
    private Paint labelPaint, highlightLabelPaint;


    private BitmapShader maskShader;
    private Paint borderPaint;

    private Bitmap dotBitmapOrange, dotBitmapNormal, dotBitmapGold, dotBitmapRed, dotBitmapTeal;
    /**
     * Sets where the fill ends, independent of progress, so the bar length can be animated while
     * the colours stay on the current tier.
     */
    private float animProgress = 0;

    public AchievementProgress(Context context) {
        this(context, null);
    }

    public AchievementProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AchievementProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Every size is given in sp and converted to pixels, so the layout scales with the user's
        // font size setting.
        textTopGap = AppUtils.spToPx(getResources(), 5);
        labelGap = AppUtils.spToPx(getResources(), 4);
        barHeight = AppUtils.spToPx(getResources(), 15);
        dotTop = AppUtils.spToPx(getResources(), 20);
        barStartX = AppUtils.spToPx(getResources(), 10);
        barPadding = AppUtils.spToPx(getResources(), 3);
        cornerRadius = AppUtils.spToPx(getResources(), 2);
        sidePadding = AppUtils.spToPx(getResources(), 20);

        // Centres the fill vertically inside the border, which is dotTop tall. With 20 sp and 15
        // sp, the fill starts 2.5 sp below the top.
        barOffsetY = (dotTop - barHeight) / 2;
        loadDotBitmaps(context);
        // initPaints must run here because onMeasure reads highlightLabelPaint's text size before
        // any draw.
        initPaints();
    }

    public void setAnimProgress(float animProgress) {
        this.animProgress = animProgress;
        // Calls the overridden invalidate, which also rebuilds the paints before the redraw.
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Does not request a redraw, so a new value shows only at the next invalidate, for example
        // through setAnimProgress.
        this.progress = progress;
    }

    protected void initPaints() {
        // The cast needs the mask resource to be a plain bitmap drawable. The REPEAT mode tiles it
        // across the whole fill rectangle.
        Drawable maskDrawable = getResources().getDrawable(R.drawable.progress_bar_mask);
        Bitmap maskBitmap = ((BitmapDrawable) maskDrawable).getBitmap();
        maskShader = new BitmapShader(maskBitmap, Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setShader(maskShader);

        barFillPaint = new Paint();
        barFillPaint.setAntiAlias(true);
        // This colour is only a starting value, because drawProgressBar sets the fill colour again
        // on every draw.
        barFillPaint.setColor(0xffff9e00);


        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
        borderPaint.setColor(Color.parseColor("#e0e0e0"));

        labelPaint = new Paint(); //Anti Aliasing
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(AppUtils.spToPx(getResources(), 12f));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.parseColor("#63666b"));

        highlightLabelPaint = new Paint(); //Anti Aliasing
        highlightLabelPaint.setAntiAlias(true);
        highlightLabelPaint.setTextSize(AppUtils.spToPx(getResources(), 12f));
        // No colour is set here. drawLabels sets one before each highlighted label is drawn.
        highlightLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Decodes the grey dot and the four tier dots once, so onDraw only blits them.
     */
    protected void loadDotBitmaps(Context context) {
        dotBitmapNormal = ((BitmapDrawable) context.getResources().getDrawable(
                R.drawable.dot_line_30_0)).getBitmap();
        dotBitmapOrange = ((BitmapDrawable) context.getResources().getDrawable(
                R.drawable.dot_line_30_1)).getBitmap();
        dotBitmapRed = ((BitmapDrawable) context.getResources().getDrawable(
                R.drawable.dot_line_30_2)).getBitmap();
        dotBitmapTeal = ((BitmapDrawable) context.getResources().getDrawable(
                R.drawable.dot_line_30_3)).getBitmap();
        dotBitmapGold = ((BitmapDrawable) context.getResources().getDrawable(
                R.drawable.dot_line_30_4)).getBitmap();
    }

    @Override
    public void invalidate() {
        // Every redraw recreates all paints and the mask shader. This resets the fill and
        // highlight colours, which onDraw then sets again.
        initPaints();
        super.invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);

        this.viewWidth = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws the bar first and the labels second. The labels sit below the bar, at y offsets
        // that start from dotTop.
        drawProgressBar(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the bar area, plus one line of label text, plus a gap, plus sidePadding as
        // bottom space.
        setMeasuredDimension(widthMeasureSpec,
                (int) (dotTop + highlightLabelPaint.getTextSize() + textTopGap + sidePadding));
    }

    private void drawLabels(Canvas canvas) {
        // Milestones sit at fixed fractions of the inner width W: 1 at 0, 5 at W/8, 10 at W/4, 25
        // at W/2, and 50 at the right inset. For example, with a view 1000 px wide and sidePadding
        // 40, W is 920, so the milestone 10 sits at x = 40 + 230 = 270.
        float viewWidth = this.viewWidth - sidePadding * 2;
        float halfWidth = viewWidth / 2;
        float quarterWidth = viewWidth / 4;
        float eighthWidth = viewWidth / 8;

        // Dots start textTopGap below the bottom of the border rectangle, which ends at dotTop.
        float labelDotTop = dotTop + textTopGap;
        // The text baseline is placed below the dots, with two gaps plus sidePadding.
        float lableTextTop = sidePadding + labelDotTop + textTopGap + textTopGap;

        // The five ranges do not overlap, so at most one milestone is highlighted. When progress
        // is 0 or below, every milestone uses the grey dot and labelPaint.
        if (progress > 0 && progress < 5) {
            canvas.drawBitmap(dotBitmapOrange, sidePadding, labelDotTop, null);
            highlightLabelPaint.setColor(Color.parseColor("#ff9e00"));
            canvas.drawText("1", sidePadding, lableTextTop,
                    highlightLabelPaint);
        } else {
            canvas.drawBitmap(dotBitmapNormal, sidePadding, labelDotTop, null);
            canvas.drawText("1", sidePadding, lableTextTop, labelPaint);
        }

        if (progress >= 5 && progress < 10) {
            canvas.drawBitmap(dotBitmapRed, sidePadding + eighthWidth, labelDotTop, null);
            highlightLabelPaint.setColor(Color.parseColor("#FF3939"));
            canvas.drawText("5", sidePadding + eighthWidth, lableTextTop,
                    highlightLabelPaint);
        } else {
            canvas.drawBitmap(dotBitmapNormal, sidePadding + eighthWidth, labelDotTop, null);
            canvas.drawText("5", sidePadding + eighthWidth, lableTextTop, labelPaint);
        }

        if (progress >= 10 && progress < 25) {
            canvas.drawBitmap(dotBitmapTeal, sidePadding + quarterWidth, labelDotTop, null);
            highlightLabelPaint.setColor(Color.parseColor("#1ac3be"));
            canvas.drawText("10", sidePadding + quarterWidth, lableTextTop,
                    highlightLabelPaint);
        } else {
            canvas.drawBitmap(dotBitmapNormal, sidePadding + quarterWidth, labelDotTop, null);
            canvas.drawText("10", sidePadding + quarterWidth, lableTextTop, labelPaint);
        }

        if (progress >= 25 && progress < 50) {
            canvas.drawBitmap(dotBitmapGold, sidePadding + halfWidth, labelDotTop, null);
            highlightLabelPaint.setColor(Color.parseColor("#bca06f"));
            canvas.drawText("25", sidePadding + halfWidth, lableTextTop,
                    highlightLabelPaint);
        } else {
            canvas.drawBitmap(dotBitmapNormal, sidePadding + halfWidth, labelDotTop, null);
            canvas.drawText("25", sidePadding + halfWidth, lableTextTop, labelPaint);
        }

        // The last milestone is placed relative to the full width, at viewWidth - sidePadding.
        // This is the same x as sidePadding + W.
        if (progress >= 50) {
            canvas.drawBitmap(dotBitmapGold, this.viewWidth - sidePadding, labelDotTop, null);
            highlightLabelPaint.setColor(Color.parseColor("#bca06f"));
            canvas.drawText("50", this.viewWidth - sidePadding, lableTextTop,
                    highlightLabelPaint);
        } else {
            canvas.drawBitmap(dotBitmapNormal, this.viewWidth - sidePadding, labelDotTop, null);
            canvas.drawText("50", this.viewWidth - sidePadding, lableTextTop, labelPaint);
        }
    }

    private void drawProgressBar(Canvas canvas) {
        // Drawing the progress bar border
        canvas.drawRoundRect(new RectF(barStartX, 0, viewWidth - barStartX,
                dotTop), cornerRadius, cornerRadius, borderPaint);

        // A negative progress leaves only the outline visible.
        if (progress < 0) {
            return;
        }

        // This local shadows the field and holds the inner width W, the same value drawLabels
        // uses.
        float viewWidth = this.viewWidth - sidePadding * 2;
        float halfWidth = viewWidth / 2;
        float quarterWidth = viewWidth / 4;
        float eighthWidth = viewWidth / 8;

        // The colour tiers match the highlight colours in drawLabels: below 5, [5,10), [10,25),
        // and 25 or more. The branches for 0, 1, exactly 50 and above 50 all fall into these same
        // tiers.
        if (progress == 0) {
            // Sets the progress bar Lower Bound
            barFillPaint.setColor(0xffff9e00);
        } else if (progress == 1) {
            // Sets the progress bar Lower Bound
            barFillPaint.setColor(0xffff9e00);
        } else if (progress > 50) {
            barFillPaint.setColor(0xffbca06f);
        } else if (progress < 5) {
            barFillPaint.setColor(0xffff9e00);
        } else if (progress < 10) {
            barFillPaint.setColor(0xffff3939);
        } else if (progress < 25) {
            barFillPaint.setColor(0xff1ac3be);
        } else if (progress < 50) {
            barFillPaint.setColor(0xffbca06f);
        } else {
            barFillPaint.setColor(0xffbca06f);
        }

        // 计算进度条终点坐标
        float endX = 0;
        // Each range maps linearly onto the span between its two milestones, so the fill is
        // continuous. At 5, 10, 25 and 50 it reaches exactly that milestone's x.
        if (animProgress == 0) {//贴最左端

            endX = (barStartX + barPadding) + labelGap;
        } else if (animProgress == 1) {//贴1

            endX = sidePadding;
        } else if (animProgress > 50) {//满的

            endX = this.viewWidth - (barStartX + barPadding);
        } else if (animProgress < 5) {//1.之后到5之前

            // The span from 1 to 5 is 4 units over W/8. For example, with W 920 and sidePadding
            // 40, animProgress 3 gives (3-1)/4 = 0.5 and endX = 40 + 115*0.5 = 97.5.
            float singleProgressWidthTmp = 1f / 4;
            float singleProgress = (animProgress - 1) * singleProgressWidthTmp;
            endX = sidePadding + eighthWidth * singleProgress;
        } else if (animProgress < 10) {//5到10
            float singleProgressWidthTmp = 1f / 5;
            float singleProgress = (animProgress - 5) * singleProgressWidthTmp;
            endX = sidePadding + eighthWidth + eighthWidth * singleProgress;
        } else if (animProgress < 25) {
            float singleProgressWidthTmp = 1f / 15;
            float singleProgress = (animProgress - 10) * singleProgressWidthTmp;
            // For example, animProgress 17.5 gives 7.5/15 = 0.5, so endX = 40 + 230 + 115 = 385
            // with the same numbers.
            endX = sidePadding + quarterWidth + quarterWidth * singleProgress;
        } else if (animProgress < 50) {
            float singleProgressWidthTmp = 1f / 25;
            float singleProgress = (animProgress - 25) * singleProgressWidthTmp;
            endX = sidePadding + halfWidth + halfWidth * singleProgress;
        } else {
            // Reached only when animProgress is exactly 50, and gives the x of the "50" milestone.
            endX = viewWidth + sidePadding;
        }

        // The fill always starts just inside the border, at barStartX + barPadding. Its height is
        // barHeight, shifted down by barOffsetY to centre it.
        RectF progressRect = new RectF(barStartX + barPadding, barOffsetY, endX, barHeight + barOffsetY);
        // Drawing the progress bar
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius,
                barFillPaint);

        // The tiled mask texture is drawn over the same rectangle after the fill, so it shades the
        // fill rather than being hidden by it.
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius,
                maskPaint);

    }

}
