/*
 * Shows one customer comment in a product detail list row, with a grid of some of the comment's
 * images. bindComment fills in the avatar, the name, the text, a joined score line and the tag
 * chips in a FlowLayout, and gives the GridView a ProductCommentImageAdapter. It also makes the
 * header view open the link that EnjoyLinkRouter resolves from the comment's enjoyUrl. The nested
 * adapter sizes each image cell from the screen width and loads it with Glide. When images were
 * cut off, it shows the total count on the last visible cell, and a tap on any cell opens a
 * full-screen gallery of all the images.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;
import com.garrorix.highgarden.data.api.model.feedback.list.Score;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.ui.base.InflatingBaseAdapter;
import com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivity;
import com.garrorix.highgarden.ui.widget.AvatarView;
import com.garrorix.highgarden.ui.widget.FlowLayout;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;

    @BindView(R.id.tu_wen_view)
    TextView headerTitleView;

    @BindView(R.id.title_view)
    public TextView titleView;

    @BindView(R.id.avatar_view)
    AvatarView avatarView;

    @BindView(R.id.user_name_view)
    TextView userNameView;

    @BindView(R.id.label_view)
    TextView labelView;

    @BindView(R.id.service_quality_view)
    TextView serviceQualityView;

    @BindView(R.id.content_view)
    TextView contentView;

    @BindView(R.id.grid_view)
    GridView gridView;

    final EnjoyLinkRouter enjoyLinkRouter;

    private final IconBuilder imageLoader;

    /**
     * The view fields stay null until ButterKnife.bind runs at the end of this constructor.
     */
    public ProductCommentViewHolder(View itemView, IconBuilder imageLoader, EnjoyLinkRouter enjoyLinkRouter) {
        super(itemView);

        this.imageLoader = imageLoader;
        this.enjoyLinkRouter = enjoyLinkRouter;
        ButterKnife.bind(ProductCommentViewHolder.this, itemView);
    }

    public void bindComment(CommentModel commentModel) {

        headerTitleView.setText("\u67e5\u770b\u5168\u90e8");
        avatarView.loadImage(commentModel.avatar(), R.drawable.public_default_avatar);
        userNameView.setText(commentModel.nickName());

        labelView.setText(commentModel.text());
        // The content view is hidden when the comment text is empty and shown otherwise.
        contentView.setVisibility(StringUtils.isEmpty(commentModel.text())
                ? View.GONE :
                View.VISIBLE);

        List<Score> scores = commentModel.scores();
        // When scores are null or empty, serviceQualityView keeps the text it had from an earlier
        // bind.
        if (!CollectionUtils.isNullOrEmpty(scores)) {
            StringBuilder builder = new StringBuilder();
            for (Score score : scores) {
                // The name and score are joined with no space and the score is rounded to one
                // decimal, so "Taste" with 4.56 gives "Taste4.6".
                builder.append(String.format("%s%.1f", score.name(), score.score()));
                builder.append(" | ");
            }
            // Deletes the character two from the end, which is the bar of the last separator. For
            // two scores, "A4.5 | B5.0 | " becomes "A4.5 | B5.0  ".
            builder.deleteCharAt(builder.length() - 2);

            serviceQualityView.setText(builder);
        }

        contentView.setText(commentModel.text());

        // A new adapter is created on every bind, capped at 3 cells.
        gridView.setAdapter(new ProductCommentImageAdapter(itemView.getContext()
                , imageLoader
                , commentModel.images(), 3));

        headerTitleView.setOnClickListener(v -> itemView.getContext()
                .startActivity(enjoyLinkRouter.resolveDefault(commentModel.enjoyUrl())));

        contentView.setMaxLines(2);
        // The cast needs flowLayout's parent to be a ConstraintLayout; with any other parent it
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flowLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        flowLayout.setLayoutParams(layoutParams);

        // 10 dp in pixels, used for both spacing values of each tag's FlowLayoutParams.
        int space = (int) AppUtils.dpToPx(itemView.getResources(), 10);
        if (CollectionUtils.isNullOrEmpty(commentModel.tags())) {
            flowLayout.setVisibility(View.GONE);
        } else {
            // Old tags are removed first because the holder can be reused for another comment.
            flowLayout.removeAllViews();
            flowLayout.setVisibility(View.VISIBLE);
            for (CommentModel.Tag tag : commentModel.tags()) {
                // Inflated with no parent, so each tag's layout params come only from the
                // FlowLayoutParams passed to addView.
                TextView tagView = (TextView) View.inflate(itemView.getContext(), R.layout.item_feed_back_tag, null);
                tagView.setText(tag.name());
                final FlowLayout.FlowLayoutParams params = new FlowLayout.FlowLayoutParams(space, space);
                flowLayout.addView(tagView, params);
            }
        }
    }


    /**
     * Backs the comment image grid. It shows at most maxCount entries and reads imageUrls directly
     * by position.
     */
    public static class ProductCommentImageAdapter extends InflatingBaseAdapter {
        final List<String> imageUrls;
        private final int maxCount;
        private IconBuilder imageLoader;
        private final int imageSize;

        public ProductCommentImageAdapter(Context context, IconBuilder imageLoader, List<String> imageUrls, int maxCount) {
            super(context);
            this.imageLoader = imageLoader;
            this.imageUrls = imageUrls;
            this.maxCount = maxCount;
            // The cell edge in pixels is the screen width minus 2 × 30 dp, divided by 3. If 30 dp
            // is 90 px on a 1080 px screen, the edge is (1080 − 180) / 3 = 300.
            imageSize = (int) ((getContext().getResources().getDisplayMetrics().widthPixels - 2 * AppUtils.dpToPx(context.getResources(), 30)) / 3f);
        }

        @Override
        public int getCount() {
            // For example, 5 urls with maxCount 3 give 3 cells. A null imageUrls throws here.
            return Math.min(imageUrls.size(), maxCount);
        }

        public String getImageUrl(int position) {
            return imageUrls.get(position);
        }

        @Override
        public void bindView(Object item, int position, View view) {
            bindImage((String) item, position,view);
        }

        @Override
        public Object getItem(int position) {
            return getImageUrl(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View newView(LayoutInflater inflater, int position, ViewGroup container) {
            return inflater.inflate(R.layout.feedback_selected_image, container, false);
        }

        public void bindImage(String imageUrl, int position, View view) {
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            TextView countView = (TextView) view.findViewById(R.id.count_view);
            // Loads imageUrls at this position, the same value getItem returns, center-cropped to
            // an imageSize square.
            Glide.with(getContext())
                    .load(imageUrls.get(position))
                    .override(imageSize, imageSize)
                    .centerCrop()
                    .placeholder(PlaceholderDrawable.create(getContext()))
                    .into(imageView);
            // The count badge is used only when maxCount is 3. With 5 urls, the last cell
            // (position 2) shows "5".
            if (maxCount == 3) {
                if (imageUrls.size() > 3 && position == getCount() - 1) {
                    countView.setText(String.valueOf(imageUrls.size()));
                    countView.setVisibility(View.VISIBLE);
                }
            }

            // The left icon is set on the count view on every bind, whether or not the badge was
            // made visible.
            imageLoader.load(R.drawable.ic_image_detail).intoTextViewLeft(countView);

            // A tap opens the gallery at this position with every url, not just the shown ones.
            // Each url is wrapped as a ProductImage with specialShow false.
            imageView.setOnClickListener(v -> {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(getContext(),
                        R.anim.search_fade_in, R.anim.search_fade_out);
                List<ProductImage> images = new ArrayList<>();
                for (String url : imageUrls) {
                    images.add(ProductImage.builder().specialShow(false).imageUrl(url).build());
                }
                // The cast needs the adapter's context to be an Activity.
                ActivityCompat.startActivity(getContext(),
                        ProductGalleryImageActivity.createIntent((Activity) getContext(), position, images, null),
                        options.toBundle());
            });
        }

    }
}
