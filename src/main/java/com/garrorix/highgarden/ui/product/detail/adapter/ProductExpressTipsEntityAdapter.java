/*
 * Renders a product-detail module that lists express policies as a grid of one-line text items,
 * each with an optional icon and a link. Below the grid, shop tips and phone numbers are handed to
 * a NotesViewContainer. The untyped adapter methods cast to ProductExpressTipsStyleModel and
 * ProductExpressTipsViewHolder and forward to the typed versions. Pixel sizes for the icon,
 * padding and column margin are computed once in the constructor from the activity's resources.
 * The ProductDetailComponent that injects this adapter is kept and injected into the notes
 * container on every bind.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.image.transform.TextViewTarget;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.ExpressPolicy;
import com.garrorix.highgarden.data.api.model.product.ProductExpressTipsStyleModel;
import com.garrorix.highgarden.ui.product.detail.NotesViewContainer;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

import javax.inject.Inject;

public class ProductExpressTipsEntityAdapter implements ProductEntityAdapter {

    @Inject
    LayoutInflater inflater;

    @Inject
    ProductDetailActivity activity;

    @Inject
    EnjoyLinkRouter enjoyLinkRouter;

    /**
     * Kept so that each bind can inject the notes container with the same component.
     */
    private final ProductDetailComponent detailRegistry;

    private final int drawablePadding;
    private final int iconSize;
    private final int leftMargin;

    public ProductExpressTipsEntityAdapter(ProductDetailComponent productDetailComponent) {
        // This must run before anything below, since activity stays null until injection fills it.
        productDetailComponent.inject(this);
        this.detailRegistry = productDetailComponent;

        Resources resources = activity.getResources();
        this.drawablePadding = (int) AppUtils.dpToPx(resources, 7);
        this.iconSize = (int) AppUtils.dpToPx(resources, 20);
        this.leftMargin = (int) AppUtils.dpToPx(resources, 18);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(Object model, RecyclerView.ViewHolder holder, int position) {
        bindItem((ProductExpressTipsStyleModel) model, (ProductExpressTipsViewHolder) holder, position);
    }

    @Override
    public long getItemId(Object model, int position) {
        return getItemId((ProductExpressTipsStyleModel) model, position);
    }

    static class ProductExpressTipsViewHolder extends RecyclerView.ViewHolder {

        @BindView(value = R.id.text_header_title)
        TextView headerTitleView;

        @BindView(value = R.id.grid_express_type)
        GridLayout gridExpressTypeView;

        @BindView(R.id.container_notes_view)
        NotesViewContainer notesViewContainer;

        ProductExpressTipsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ProductExpressTipsViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ProductExpressTipsViewHolder(inflater.inflate(R.layout.layout_express_tips, parent, false));
    }

    /**
     * Policies are rebuilt and the container is re-injected on every bind, so a recycled holder
     * shows only the current model's items.
     */
    public void bindItem(ProductExpressTipsStyleModel model, ProductExpressTipsViewHolder viewHolder, int position) {
        viewHolder.headerTitleView.setText("配送、售后及其他说明");
        bindPolicies(viewHolder.gridExpressTypeView, model.expressPolicies());

        viewHolder.notesViewContainer.inject(detailRegistry);
        viewHolder.notesViewContainer.bindTips(model.shopTips(), true, model.phoneNumbers());
    }

    /**
     * Each item goes to column i % 3, with the row left undefined for GridLayout to place. With
     * seven policies, items 0, 3 and 6 sit in column 0 with no left margin, and the rest get an
     * 18dp left margin. policies must not be null, because size() is read first; an empty list
     * hides the grid.
     */
    private void bindPolicies(GridLayout gridLayout, List<ExpressPolicy> policies) {
        gridLayout.setVisibility(policies.size() > 0 ? View.VISIBLE : View.GONE);
        gridLayout.removeAllViews();
        int size = policies.size();
        for (int i = 0; i < size; i++) {
            ExpressPolicy policy = policies.get(i);

            AppCompatTextView textView = new AppCompatTextView(activity);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);

            // With default margins turned off, the explicit left margin is the only gap between
            // columns.
            gridLayout.setUseDefaultMargins(false);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec((i % 3), GridLayout.LEFT);
            if (i % 3 != 0) {
                layoutParams.leftMargin = leftMargin;
            }

            textView.setLayoutParams(layoutParams);
            // style
            textView.setTextColor(Color.parseColor("#3a3f48"));
            // The value 15 is in sp, the unit that setTextSize(float) uses.
            textView.setTextSize(15);
            textView.setText(policy.text());
            textView.setGravity(Gravity.LEFT);
            textView.setCompoundDrawablePadding(drawablePadding);

            if (!StringUtils.isEmpty(policy.icon())) {
                // The icon is requested only when the policy has one. It is loaded at iconSize
                // square (20dp) into the text view through TextViewTarget.
                com.bumptech.glide.Glide.with(activity).load(policy.icon()).override(iconSize, iconSize).into(TextViewTarget.builder(textView).build());
            }

            gridLayout.addView(textView);
            // Each item opens whatever Intent the router resolves from its policy's enjoyUrl.
            textView.setOnClickListener(v -> activity.startActivity(enjoyLinkRouter.resolveDefault(policy.enjoyUrl())));
        }
    }

    /**
     * The item id is the module id; position is unused.
     */
    public long getItemId(ProductExpressTipsStyleModel model, int position) {
        return model.moduleId();
    }
}
