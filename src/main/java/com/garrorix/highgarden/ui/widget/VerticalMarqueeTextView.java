/*
 * Scrolls a list of strings upward through the view one at a time, drawing them with its own Paint
 * at the styled text size. Each draw raises the baseline one pixel and requests another frame.
 * When a string is centred, the frames stop for frameDelay milliseconds and resume restarts them.
 * A single string is shown as ordinary TextView text, and a null or empty list draws nothing.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;

import java.util.List;

public class VerticalMarqueeTextView extends TextView {

    private List<String> texts;
    private int currentIndex = 0;
    private Paint paint;
    private Rect textBounds;
    /**
     * Baseline y of the current string, lowered by exactly one per frame, which the equality
     * checks in drawVertical rely on.
     */
    private int scrollY = 0;
    private boolean initialized = false;
    private boolean scrolling = true;

    private int frameDelay;
    private float textSize;
    private int startDelay;

    public VerticalMarqueeTextView(Context context) {
        this(context, null);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.VerticalMarqueeTextView);
        // Attributes are read by position in the styleable, with defaults of 12 px and 500 and
        // 1000 ms.
        textSize = attributes.getDimensionPixelSize(0, 12);
        startDelay = attributes.getInt(2, 500);
        frameDelay = attributes.getInt(1, 1000);
        attributes.recycle();

        initPaints();
    }

    public void setTextList(List<String> texts) {
        this.texts = texts;
        currentIndex = 0;
        if (!CollectionUtils.isNullOrEmpty(texts)) {
            if (texts.size() == 1) {
                setText(texts.get(0));
            }
        }
    }

    private void initPaints() {
        textBounds = new Rect();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!CollectionUtils.isNullOrEmpty(texts)) {
            if (texts.size() == 1) {
                super.onDraw(canvas);
            } else {
                drawVertical(canvas);
            }
        }
    }

    private void drawVertical(Canvas canvas) {
        if (!CollectionUtils.isNullOrEmpty(texts) && texts.size() >= 2) {
            String text = texts.get(currentIndex);

            paint.getTextBounds(text, 0, text.length(), textBounds);
            if (scrollY == 0 && !initialized) {
                // Starts with the glyph tops on the bottom edge; e.g. height 100 and bounds top
                // -20 give 120.
                scrollY = getMeasuredHeight() - textBounds.top;
                initialized = true;
            }

            // Once the glyph bottoms pass the top edge, the baseline goes back to the bottom and
            // the index advances to the next string.
            if (scrollY == 0 - textBounds.bottom) {
                scrollY = getMeasuredHeight() - textBounds.top;
                currentIndex += 1;
            }
            canvas.drawText(text, 0, text.length(), 0, scrollY, paint);

            // 文字滚动到垂直居中时暂停，延时后继续
            if (scrollY == (getMeasuredHeight() / 2 - (textBounds.top + textBounds.bottom) / 2)) {
                // With height 100, top -20 and bottom 4 this matches at 58, so the glyphs span 38
                // to 62; scrollY is still decremented below, so the next frame does not pause
                // again.
                scrolling = false;
                postDelayed(this::resume, frameDelay);
            }

            scrollY -= 1;
            // Wraps after the last string so the next get stays in range.
            if (currentIndex == texts.size()) {
                currentIndex = 0;
            }
            if (scrolling) {
                postInvalidate();
            }
        }
    }

    /**
     * Setting scrolling again lets the invalidated frame continue the per-frame chain.
     */
    void resume() {
        postInvalidate();
        scrolling = true;
    }
}
