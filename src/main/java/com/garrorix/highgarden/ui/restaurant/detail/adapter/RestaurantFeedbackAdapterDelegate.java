/*
 * Renders "feedback" rows in a delegate-based RecyclerView adapter. isForViewType picks the items
 * whose identifier is "feedback". onCreateViewHolder inflates the feedback layout into a
 * ProductCommentViewHolder that shares this delegate's router and IconBuilder. onBindViewHolder
 * then fills that holder from a RestaurantComment.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantComment;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductCommentViewHolder;

public class RestaurantFeedbackAdapterDelegate extends AdapterDelegate {

    private EnjoyLinkRouter enjoyLink;
    private final IconBuilder tracker;

    public RestaurantFeedbackAdapterDelegate(EnjoyLinkRouter enjoyLink, IconBuilder tracker) {
        this.enjoyLink = enjoyLink;
        this.tracker = tracker;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // TextUtils.equals returns false when the identifier is null, so such items go to other
        // delegates. A null item itself would throw here.
        return TextUtils.equals(item.identifier(), "feedback");
    }

    @Override
    public int getLayoutId() {
        // This must match the layout inflated in inflateHolder, or getLayoutId and the created
        // view would disagree.
        return R.layout.product_detail_feedback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, ItemProvider callback) {
        return inflateHolder(parent, inflater, callback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Both casts assume the holder came from onCreateViewHolder and the item is a
        // RestaurantComment. Any other type throws ClassCastException.
        bindComment((ProductCommentViewHolder) holder, (RestaurantComment) item, position);
    }


    public ProductCommentViewHolder inflateHolder(ViewGroup parent,
                                                  LayoutInflater inflater,
                                                  ItemProvider onRefreshListener) {

        // Passing parent with attachToRoot false applies the root's layout params from the XML but
        // leaves attaching the view to the RecyclerView.
        View view = inflater.inflate(R.layout.product_detail_feedback, parent, false);
        // Every holder gets the same router and IconBuilder this delegate was constructed with.
        return new ProductCommentViewHolder(view,tracker, enjoyLink);
    }

    public void bindComment(ProductCommentViewHolder holder, RestaurantComment item, int position) {
        // The title comes from the comment's desc. The comment data itself goes to the holder's
        // own bindComment, which fills the remaining views.
        holder.titleView.setText(item.desc().title());
        holder.bindComment(item.data());

    }
}
