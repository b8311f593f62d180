/*
 * A RecyclerView with an A–Z touch index along its right edge that jumps the list to the section
 * for the touched letter. Layout metrics are computed lazily on the first draw, once the view has
 * a size. They are published together with the touch state in public fields that
 * FastScrollItemDecoration reads to paint the index and the overlay. A touch in the index strip
 * picks a letter, sets overlayVisible, scrolls using the adapter's letter map and invalidates;
 * lifting the finger posts a delayed message whose handler hides the overlay again. The adapter
 * must implement SectionIndexAdapter.
 */
package com.garrorix.highgarden.ui.channel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FastScrollRecyclerView extends RecyclerView implements Handler.Callback {

    public static final String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    //字母大小
    public static int letterSizeDp = 15;

    //字母行高
    public static int letterHeightDp = 18;

    /**
     * Pixel values derived in computeMetrics: letterX is the left edge of the index text, and
     * startY is the top of the first row, measured below the top padding.
     */
    public float letterTextSize;
    public float letterX;
    public float letterHeight;
    public float startY;

    /**
     * The index letter under the finger; it stays set after the overlay hides.
     */
    public String currentLetter;
    /**
     * Set once by computeMetrics and never cleared, so the metrics keep the size the view had on
     * its first drawn frame.
     */
    private boolean metricsComputed = false;
    public boolean overlayVisible = false;
    /**
     * Bound to the constructing thread's Looper; it delivers the delayed hide message to
     * handleMessage.
     */
    private Handler handler;


    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new Handler(this);
    }

    @Override
    public void onDraw(Canvas c) {
        // Width and height are only known after layout, which is why the metrics wait for the
        // first draw.
        if (!metricsComputed) {
            computeMetrics();
        }
        super.onDraw(c);
    }

    private void computeMetrics() {
        // For example, density 2 gives letterTextSize 30 and letterHeight 36, letterX becomes
        // width - paddingRight - 36, and a 1200px tall view gets startY (1200 - 36 * 26) / 2 =
        // 132, which centres the column.
        letterTextSize = letterSizeDp * getResources().getDisplayMetrics().density;
        letterHeight = letterHeightDp * getResources().getDisplayMetrics().density;
        float x_text_offset = (float) (1.2 * letterTextSize);
        letterX = getWidth() - getPaddingRight() - x_text_offset;
        startY = (float) ((getHeight() - letterHeight * letters.length) / 2.0);
        metricsComputed = true;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v7.widget.RecyclerView#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches left of the strip, or above or below the column, fall through to normal
                // list scrolling.
                if (x < (letterX - letterTextSize) || y < startY || y > (startY + letterHeight * letters.length))
                    return super.onTouchEvent(event);
                // The row under the finger, clamped to A–Z; with startY 132, letterHeight 36 and
                // no padding, y 200 gives floor(68 / 36) = 1, the letter B.
                int index = (int) Math.floor(((y - getPaddingTop() - getPaddingBottom() - startY) / letterHeight));
                if (index < 0) {
                    index = 0;
                }
                if (index >= letters.length) {
                    index = letters.length - 1;
                }
                currentLetter = letters[index];
                overlayVisible = true;
                int skipToPosition;
                // A letter with no entry in the adapter map scrolls the list to the top.
                if (((SectionIndexAdapter) getAdapter()).getLetterPositions()
                        .containsKey(currentLetter.toUpperCase())) {
                    skipToPosition = ((SectionIndexAdapter) getAdapter()).getLetterPositions()
                            .get(currentLetter.toUpperCase());
                } else {
                    skipToPosition = 0;
                }
                scrollToPosition(skipToPosition);
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Once the overlay is showing, moves outside the strip are still captured and
                // clamp to A or Z.
                if (overlayVisible == false && (x < (letterX - letterTextSize) || y < startY ||
                        y > (startY + letterHeight * letters.length))) {
                    return super.onTouchEvent(event);
                }
                int i = (int) Math.floor(((y - startY) / letterHeight));
                if (i < 0) {
                    i = 0;
                }
                if (i >= letters.length) {
                    i = letters.length - 1;
                }
                currentLetter = letters[i];
                overlayVisible = true;
                // Unlike a press, a move onto a letter with no entry leaves the scroll position
                // unchanged.
                if (((SectionIndexAdapter) getAdapter()).getLetterPositions()
                        .containsKey(currentLetter.toUpperCase())) {
                    scrollToPosition(((SectionIndexAdapter) getAdapter()).getLetterPositions()
                            .get(currentLetter.toUpperCase()));
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // Hides the overlay 100ms after release, whether or not the release falls inside
                // the strip.
                handler.sendEmptyMessageDelayed(0, 100);
                if (x < (letterX - letterTextSize) || y < startY ||
                        y > (startY + letterHeight * letters.length)) {
                    return super.onTouchEvent(event);
                }
                break;

            default:
                break;

        }
        // Touches handled by the index are consumed, so the list does not also scroll with them.
        return true;

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending hide message so it cannot reach a detached view.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Any message hides the overlay, and its contents are ignored.
        overlayVisible = false;
        invalidate();
        return true;
    }

}
