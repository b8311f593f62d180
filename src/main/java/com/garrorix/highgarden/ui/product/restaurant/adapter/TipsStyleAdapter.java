/*
 * Shows the tips section of a product. The delegate claims "tips" items and inflates
 * layout_product_tips_style into a TipsViewHolder. It forwards the model's tip contents and phone
 * numbers to a NotesViewContainer, which does the drawing. The holder keeps no state of its own,
 * so its release() does nothing.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.restaurnt.TipsStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.product.restaurant.NotesViewContainer;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;

public class TipsStyleAdapter
        extends AdapterDelegate {
    public static class TipsViewHolder
            extends BaseViewHolder {

        @BindView(R.id.container_notes_view)
        NotesViewContainer notesViewContainer;

        public TipsViewHolder(View view) {
            super(view);
        }

        @Override
        public void release() {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, LayoutInflater paramLayoutInflater) {
        return createViewHolder(paramViewGroup, paramLayoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, Object paramT, int paramInt) {
        // The casts assume the holder came from createViewHolder and the item matched
        // isForViewType; otherwise ClassCastException is thrown.
        bind((TipsViewHolder) paramViewHolder, (TipsStyleModel) paramT, paramInt);
    }

    @Override
    public boolean isForViewType(DisplayableItem paramDisplayableItem) {
        return TextUtils.equals(paramDisplayableItem.identifier(), "tips");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_product_tips_style;
    }

    public TipsViewHolder createViewHolder(ViewGroup paramViewGroup, LayoutInflater paramLayoutInflater) {
        View view = paramLayoutInflater.inflate(R.layout.layout_product_tips_style, paramViewGroup, false);
        return new TipsViewHolder(view);
    }

    public void bind(TipsViewHolder holder, TipsStyleModel model, int paramInt) {
        // Contents and phone numbers are passed together in one call. data() and tip() must both
        // be non-null, or this line throws NullPointerException.
        holder.notesViewContainer.setTips(model.data().tip().contents(), model.data().tip().phoneNumbers());
    }
}
