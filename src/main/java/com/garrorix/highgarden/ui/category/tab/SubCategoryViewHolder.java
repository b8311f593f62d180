/*
 * Holds the image and title views of one grid cell and, when the cell is tapped, reads the
 * Category stored as the cell view's tag and starts the activity that the router resolves from
 * that category's link.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.category.Category;

class SubCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.title_view)
    TextView titleView;

    private Context context;
    private EnjoyLinkRouter enjoyLink;

    SubCategoryViewHolder(View itemView, EnjoyLinkRouter enjoyLink) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The listener is set only on the item view, so the View passed to onClick is always this
        // item view.
        itemView.setOnClickListener(this);
        // The context is taken once from the item view and later used to start the resolved
        // activity.
        this.context = itemView.getContext();
        this.enjoyLink = enjoyLink;
    }

    @Override
    public void onClick(View v) {
        // Whoever binds this cell must set the item view's tag to its Category before it can be
        // clicked, because the cast and the enjoyUrl() call depend on it.
        Category category = (Category) v.getTag();
        context.startActivity(enjoyLink.resolveDefault(category.enjoyUrl()));
    }
}
