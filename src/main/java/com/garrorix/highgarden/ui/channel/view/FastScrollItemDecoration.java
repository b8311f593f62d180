/*
 * Draws the dividers between list rows, the A–Z side index and, while a letter is being touched, a
 * centred overlay of that letter, all for a FastScrollRecyclerView. The three-argument onDraw
 * first runs the inherited ItemDecoration.onDraw, which in the support library forwards to the
 * two-argument overload that paints the dividers. It then reads the letter layout and touch state
 * that the recycler view publishes in public fields and draws over the rows. Both the index and
 * the overlay depend on those fields being set by that view's lazy metric computation and touch
 * handling.
 */
package com.garrorix.highgarden.ui.channel.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;

public class FastScrollItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by every divider; its colour is set again before each rectangle is drawn.
     */
    private final Paint dividerPaint;

    private final int dividerColor;

    private final int dividerHeight;

    /**
     * A 15dp inset applied at both ends of each divider, on top of the parent's own padding.
     */
    private final int sidePadding;

    /**
     * Kept so the overlay text size can be looked up on every draw.
     */
    private Context context;
    private Resources resources;

    public FastScrollItemDecoration(Context context) {
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        this.resources = context.getResources();
        this.dividerColor = resources.getColor(R.color.enjoy_color_6);
        this.dividerHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_line_height);
        this.sidePadding = (int) AppUtils.dpToPx(resources, 15);
    }

    /**
     * Paints a divider dividerHeight tall below each attached child whose view type is 2, spanning
     * the parent's width less its padding and sidePadding. Lists of two items or fewer get no
     * dividers. A child with no adapter position, such as one being removed, ends the loop, so
     * children after it in layout order get no divider in that frame.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        final int dividerLeft = parent.getPaddingLeft() + sidePadding;
        final int dividerRight = parent.getWidth() - parent.getPaddingRight() - sidePadding;

        int childCount = parent.getChildCount();

        if (parent.getAdapter().getItemCount() <= 2) {
            return;
        }

        // The item at position getItemCount() - 1 never gets a divider.
        int lastVisibleIndex = parent.getAdapter().getItemCount() - 1;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }

            int viewType = parent.getAdapter().getItemViewType(adapterPosition);

            if (adapterPosition < lastVisibleIndex) {
                if (viewType == 2) {
                    final RecyclerView.LayoutParams params =
                            (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts just below the child's bottom margin, offset by the
                    // rounded value from ViewCompat.getTranslationY(child).
                    final int dividerTop = child.getBottom() + params.bottomMargin +
                            Math.round(android.support.v4.view.ViewCompat.getTranslationY(child));
                    final int dividerBottom = dividerTop + dividerHeight;
                    dividerPaint.setColor(dividerColor);
                    c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint);
                }
            }
        }
    }


    /**
     * Requires parent to be a FastScrollRecyclerView; any other RecyclerView makes these casts
     * throw ClassCastException.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Draws the dividers first so the index letters sit on top of them.
        super.onDraw(canvas, parent, state);

        float letterTextSize = ((FastScrollRecyclerView) parent).letterTextSize;
        float letterX = ((FastScrollRecyclerView) parent).letterX;
        float letterHeight = ((FastScrollRecyclerView) parent).letterHeight;
        float startY = ((FastScrollRecyclerView) parent).startY;

        String[] letters = ((FastScrollRecyclerView) parent).letters;
        String currentLetter = ((FastScrollRecyclerView) parent).currentLetter;
        boolean overlayVisible = ((FastScrollRecyclerView) parent).overlayVisible;


        // The overlay appears only while a letter is being touched, and never for a null or empty
        // letter.
        if (overlayVisible && currentLetter != null && !currentLetter.equals("")) {
            float textSize = context.getResources().getDimension(R.dimen.fast_scroll_overlay_text_size);

            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(Color.BLACK);
            backgroundPaint.setAlpha(100);

            // A square whose side is the overlay text size is centred on the canvas; for example,
            // a 1080x1920 canvas with 120px text gives left 480, top 900, right 600 and bottom
            // 1020.
            int left = (int) ((canvas.getWidth() - (int) textSize) / 2);
            int top = (int) (canvas.getHeight() / 2 - textSize / 2);
            float right = left + textSize;
            float bottom = top + textSize;

            canvas.drawRoundRect(new RectF(left, top, right, bottom), 6f, 6f, backgroundPaint);

            Paint letterPaint = new Paint();
            letterPaint.setColor(Color.WHITE);
            letterPaint.setTextSize(textSize);
            letterPaint.setAntiAlias(true);
            letterPaint.setFakeBoldText(true);
            letterPaint.setStyle(Paint.Style.FILL);
            // The width comes from measureText, which rounds each glyph up, and the result is used
            // to centre the letter horizontally.
            float sTextX = (canvas.getWidth() - measureText(letterPaint, currentLetter.toUpperCase())) / 2;
            // The baseline is the canvas centre minus half of (descent + ascent); with ascent -90
            // and descent 24 on a 1920px canvas that is 960 + 33 = 993, which centres the glyphs
            // vertically.
            float sTextY = (int) (canvas.getHeight() / 2 - ((letterPaint.descent() + letterPaint.ascent()) / 2));
            canvas.drawText(currentLetter.toUpperCase(), sTextX, sTextY, letterPaint);
        }

        Paint letterPaint = new Paint();
        letterPaint.setAntiAlias(true);
        letterPaint.setStyle(Paint.Style.FILL);
        // The index letters start at 13dp, and this size holds until a touched letter switches the
        // paint to letterTextSize.
        letterPaint.setTextSize(AppUtils.dpToPx(context.getResources(), 13));

        for (int i = 0; i < letters.length; i++) {

            // The touched letter is matched against each index entry without regard to case.
            if (overlayVisible && currentLetter != null && !currentLetter.equals("")
                    && letters[i].toUpperCase().equals(currentLetter.toUpperCase())) {

                letterPaint.setColor(Color.BLUE);
                letterPaint.setAlpha(255);
                letterPaint.setFakeBoldText(true);


                // Row i has its baseline at paddingTop + startY + (i + 1) * letterHeight, the
                // bottom of its slot; for example, startY 132, letterHeight 36, no padding and i 0
                // put A at y 168.
                canvas.drawText(letters[i].toUpperCase(), letterPaint.getTextSize() / 2 + letterX, parent.getPaddingTop() + startY + (i + 1) * letterHeight, letterPaint);

                letterPaint.setTextSize(letterTextSize);
                // Draws a bullet to the left of the touched letter, a third of a row below its
                // baseline.
                canvas.drawText("•", letterX - letterPaint.getTextSize() / 3, parent.getPaddingTop() + startY +
                        (i + 1) * letterHeight + (letterHeight / 3), letterPaint);

            } else {
                // Untouched letters are drawn slightly translucent and not bold.
                letterPaint.setColor(Color.BLUE);
                letterPaint.setAlpha(200);
                letterPaint.setFakeBoldText(false);
                canvas.drawText(letters[i].toUpperCase(), letterPaint.getTextSize() / 2 + letterX, parent.getPaddingTop() + startY +
                        (i + 1) * letterHeight, letterPaint);
            }
        }

    }

    /**
     * Measure the with of a given text with the given Paint p
     *
     * @param p    paint
     * @param text the text you want to measure
     * @return the with of the text
     */
    private int measureText(Paint p, String text) {
        // Sums the width of each glyph rounded up, so widths 10.2 and 9.5 give 21; a null or empty
        // text gives 0.
        int ret = 0;
        if (text != null && text.length() > 0) {
            int len = text.length();
            float[] widths = new float[len];
            p.getTextWidths(text, widths);
            for (int j = 0; j < len; j++) {
                ret += (int) Math.ceil(widths[j]);
            }
        }
        return ret;
    }

}
