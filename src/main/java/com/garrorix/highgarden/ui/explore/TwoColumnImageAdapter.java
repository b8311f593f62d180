/*
 * Shows two images side by side and reports which one was tapped. createViewHolder inflates the
 * row and hands the holder the context's image manager. bindViewHolder passes the model's image
 * list to the holder, together with the margin, which the holder stores as section. A tap reaches
 * onImageClicked through the generated binder's listener, which maps the view id to a column and
 * posts a TwoColumnImageClickEvent on the context bus.
 */
package com.garrorix.highgarden.ui.explore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.explore.TwoColumnImageModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.home.styleadapter.StyleAdapter;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.List;

public class TwoColumnImageAdapter extends StyleAdapter<TwoColumnImageModel, RecyclerView.ViewHolder> {

    public TwoColumnImageAdapter(StyleAdapterHost.AdapterContext adapterContext) {
        super(adapterContext);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new TwoColumnCategoryViewHolder(adapterContext.getLayoutInflater().inflate(R.layout.item_two_column_entry, parent, false), adapterContext.getImageManager());
    }

    @Override
    public void bindViewHolder(TwoColumnImageModel data, RecyclerView.ViewHolder viewHolder, int margin) {
        // Holders of any other type are skipped.
        if (viewHolder instanceof TwoColumnCategoryViewHolder) {
            ((TwoColumnCategoryViewHolder) viewHolder).bind(data.getData().getList(), margin);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public long getItemId(TwoColumnImageModel data, int position) {
        return data.getId();
    }

    class TwoColumnCategoryViewHolder extends RecyclerView.ViewHolder {

        private final RequestManager imageManager;

        @BindViews({R.id.left_image_view, R.id.right_image_view})
        List<ImageView> imageViews;

        /**
         * section holds the margin passed from bindViewHolder. images is kept so that click
         * handling reads the same list that was bound.
         */
        private int section;
        private List<TwoColumnImageModel.TwoColumnImage> images;

        public TwoColumnCategoryViewHolder(View itemView, RequestManager imageManager) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.imageManager = imageManager;
        }

        public void bind(List<TwoColumnImageModel.TwoColumnImage> images, int section) {
            this.images = images;
            this.section = section;
            // The loop pairs images.get(i) with imageViews.get(i), so image 0 goes to the left
            // view and image 1 to the right; an empty list loads nothing.
            for (int i = 0; i < images.size(); i++) {
                this.imageManager.a(images.get(i).getImg()).a(ImageCropTransform.create(itemView.getContext())).a().a(imageViews.get(i));
            }
        }

        @OnClick({R.id.left_image_view, R.id.right_image_view})
        public void onImageClicked(View view) {
            TwoColumnImageClickEvent event = null;
            // The view id picks the column: the left view gives column 0 with images.get(0), and
            // the right view gives column 1 with images.get(1). Any other id builds no event, so
            // nothing is posted.
            switch (view.getId()) {
                case R.id.left_image_view:
                    event = new TwoColumnImageClickEvent(images.get(0), section, 0);
                    break;
                case R.id.right_image_view:
                    event = new TwoColumnImageClickEvent(images.get(1), section, 1);
                    break;
                default:
                    break;
            }
            if (event != null) {
                TwoColumnImageAdapter.this.adapterContext.getBus().post(event);
            }
        }
    }

    /**
     * An inner class, so each instance holds a reference to its TwoColumnImageAdapter. section is
     * the row's margin value, and column is 0 or 1.
     */
    public class TwoColumnImageClickEvent {
        private final int section;
        private final int column;
        private final TwoColumnImageModel.TwoColumnImage image;

        public TwoColumnImageClickEvent(TwoColumnImageModel.TwoColumnImage image, int section, int column) {
            this.section = section;
            this.column = column;
            this.image = image;
        }

        public TwoColumnImageModel.TwoColumnImage getImage() {
            return image;
        }

        public int getSection() {
            return section;
        }

        public int getColumn() {
            return column;
        }
    }
}
