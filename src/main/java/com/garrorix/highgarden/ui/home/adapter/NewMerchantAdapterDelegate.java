/*
 * Renders home-list items whose identifier is "restaurant_new_group" by inflating
 * item_new_merchant into a ViewHolder that carries the link router. On bind, the delegate hands
 * the model at the given position to the holder, which fills or hides the title and description
 * and passes the merchant list to a NewMerchantView. A click on that view opens the link of the
 * merchant it is tagged with.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.NewMerchantStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.home.NewMerchantView;

public class NewMerchantAdapterDelegate extends AdapterDelegate {

    private final EnjoyLinkRouter enjoyLinkRouter;

    NewMerchantAdapterDelegate(EnjoyLinkRouter enjoyLinkRouter) {
        this.enjoyLinkRouter = enjoyLinkRouter;
    }

    @Override
    public boolean isForViewType(final DisplayableItem item) {
        return "restaurant_new_group".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_merchant;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final LayoutInflater inflater, final ItemProvider dataSource) {
        return createViewHolder(parent, inflater, dataSource);
    }

    /**
     * Each holder gets the router so its click handler can resolve merchant links.
     */
    public ViewHolder createViewHolder(final ViewGroup parent, final LayoutInflater inflater, final ItemProvider dataSource) {
        return new ViewHolder(inflater.inflate(R.layout.item_new_merchant, parent, false), enjoyLinkRouter);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final ItemProvider dataSource) {
        bindViewHolder((ViewHolder) holder, position, dataSource);
    }

    public void bindViewHolder(final ViewHolder holder, final int position, final ItemProvider<NewMerchantStyleModel> dataSource) {
        // The provider is typed to NewMerchantStyleModel, so a different item at this position
        // fails with ClassCastException here.
        holder.bindModel(dataSource.get(position));
    }

    static class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.text_title)
        TextView title;
        @BindView(R.id.text_desc)
        TextView description;
        @BindView(R.id.new_merchant_view)
        NewMerchantView newMerchantView;

        private final EnjoyLinkRouter enjoyLinkRouter;

        ViewHolder(View itemView, EnjoyLinkRouter enjoyLinkRouter) {
            super(itemView);
            this.enjoyLinkRouter = enjoyLinkRouter;
            // newMerchantView is used right after super(itemView), so the views must be bound by
            // the time the super constructor returns; the listener is set once per holder, not per
            // bind.
            newMerchantView.setOnClickListener(this);
        }

        private void bindModel(NewMerchantStyleModel model) {
            // groupSection() is dereferenced without a null check, so it must be present; an empty
            // title or description hides its view, and the VISIBLE branches restore views that a
            // recycled holder had hidden.
            if (!StringUtils.isEmpty(model.groupSection().title())) {
                title.setVisibility(View.VISIBLE);
                title.setText(model.groupSection().title());
            } else {
                title.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(model.groupSection().desc())) {
                description.setVisibility(View.VISIBLE);
                description.setText(model.groupSection().desc());
            } else {
                description.setVisibility(View.GONE);
            }
            newMerchantView.setMerchants(model.merchantList());
        }

        @Override
        public void onClick(final View v) {
            // The clicked merchant comes from the NewMerchantView's tag; with none tagged the
            // click is ignored, otherwise the activity starts from the intent the router resolves
            // for the merchant's enjoyUrl.
            NewMerchantStyleModel.Merchant merchant = ((NewMerchantView) v).getTag();
            if (merchant != null) {
                itemView.getContext().startActivity(enjoyLinkRouter.resolveDefault(merchant.enjoyUrl()));
            }
        }

        @Override
        public void release() {
            // do nothing
        }
    }
}
