/*
 * TextView that makes one phrase in the pay_failed_need_login string clickable. setUp finds the
 * phrase, colors it with text_money_highlight without an underline, and sends taps on it to the
 * given OnLoginTipClicked. If the string lacks the phrase, setUp leaves the text and movement
 * method unchanged.
 */
package com.garrorix.highgarden.ui.purchase;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginTipView extends TextView {

    public LoginTipView(Context context) {
        super(context, null);
    }

    public LoginTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnLoginTipClicked {
        void onLoginTipClicked();
    }

    public void setUp(final OnLoginTipClicked clicked) {

        final String clickStr = "立即登录";
        String content = getResources().getString(R.string.pay_failed_need_login);
        // The phrase is compiled as a regex, and only its first occurrence becomes a link.
        Pattern pattern = Pattern.compile(clickStr);
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            ClickableSpan linkClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clicked.onLoginTipClicked();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Because super is not called, the default link color and underline are
                    // skipped, and the ForegroundColorSpan alone sets the color.
                    ds.setUnderlineText(false);
                }
            };
            // EXCLUSIVE_INCLUSIVE means text inserted right after the phrase joins the span, while
            // text inserted before it does not.
            builder.setSpan(linkClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_money_highlight)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(builder);
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
