/*
 * Draws one product tag as a small pill: a horizontal LinearLayout whose tinted background
 * drawable surrounds a single centered TextView. The constructor loads the drawable and builds the
 * label. bindTag then copies a tag's name and colors onto both, so the label and the background
 * must exist before any bind.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.util.AppUtils;

public class ProductTagView extends LinearLayout {
    /**
     * These initializers run right after the super call and before the rest of the constructor
     * body, so both pixel sizes are ready when initViews uses them.
     */
    private final Resources resources = this.getResources();
    private final int horizontalPadding = (int) AppUtils.dpToPx(this.resources, 5.0F);
    private final int tagHeight = (int) AppUtils.dpToPx(this.resources, 15.0F);
    private TextView tagLabel;
    private GradientDrawable background;

    public ProductTagView(Context context) {
        this(context, null);
    }

    public ProductTagView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        // The loaded drawable must be a GradientDrawable or this cast throws; bindTag later
        // recolors this same instance.
        this.background = (GradientDrawable) IconBuilder.create(context).load(R.drawable.product_tag_background).buildDrawable();
        this.setBackgroundDrawable(this.background);
        this.setGravity(Gravity.CENTER);
        this.initViews();
    }

    private void initViews() {
        this.tagLabel = new TextView(this.getContext());
        this.tagLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
        this.tagLabel.setGravity(Gravity.CENTER);
        this.tagLabel.setHeight(this.tagHeight);
        this.tagLabel.setPadding(this.horizontalPadding, 0, this.horizontalPadding, 0);
        this.addView(this.tagLabel);
    }

    public void bindTag(ProductDisPlayTag productDisPlayTag) {
        // An empty name leaves the view as it was, so a reused view keeps its previous text and
        // colors. Each color string goes through Color.parseColor, which throws
        // IllegalArgumentException on an unrecognised format.
        if (!StringUtils.isEmpty((CharSequence) productDisPlayTag.name)) {
            this.tagLabel.setText(productDisPlayTag.name);
            this.tagLabel.setTextColor(Color.parseColor(productDisPlayTag.fontColor));
            this.background.setColor(Color.parseColor(productDisPlayTag.backgroundColor));
            // The border is 0.5dp wide and uses the font color, so the outline matches the text.
            this.background.setStroke((int) AppUtils.dpToPx(this.getResources(), 0.5F), Color.parseColor(productDisPlayTag.fontColor));
        }

    }
}
