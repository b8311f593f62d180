/*
 * Renders a product's menu as a single styled text view. The delegate claims items whose
 * identifier is "menu". bindViewHolder picks the header icon from the host activity's purchasable
 * flag, then joins every menu item into one SpannableStringBuilder, coloring and spacing sub
 * titles and contents with spans. Colors and margins are resolved once in the constructor from the
 * activity's resources and shared by every row.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.product.detail.PaddingLineHeightSpan;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

/**
 * 菜单
 */
public class MenuStyleAdapter extends AdapterDelegate {

    /**
     * Margins are in pixels, converted from 6dp and 5dp at construction; the two colors are
     * resolved color ints.
     */
    private final int subTitleMargin;
    private final int contentMargin;
    private final int subTitleColor;
    private final int contentColor;

    private final ProductDetailActivity detailActivity;
    private final IconBuilder imageLoader;


    public MenuStyleAdapter(ProductDetailActivity productDetailActivity, IconBuilder iconBuilder) {
        Resources resources = productDetailActivity.getResources();
        this.subTitleMargin = (int) AppUtils.dpToPx(resources, 6.0F);
        this.contentMargin = (int) AppUtils.dpToPx(resources, 5.0F);
        this.subTitleColor = resources.getColor(R.color.garrorix_color_1);
        this.contentColor = resources.getColor(R.color.garrorix_color_2);
        this.detailActivity = productDetailActivity;
        this.imageLoader = iconBuilder;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return TextUtils.equals(item.identifier(), "menu");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_product_menu_style;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.menu_text_view)
        TextView menuTextView;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void release() {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        return createViewHolder(viewGroup, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object model, int position) {
        bindViewHolder((ViewHolder) holder, (MenuStyleModel) model, position);
    }

    public ViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_product_menu_style, viewGroup, false);
        return new ViewHolder(root);
    }

    public void bindViewHolder(ViewHolder viewHolder, MenuStyleModel menuStyleModel, int p) {
        List<MenuStyleModel.MenuItem> menuItems = menuStyleModel.menus();
        // A purchasable product gets the header drawable set directly; otherwise the icon builder
        // loads a different drawable into the top of the text view.
        if (detailActivity.getProductDetail().basicProduct().purchasable()) {
            viewHolder.menuTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.menu_header, 0, 0);
        } else {
            imageLoader.load(R.drawable.ic_header_menu_details).intoTextViewTop(viewHolder.menuTextView);
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int subTitleEnd = 0;
        int itemStart = 0;

        // menus() must be non-null; an empty list leaves the text empty.
        final int size = menuItems.size();
        for (int i = 0; i < size; i++) {
            MenuStyleModel.MenuItem menuItem = menuItems.get(i);
            String subTitle = menuItem.subTitle();

            // A sub title is wrapped in dashes and gets the sub title color and margin over its
            // own range.
            if (!TextUtils.isEmpty(subTitle)) {
                sb.append("- ").append(subTitle).append(" -");
                subTitleEnd = sb.length();

                sb.setSpan(new ForegroundColorSpan(subTitleColor), itemStart, subTitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new PaddingLineHeightSpan(subTitleMargin), itemStart, subTitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append("\n");
            }


            // An item's contents go one per line.
            sb.append(TextUtils.join("\n", menuItem.contents()));

            // Items are separated by a blank line, with none after the last one.
            if (i != size - 1) {
                sb.append("\n\n");
            }

            // Content spans run from the last sub title end to the current end
            itemStart = sb.length();

            // For a single item with sub title "A" and contents x and y, the text is "- A
            // -\nx\ny". The sub title spans cover 0–5, and the content spans cover 5–9, including
            // the newline after the sub title. For an item without a sub title, subTitleEnd still
            // holds the value set by an earlier item.
            sb.setSpan(new ForegroundColorSpan(contentColor), subTitleEnd, itemStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new PaddingLineHeightSpan(contentMargin), subTitleEnd, itemStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        viewHolder.menuTextView.setText(sb);
    }

}
