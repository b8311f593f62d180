/*
 * Feeds EnjoyPassCodeActivity's list with a header holding the product title, one row per
 * identifying code of a single order, and a 40dp blank footer. HeaderFooterRecyclerAdapter decides
 * the positions. This class supplies the header, footer and item holders plus the code count. The
 * offset of one in onBindItemViewHolder assumes the header sits at position 0.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.text.StringUtils;
import com.garrorix.android.core.collect.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.EnjoyPassOrder;
import com.garrorix.highgarden.ui.base.HeaderFooterRecyclerAdapter;
import com.garrorix.highgarden.ui.home.SimpleViewHolder;
import com.garrorix.highgarden.util.DimensionUtils;

public class EnjoyPassCodeAdapter extends HeaderFooterRecyclerAdapter {

    private Context context;
    private EnjoyPassOrder order;
    private LayoutInflater inflater;

    public EnjoyPassCodeAdapter(Context context, EnjoyPassOrder order) {
        this.context = context;
        this.order = order;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_enjoy_pass_code_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder) holder).name.setText(
                StringUtils.defaultString(order.shortName, "")
                        + (StringUtils.isEmpty(order.spec) ? "" : " - " + order.spec)
        );
    }

    @Override
    public boolean hasFooter() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int position) {
        Space view = new Space(parent.getContext());
        // The footer is a Space whose pixel height is converted from 40dp, so it only adds room at
        // the bottom and needs no binding.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DimensionUtils.dpToPx(context.getResources(), 40.0F)));
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // nothing
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_enjoy_pass_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Rows alternate background by adapter position: the codes at positions 1, 3 and so on get
        // background_color, and those at 2, 4 and so on get product_detail_background.
        if (position % 2 == 0) {
            viewHolder.itemView.setBackgroundResource(R.color.product_detail_background);
        } else {
            viewHolder.itemView.setBackgroundResource(R.color.background_color);
        }

        // position 0 is taken by the header
        StringBuilder identifyCodeTextBuilder = new StringBuilder(DimensionUtils.insertSeparator(order.identifyingCodeList.get(position - 1), "-"));

        // With two or more codes, each row shows its number and its code; for example, position 1
        // is labeled 1 and shows the first code with separators inserted. A single code appears in
        // the single-code view, and the other two views are hidden.
        if (getCodeCount() > 1) {
            viewHolder.singleProductIdentifyCode.setVisibility(View.INVISIBLE);
            viewHolder.number.setVisibility(View.VISIBLE);
            viewHolder.identifyCode.setVisibility(View.VISIBLE);
            viewHolder.number.setText(position + "");
            viewHolder.identifyCode.setText(identifyCodeTextBuilder);
        } else {
            viewHolder.number.setVisibility(View.INVISIBLE);
            viewHolder.identifyCode.setVisibility(View.INVISIBLE);

            viewHolder.singleProductIdentifyCode.setVisibility(View.VISIBLE);
            viewHolder.singleProductIdentifyCode.setText(identifyCodeTextBuilder);
        }
    }

    @Override
    public int getItemCount() {
        // A null order yields an empty list even though header and footer are both enabled.
        return order == null ? 0 : super.getItemCount();
    }

    @Override
    public int getCodeCount() {
        // A null order, a null code list and an empty code list all count as zero codes.
        return order == null || CollectionUtils.isEmpty(order.identifyingCodeList) ? 0 : order.identifyingCodeList.size();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.enjoy_pass_name)
        TextView name;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.identify_code)
        TextView identifyCode;
        @BindView(R.id.single_product_identify_code)
        TextView singleProductIdentifyCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
