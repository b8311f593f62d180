/*
 * RecyclerView adapter for a list of PassInfoItem cards. Each holder inflates one card layout and
 * loads the item's background and pass images through Glide with a placeholder. It shows the
 * title, name and description, and tracks the card with the item's trace meta. Tapping a card
 * resolves the item's enjoy link through EnjoyLinkRouter and starts the resulting activity. Items
 * come from the inherited getItems and are cast, so each must be a PassInfoItem.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.pass.PassInfoItem;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

public class RegisterPassAdapter extends DiffRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RegisterViewHolder.
        bindViewHolder((RegisterViewHolder) holder, position);
    }

    public RegisterViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_register_pass_layout, parent, false);
        return new RegisterViewHolder(view);
    }

    public void bindViewHolder(RegisterViewHolder holder, int position) {
        // Throws ClassCastException if the item at this position is not a PassInfoItem.
        PassInfoItem passInfoItem = (PassInfoItem) getItems().get(position);
        holder.bind(passInfoItem);
    }

    public static class RegisterViewHolder extends BaseViewHolder {


        /**
         * Not bound by ButterKnife. onItemClicked uses it to turn the link into an Intent.
         */
        EnjoyLinkRouter router;
        @BindView(R.id.constraint_layout)
        ConstraintLayout constraintLayout;

        @BindView(R.id.image_header_pic_view)
        ImageView imageHeaderPicView;
        @BindView(R.id.text_pass_title_view)
        TextView textPassTitleView;

        @BindView(R.id.image_pass_icon_view)
        ImageView imagePassIconView;
        @BindView(R.id.text_pass_name_view)
        TextView textPassNameView;
        @BindView(R.id.text_pass_desc_view)
        TextView textPassDescView;
        /**
         * Holds the item most recently bound, so a recycled holder's click uses the item it shows
         * now.
         */
        private PassInfoItem passInfo;

        public RegisterViewHolder(View itemView) {
            super(itemView);

        }

        public void bind(PassInfoItem passInfoItem) {
            // Stored first, so the click handler reads the link of the item this holder now
            // displays.
            passInfo = passInfoItem;
            // Each Glide load builds its own placeholder drawable and center-crops the image into
            // the view.
            com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(passInfoItem.backgroundImgUrl())
                    .placeholder(PlaceholderDrawable.create(itemView.getContext()))
                    .centerCrop()
                    .into(imageHeaderPicView);

            textPassTitleView.setText(passInfoItem.title());
            com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(passInfoItem.passImgUrl())
                    .placeholder(PlaceholderDrawable.create(itemView.getContext()))
                    .centerCrop()
                    .into(imagePassIconView);

            textPassNameView.setText(passInfoItem.name());
            String info = passInfoItem.info();
            textPassDescView.setText(info);
            // The whole card is tracked, not a single child view.
            ViewTracker.track(constraintLayout, passInfoItem.traceMeta());

        }

        @OnClick(R.id.constraint_layout)
        public void onItemClicked() {
            Context context = itemView.getContext();
            // The router's result goes straight to startActivity as the Intent to launch.
            context.startActivity(router.resolveDefault(passInfo.passEnjoyUrl()));
        }

        @Override
        public void release() {
            // Supplies router from ApplicationComponent; onItemClicked depends on it.
            getComponent(ApplicationComponent.class).inject(this);
        }

    }
}
