/*
 * Shows the order login tip string and makes the first match of a fixed phrase in it red and
 * backed by a LoginLinkSpan built from this view and the caller's ClickListener. Nothing happens
 * until setUp is called after construction.
 */
package com.garrorix.highgarden.ui.order.layout;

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

  public LoginTipView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setUp(final ClickListener clickListener) {
    final String text = getResources().getString(R.string.order_login_tip);
    Matcher matcher = Pattern.compile("立即登录").matcher(text);
    // If the phrase is absent from the resource string, the view keeps its previous text and no
    // listener is attached.
    if (matcher.find()) {
      int start = matcher.start();
      int end = matcher.end();
      SpannableStringBuilder style = new SpannableStringBuilder(text);
      style.setSpan(new LoginLinkSpan(this, clickListener), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.garrorix_color_red)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      setText(style);
      // Without LinkMovementMethod, taps on the text are not routed to its spans.
      setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  public interface ClickListener {
    void onClick();
  }
}
