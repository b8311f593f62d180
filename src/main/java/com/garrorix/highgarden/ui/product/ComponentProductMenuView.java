/*
 * Extends ProductMenuView with its two constructors and a static joinWithBreaks helper. The helper
 * joins the non-empty strings of a list with <br> separators.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.util.AttributeSet;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.ui.product.detail.ProductMenuView;

import java.util.List;

public class ComponentProductMenuView extends ProductMenuView {
    public ComponentProductMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ComponentProductMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends each non-empty text followed by <br>, then cuts from the last <br> to the end. For
     * example, ["a", "", "b"] gives a<br>b, and an empty list, or one holding only empty strings,
     * gives an empty string.
     */
    static String joinWithBreaks(List<String> texts) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isNullOrEmpty(texts)) {

            for (String text : texts) {
                if (!StringUtils.isEmpty((CharSequence) text)) {
                    sb.append(text).append("<br>");
                }
            }
        }

        int idx = sb.lastIndexOf("<br>");

        if (idx != -1) {
            sb.delete(idx, sb.length());
        }


        return sb.toString();
    }
}
