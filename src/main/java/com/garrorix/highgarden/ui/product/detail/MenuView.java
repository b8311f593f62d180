/*
 * Shows a shop menu as one styled text. When an item has a subtitle, it is wrapped in dashes and
 * drawn in the title colour with its own line spacing, followed by the item's content lines in the
 * content colour with theirs. Items are separated by a blank line, and all the text is set in a
 * single setText call.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.garrorix.android.ui.widget.text.BaseTextView;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductShopMenuStyleModel;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class MenuView extends BaseTextView {

    /**
     * The spacings are 6dp and 5dp converted to pixels and truncated to int; the colours are read
     * once, at construction.
     */
    private final int titleSpacing;
    private final int contentSpacing;
    private final int titleColor;
    private final int contentColor;

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleSpacing = (int) AppUtils.dpToPx(getResources(), 6f);
        contentSpacing = (int) AppUtils.dpToPx(getResources(), 5f);

        titleColor = getResources().getColor(R.color.garrorix_color_1);
        contentColor = getResources().getColor(R.color.garrorix_color_2);
    }

    /**
     * menus must be non-null; an empty list sets empty text.
     */
    public void setMenuItems(final List<ProductShopMenuStyleModel.MenuItem> menus) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int len = menus.size();
        // styleOffset marks the end of the latest subtitle and contentOffset the end of the text
        // built so far; each title span runs from contentOffset to styleOffset.
        int styleOffset = 0, contentOffset = 0;
        for (int i = 0; i < len; i++) {
            ProductShopMenuStyleModel.MenuItem menu = menus.get(i);
            String subTitle = menu.subTitle();
            if (!TextUtils.isEmpty(subTitle)) {
                ssb.append("- ").append(subTitle).append(" -");
                styleOffset = ssb.length();
                // For a first item with subtitle "A" and contents "x" and "y", followed by another
                // item, the title "- A -" spans 0 to 5. Then "\nx\ny\n\n" follows, and the content
                // spans run from 5 to 11.
                ssb.setSpan(new ForegroundColorSpan(titleColor), contentOffset, styleOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new PaddingLineHeightSpan(titleSpacing), contentOffset, styleOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append("\n");
            }
            ssb.append(TextUtils.join("\n", menu.contents()));
            if (i != len - 1) { // not last child
                ssb.append("\n\n");
            }
            // Content spans start at the end of the most recent subtitle.
            contentOffset = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(contentColor), styleOffset, contentOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // When an item has no subtitle, styleOffset still points at the end of the last
            // subtitle, so this item's content spans start there and overlap the earlier item's
            // content spans.
            ssb.setSpan(new PaddingLineHeightSpan(contentSpacing), styleOffset, contentOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(ssb);
    }
}
