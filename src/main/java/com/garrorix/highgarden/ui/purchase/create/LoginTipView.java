/*
 * A TextView that shows the login tip string with one fixed phrase turned into a red, tappable
 * link. setUp searches the string resource for that phrase. On a match it covers it with a click
 * span that reports to the given listener and with a colour span, then enables link movement so
 * the span receives taps. When the phrase is absent, the view's text is left unchanged.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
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

    public LoginTipView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUp(LinkClickListener linkClickListener) {
        String content = getResources().getString(R.string.order_login_tip);
        Pattern pattern = Pattern.compile("立即登录");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            // SPAN_EXCLUSIVE_INCLUSIVE makes the span extend over text inserted at the end of the
            // match but not over text inserted at its start.
            ssb.setSpan(new LinkClickSpan(this, linkClickListener), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.garrorix_color_red)), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(ssb);
            // Without LinkMovementMethod, touches on the text would never reach the click span.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface LinkClickListener {
        void onClick();
    }
}
