/*
 * Binds home-page entries that carry an image with an optional title, subtitle and body text into
 * RecyclerView rows built from item_image_with_content. onCreateViewHolder inflates the row and
 * Butter Knife fills ImageViewHolder's fields. onBindViewHolder chooses between a title image and
 * a dashed text title, gives the main image a 0.5625 height ratio and shows or hides the two
 * summary lines. It also wires a click that opens the entity's enjoyUrl with analytics properties.
 * onViewRecycled empties the three text views, and ResizeHeightTransform is the bitmap transform
 * applied to title images to cap their height at 19dp.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Transformation;
import com.garrorix.android.base.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.lib.api.model.home.ImageWithContentEntity;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.DensityUtils;

/**
 * 图片 adapter
 */
public class ImageAdapter extends BaseCategoryAdapter<ImageWithContentEntity, RecyclerView.ViewHolder> {

    /**
     * 图片item的 类型
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_container)
        LinearLayout contentContainer;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.image_view)
        ProgressImageView imageView;

        @BindView(R.id.summary_title)
        TextView summaryTitle;

        @BindView(R.id.summary_content)
        TextView summaryContent;

        @BindView(R.id.title_image)
        ImageView titleImage;

        /**
         * Binding happens in the constructor, so every field is set by the time onBindViewHolder
         * casts and uses the holder.
         */
        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ImageAdapter(CategoryAdapters.AdapterConfig config) {
        super(config);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while parent is still
        // passed so the layout's own params are resolved against it.
        View root = config.getLayoutInflater().inflate(R.layout.item_image_with_content, parent, false);
        return new ImageViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ImageWithContentEntity entity, RecyclerView.ViewHolder viewHolder, final int position) {
        // With null data the method sets nothing, not even the click listener, so the holder's
        // views keep their current state.
        if (entity.data != null) {

            final ImageWithContentEntity finalEntity = entity;
            final ImageViewHolder holder = (ImageViewHolder) viewHolder;
            // imageTitle wins over title: when it is non-empty the text title is hidden and only
            // the image view shows. Otherwise the text title shows only for a non-empty title, so
            // both can end up hidden.
            if (!StringUtils.isEmpty(finalEntity.data.imageTitle)) {
                //如果上面显示图片标题
                holder.title.setVisibility(View.GONE);
                holder.titleImage.setVisibility(View.VISIBLE);
                config.getImageLoader()
                        .a(finalEntity.data.imageTitle)
                        .a(new ResizeHeightTransform())
                        .a(holder.titleImage);
            } else {
                holder.titleImage.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(finalEntity.data.title)) {
                    //如果title 不为空, 则显示title
                    holder.title.setVisibility(View.VISIBLE);
                    // Wraps the title in dashes, e.g. title "Spring" becomes "- Spring -".
                    holder.title.setText(new StringBuilder().append("- ").append(finalEntity.data.title).append(" -"));
                } else {
                    holder.title.setVisibility(View.GONE);
                }
            }
            // 设置图片的大小
            holder.imageView.setRatio(0.5625f); // 16:9

            holder.imageView.loadImage(finalEntity.data.imgUrl, config.getImageLoader());

            // Each summary line is made visible only for non-empty text and set to GONE otherwise,
            // so visibility is decided afresh on every bind.
            if (!StringUtils.isEmpty(finalEntity.data.subTitle)) {
                holder.summaryTitle.setVisibility(View.VISIBLE);
                holder.summaryTitle.setText(finalEntity.data.subTitle);
            } else {
                holder.summaryTitle.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(finalEntity.data.content)) {
                holder.summaryContent.setVisibility(View.VISIBLE);
                holder.summaryContent.setText(finalEntity.data.content);
            } else {
                holder.summaryContent.setVisibility(View.GONE);
            }


            // The listener is replaced on every bind and captures finalEntity and the position
            // from this bind. It does nothing when enjoyUrl is empty.
            holder.contentContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtils.isEmpty(finalEntity.data.enjoyUrl)) {
                        // Analytics carry the HOMEPAGE source and the adapter position, plus
                        // either the invalid flag when isInvalId() is true or the entity id
                        // otherwise, never both.
                        EnjoyLinkParams enjoyLinkBuilder2 = EnjoyLinkParams.builder()
                                .addProperty(AnalyticsParam.source("HOMEPAGE"))
                                .addProperty(finalEntity.isInvalId() ? AnalyticsParam.invalid(finalEntity.isInvalId()) : AnalyticsParam.entityId(finalEntity.getId()))
                                .addProperty(AnalyticsParam.position(position))
                                .build();
                        // The link handler turns enjoyUrl plus these params into an Intent, which
                        // is started from the clicked view's context.
                        Intent intent = config.getLinkHandler().createIntent(finalEntity.data.enjoyUrl, enjoyLinkBuilder2);
                        view.getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Only the three text views are cleared here; visibility and images are left for the next
     * onBindViewHolder to set.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        clearText(holder.title);
        clearText(holder.summaryTitle);
        clearText(holder.summaryContent);
    }


    @Override
    public long getItemId(ImageWithContentEntity entity, int position) {
        // The entity id serves as the row's stable item id.
        return entity.getId();
    }


    /**
     * 按 19dp 的高度等比缩小标题图片
     */
    private class ResizeHeightTransform implements Transformation {
        /**
         * maxHeight and scaledWidth are recomputed on every transform call and only read inside
         * it.
         */
        private int maxHeight;
        private int scaledWidth;

        @Override
        public Bitmap transform(Bitmap source) {
            int originalWidth = source.getWidth();
            int originalHeight = source.getHeight();

            // The limit is the pixel value DensityUtils.dpToPx returns for 19dp with this
            // context's resources.
            maxHeight = (int) DensityUtils.dpToPx(config.getContext().getResources(), 19.0f);

            // Bitmaps at or below maxHeight are returned unchanged. Taller ones are scaled keeping
            // the aspect ratio, e.g. 300x120 with maxHeight 57 gives width 300*57/120 = 142 after
            // integer division, and height 57.
            if (originalHeight > maxHeight) {
                scaledWidth = (originalWidth * maxHeight / originalHeight);
                int scaleHeight = maxHeight;
                Bitmap result = ThumbnailUtils.extractThumbnail(source, scaledWidth, scaleHeight);
                // A Picasso Transformation that returns a new bitmap must recycle its input, but
                // extractThumbnail may hand back source itself, which must then stay alive.
                if (source != result) {
                    source.recycle();
                }
                return result;
            }

            return source;
        }

        @Override
        public String key() {
            // The key is a fixed string, so every use of this transform yields the same cache key
            // regardless of screen density.
            return "resize_bitmap_width_by_height_19";
        }
    }
}
