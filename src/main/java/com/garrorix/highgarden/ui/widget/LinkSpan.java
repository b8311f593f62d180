/*
 * Turns every non-empty regex match in a string into a clickable span on a TextView, and reports
 * the matched text to a listener on click. The listener also styles each span through its
 * TextPaint, so link colour and underline are up to the caller. A shared LinkMovement finds the
 * span under a touch, consumes the down and up over it, and fires it on the up.
 */
package com.garrorix.highgarden.ui.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garrorix.android.common.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ClickableSpan which give link callback
 */
public class LinkSpan extends ClickableSpan {

    private final String text;
    private SpanClickListener callback;

    public LinkSpan(String text, SpanClickListener callback) {
        this.text = text;
        this.callback = callback;
    }

    public static void linkify(TextView textView, String text, Pattern pattern, SpanClickListener callback) {
        // A null view, empty text or null pattern leaves the TextView untouched.
        if (textView == null || StringUtils.isEmpty(text) || pattern == null) {
            return;
        }

        SpannableString spannableString = new SpannableString(text);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String linkText = matcher.group();
            // Zero-length matches, which a pattern like a* can produce, are skipped so no empty
            // span is added.
            if (StringUtils.isEmpty(linkText)) {
                continue;
            }
            int matchStart = matcher.start();
            // This equals matcher.end(), because group() is exactly the matched substring.
            int matchEnd = matchStart + linkText.length();

            spannableString.setSpan(new LinkSpan(linkText, callback), matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
        // Without a movement method the TextView does not route touches to its ClickableSpans.
        textView.setMovementMethod(LinkMovement.getInstance());
    }

    @Override
    public void onClick(View widget) {
        if (callback != null) {
            callback.onLinkClick(text);
        }
    }


    @Override
    public void updateDrawState(final TextPaint ds) {
        // With no callback the TextPaint is left as it is, so the span looks like plain text.
        if (callback != null) {
            callback.applyPaint(ds);
        }
    }

    public interface SpanClickListener {
        void onLinkClick(String link);

        void applyPaint(final TextPaint ds);
    }

    public static class LinkMovement extends LinkMovementMethod {

        private static LinkMovement instance;

        /**
         * Created lazily and then shared by every linkified TextView.
         */
        public static LinkMovement getInstance() {
            if (instance == null) {
                instance = new LinkMovement();
            }
            return instance;
        }

        @Override
        public boolean onKeyDown(TextView widget, Spannable buffer, int keyCode, KeyEvent event) {
            return super.onKeyDown(widget, buffer, keyCode, event);
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Moves and cancels return false and are left to the TextView.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            boolean result = false;
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point from view coordinates to layout coordinates by removing the
            // padding and adding the current scroll offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            // ACTION_DOWN over a span is consumed as well, so the gesture continues to the
            // matching ACTION_UP, and only the up fires the click. A touch off any span clears the
            // selection and returns false.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                }
                result = true;
            } else {
                Selection.removeSelection(buffer);
            }
            return result;
        }
    }
}
