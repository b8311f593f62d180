/*
 * Shows the user review section of a restaurant product. The delegate claims "feedback" items and
 * inflates product_detail_feedback. The view holder is the shared ProductCommentViewHolder, built
 * with this adapter's IconBuilder and EnjoyLinkRouter. On bind it sets the section title and
 * passes the model's commentData to the holder. RestaurantFeedbackStyleAdapterFactory supplies
 * both collaborators through the constructor.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductCommentModel;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductCommentViewHolder;

public class RestaurantFeedbackStyleAdapter
        extends AdapterDelegate {

    IconBuilder iconBuilder;
    EnjoyLinkRouter enjoyLinker;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, LayoutInflater paramLayoutInflater) {
        return createViewHolder(paramViewGroup, paramLayoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, Object paramT, int paramInt) {
        // Both casts assume the holder came from createViewHolder and the item matched
        // isForViewType; any other pairing throws ClassCastException.
        bind((ProductCommentViewHolder) paramViewHolder, (RestaurantProductCommentModel) paramT, paramInt);
    }

    public RestaurantFeedbackStyleAdapter(EnjoyLinkRouter enjoyLinker, IconBuilder iconBuilder) {
        this.enjoyLinker = enjoyLinker;
        this.iconBuilder = iconBuilder;
    }

    @Override
    public boolean isForViewType(DisplayableItem paramDisplayableItem) {
        return TextUtils.equals(paramDisplayableItem.identifier(), "feedback");
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_detail_feedback;
    }

    public ProductCommentViewHolder createViewHolder(ViewGroup paramViewGroup, LayoutInflater paramLayoutInflater) {
        View view = paramLayoutInflater.inflate(R.layout.product_detail_feedback, paramViewGroup, false);
        // Every holder receives the same two collaborators that were handed to this adapter.
        return new ProductCommentViewHolder(view, iconBuilder, enjoyLinker);
    }

    public void bind(ProductCommentViewHolder holder, RestaurantProductCommentModel model, int paramInt) {
        // The title is set on every bind because holders are reused; the layout itself does not
        // provide this text.
        holder.titleView.setText("用户评价");
        holder.bindComment(model.commentData());
    }
}
