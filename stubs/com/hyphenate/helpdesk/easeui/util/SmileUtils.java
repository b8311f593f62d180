// Stand-in for the Easemob customer-service (Kefu) easeui module, which no registry serves: message text as a span; no emoji images.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public final class SmileUtils {

    private SmileUtils() {
    }

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
