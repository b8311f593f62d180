/*
 * Draws a horizontal invite-progress bar: a rounded outline track, a colored fill inset inside it,
 * and start and end count labels beneath. Sizes are converted from dp once in the constructor,
 * after injection supplies screenInfo. The bar width comes from that screen width rather than from
 * the measured view width. setProgress maps a successful-invite count through InviteLevel to a
 * level. It sets that level's label range, fill color and fill width, then invalidates so onDraw
 * repaints with the new state.
 */
package com.garrorix.highgarden.ui.share.invite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

public class InviteAchievementProgress extends View {

    /**
     * Assigned by InviteAchievementProgress_MembersInjector, and it must be set before the
     * constructor reads the screen size.
     */
    DeviceInfo screenInfo;
    /**
     * Stays 0 until the first setProgress, so the fill paint starts with that value; progressWidth
     * likewise starts at 0, so no fill is drawn before then.
     */
    private int progressColor = 0;
    private String startLabel = "0";
    private String endLabel = "5";

    private Paint progressPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Rect textBounds;

    private int totalWidth;
    private int trackHeight;
    private int cornerRadius;
    private float strokeWidth;
    private int horizontalPadding;
    private int progressTop;
    private int progressHeight;
    private int verticalGap;
    private float progressWidth;

    public InviteAchievementProgress(Context context) {
        this(context, null);
    }

    public InviteAchievementProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteAchievementProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection has to come first, because the next statement dereferences screenInfo, which
        // stays null until the injector assigns it.
        EnjoyApplication.get(context).getAppComponent().inject(this);

        totalWidth = screenInfo.getScreenSize().x;

        trackHeight = (int) AppUtils.dpToPx(getResources(), 20);
        cornerRadius = (int) AppUtils.dpToPx(getResources(), 2);
        strokeWidth = AppUtils.dpToPx(getResources(), 0.5f);
        horizontalPadding = (int) AppUtils.dpToPx(getResources(), 2);
        progressTop = (int) AppUtils.dpToPx(getResources(), 2.5f);
        progressHeight = (int) AppUtils.dpToPx(getResources(), 15);
        verticalGap = (int) AppUtils.dpToPx(getResources(), 6);
        // Paints read the dimensions above, so they are created afterwards.
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(getResources().getColor(R.color.list_line_color));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);

        textPaint = new Paint();
        textPaint.setTextSize(AppUtils.spToPx(getResources(), 12));
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.enjoy_color_4));
        textBounds = new Rect();
    }

    public void setProgress(int progress) {
        applyProgress(progress);
        invalidate();
    }

    // Each level covers its own range of successful invites, drawn across the full bar width.
    private void applyProgress(int progress) {
        // Width available to the fill: the screen width minus the view's left and right padding
        // and the inner inset on both sides.
        float progressPartWidth = totalWidth - getPaddingLeft() - getPaddingRight() - horizontalPadding * 2;
        float unitProgressWidth = 0;
        // Each case rebases progress to the level's start label and divides the width by the span
        // between the start and end labels. For example, LEVEL_TWO with a count of 7 gives 7 - 5 =
        // 2 steps of width / 5, so the fill covers two fifths of the bar.
        InviteLevel level = InviteLevel.levelForCount(progress);
        switch (level) {
            case LEVEL_ONE:
                unitProgressWidth = progressPartWidth / 5;
                startLabel = "0";
                endLabel = "5";
                progressColor = 0xFFFF9E00;
                break;
            case LEVEL_TWO:
                unitProgressWidth = progressPartWidth / 5;
                progress = progress - 5;
                startLabel = "5";
                endLabel = "10";
                progressColor = 0xFFF25449;
                break;
            case LEVEL_THREE:
                unitProgressWidth = progressPartWidth / 15;
                progress = progress - 10;
                startLabel = "10";
                endLabel = "25";
                progressColor = 0xFF1AC3BE;
                break;
            case LEVEL_FOUR:
            case LEVEL_FIVE:
                unitProgressWidth = progressPartWidth / 25;
                // Counts above 50 are held at 50, so after subtracting 25 at most 25 units of
                // width / 25 are used, which is the full width.
                if (progress > 50) {
                    progress = 50;
                }
                progress = progress - 25;
                startLabel = "25";
                endLabel = "50";
                progressColor = 0xFFBCA06F;
                break;
        }

        progressWidth = unitProgressWidth * progress;
        // Caps the fill at the available width in case the rebased count exceeds the level's span.
        if (progressWidth >= progressPartWidth) {
            progressWidth = progressPartWidth;
        }

        // Measures the end label now so drawBar can right-align it using textBounds.width().
        textPaint.getTextBounds(endLabel, 0, endLabel.length(), textBounds);
        progressPaint.setColor(progressColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = widthMeasureSpec;
        // The height stacks the track, one stroke width, the gap and the label text size; the
        // width spec value is passed on as given.
        int desiredHeight = (int) (trackHeight + strokeWidth + verticalGap + textPaint.getTextSize());
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas);
    }

    private void drawBar(Canvas canvas) {
        RectF trackRect = new RectF(getPaddingLeft(), 0, totalWidth - getPaddingRight(), trackHeight);
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, this.linePaint);

        // The fill starts inset by horizontalPadding and progressTop inside the track and extends
        // rightward by progressWidth.
        RectF progressRect = new RectF(getPaddingLeft() + horizontalPadding,
                progressTop,
                getPaddingLeft() + horizontalPadding + progressWidth,
                progressTop + progressHeight);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, this.progressPaint);

        // The label baseline sits one gap plus one text size below the bottom of the fill, so the
        // labels fall under the bar.
        int textBaseY = progressTop + progressHeight + verticalGap + (int) textPaint.getTextSize();
        canvas.drawText(startLabel, getPaddingLeft(), textBaseY, textPaint);
        // The end label's right edge lines up with the track's right edge.
        canvas.drawText(endLabel, totalWidth - getPaddingRight() - textBounds.width(), textBaseY, textPaint);
    }
}
