/*
 * Renders a product's menu items as a two-column table of specification names and contents. bind
 * hides the special image, then either hides the list container when there are no menu items or
 * rebuilds the table with one inflated TableRow per item. Each row's content is the item's entries
 * joined by ComponentProductMenuView.joinWithBreaks and displayed through Html.fromHtml.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.collection.CollectionUtils;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.DealMenuItem;
import com.garrorix.highgarden.ui.product.spell.ProductDetail;

import java.util.List;

import javax.inject.Inject;

public class ProductSpecificView extends LinearLayout {

    @BindView(R.id.product_specific_container)
    LinearLayout specificListContainer;
    @BindView(R.id.product_special_image_view)
    ImageView specialImageView;
    @BindView(R.id.specific_table_layout)
    TableLayout specificTableLayout;
    @Inject
    ProductActionListener actionListener;
    private final LayoutInflater inflater;

    public ProductSpecificView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductSpecificView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.layout_product_detail_specific, this);
        ButterKnife.bind(this);
    }

    /**
     * The counter only tells the first row apart from the rest, so only row 1 keeps the top
     * margins from the row layout.
     */
    private void populateSpecificRows(List<DealMenuItem> specificItems) {
        specificTableLayout.removeAllViews();
        int i = 1;
        for (DealMenuItem specificItem : specificItems) {
            specificTableLayout.addView(createTableRow(i == 1, specificItem.getItemTitle(), ComponentProductMenuView.joinWithBreaks(specificItem.getItems())));
            i++;
        }
    }

    private TableRow createTableRow(boolean isFirst, String specificName, String specificContent) {
        TableRow tableRow = (TableRow) inflater.inflate(R.layout.layout_product_detail_specific_table_row, specificTableLayout, false);
        // Later rows get zero top margin on both cells so that they sit flush under the previous
        // row. The changed params are set back on each cell to apply them.
        if (!isFirst) {
            FrameLayout nameLayout = (FrameLayout) tableRow.findViewById(R.id.specific_table_name_layout);
            FrameLayout contentLayout = (FrameLayout) tableRow.findViewById(R.id.specific_table_content_layout);
            TableRow.LayoutParams nameLayoutParams = (TableRow.LayoutParams) nameLayout.getLayoutParams();
            TableRow.LayoutParams contentLayoutParams = (TableRow.LayoutParams) contentLayout.getLayoutParams();
            nameLayoutParams.topMargin = 0;
            contentLayoutParams.topMargin = 0;
            nameLayout.setLayoutParams(nameLayoutParams);
            contentLayout.setLayoutParams(contentLayoutParams);
        }
        TextView nameTextView = (TextView) tableRow.findViewById(R.id.specific_table_name_text);
        TextView contentTextView = (TextView) tableRow.findViewById(R.id.specific_table_content_text);
        // The loop runs length / 4 times. On each pass it appends one break while the content
        // splits into fewer segments than ceil(length / 4) and is still under 12 characters. For a
        // 9-character name and content "a", ceil(9/4) is 3 and there are two passes. Because split
        // drops trailing empty strings, "a<br>" still counts as one segment, so the result is
        // "a<br><br>". Names of 4 characters or fewer leave the content untouched.
        int length = specificName.length();
        // pad the content with line breaks so it spans as many lines as the wrapped name
        if (length > 4) {
            int i = 0;
            while (i < length / 4) {
                int k = (i + 1) * 4;
                if (length / k >= 1 && specificContent.split("<br>").length < ((int) Math.ceil((double) (((float) length) / 4.0f))) && specificContent.length() < 12) {
                    specificContent = specificContent + "<br>";
                }
                i++;
            }
        }
        nameTextView.setText(Html.fromHtml(String.format("<font color='%s',font-style=%s>%s</font>", "#2c3038", "bold", specificName)));
        // Empty content leaves the content cell with whatever text the row layout gives it.
        if (!StringUtils.isEmpty((CharSequence) specificContent)) {
            contentTextView.setText(Html.fromHtml(String.format("<font color='%s',font-style=%s>%s</font>", "#63666b", "normal", specificContent)));
        }
        return tableRow;
    }

    public void bind(ProductDetail productDetail) {
        setVisibility(VISIBLE);
        // Hidden on every bind, whether or not there are menu items.
        specialImageView.setVisibility(GONE);
        if (!CollectionUtils.isEmpty(productDetail.getProduct().getMenuItems())) {
            specificListContainer.setVisibility(VISIBLE);
            if (specificTableLayout.getChildCount() > 0) {
                specificTableLayout.removeAllViews();
            }
            populateSpecificRows(productDetail.getProduct().getMenuItems());
        } else {
            specificListContainer.setVisibility(GONE);
        }
    }
}
