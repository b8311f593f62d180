/*
 * Shows a row of guide entries as a swipeable pager. Each bind builds a new GuidePagerAdapter over
 * the model's guide list and attaches it to the row's WrapContentViewPager, with an
 * IconPageIndicator shown only when there is more than one page. Each page inflates its own
 * layout, fills a GuidePagerViewHolder with the entry's title, text and images, and posts a
 * HomeFragment.ItemClickEvent on the otto bus when tapped. The loader, inflater, context and bus
 * come once from the AdapterContext and are shared by every pager adapter this class creates.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.GuideSetModel;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.IndicatorProvider;
import com.garrorix.highgarden.ui.widget.WrapContentViewPager;

import java.util.List;

public class GuideSetAdapter extends StyleAdapter<GuideSetModel, RecyclerView.ViewHolder> {

    private final com.bumptech.glide.RequestManager imageLoader;
    private final LayoutInflater inflater;
    private final Context context;
    private final com.squareup.otto.Bus eventBus;

    public GuideSetAdapter(StyleAdapterHost.AdapterContext context) {
        super(context);
        this.context = context.getContext();
        this.inflater = context.getInflater();
        this.imageLoader = context.getImageLoader();
        this.eventBus = context.getEventBus();
    }

    /**
     * Every guide set row reports id 0.
     */
    @Override public long getItemId(GuideSetModel item, int position) {
        return 0;
    }

    @Override public void onBindViewHolder(GuideSetModel item, RecyclerView.ViewHolder viewHolder, int position) {
        // Any other holder type is ignored, and an empty guide list leaves the holder with
        // whatever pager it showed before.
        if (viewHolder instanceof GuideSetViewHolder) {
            List<GuideSetModel.GuideEntity> guideList = item.getGuideList();
            if (!ListUtils.isEmpty(guideList)) {
                GuideSetViewHolder guideSetViewHolder = (GuideSetViewHolder) viewHolder;
                // position is the row's place in the outer list and is later sent with each click.
                GuidePagerAdapter guideSetAdapter = new GuidePagerAdapter(imageLoader, eventBus, context, inflater, guideList, position);
                guideSetViewHolder.viewPager.setAdapter(guideSetAdapter);
                // The indicator is wired to the pager only when there is more than one page; a
                // single page hides it.
                if (guideList.size() > 1) {
                    guideSetViewHolder.indicator.setViewPager(guideSetViewHolder.viewPager);
                    guideSetViewHolder.indicator.setVisibility(View.VISIBLE);
                } else {
                    guideSetViewHolder.indicator.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {

    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuideSetViewHolder(inflater.inflate(R.layout.layout_guide_set, parent, false));
    }

    static class GuideSetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_pager) WrapContentViewPager viewPager;
        @BindView(R.id.indicator) IconPageIndicator indicator;

        public GuideSetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class GuidePagerAdapter extends PagerAdapter implements IndicatorProvider {

        private final com.bumptech.glide.RequestManager imageLoader;
        private final Context context;
        private final LayoutInflater inflater;
        private final List<GuideSetModel.GuideEntity> guideList;
        /**
         * This is the row position in the outer list, not a page index; the instantiateItem
         * parameter of the same name shadows it.
         */
        private final int position;
        private final com.squareup.otto.Bus eventBus;

        GuidePagerAdapter(com.bumptech.glide.RequestManager imageLoader, com.squareup.otto.Bus eventBus, Context context, LayoutInflater inflater, List<GuideSetModel.GuideEntity> guideList, int position) {
            this.imageLoader = imageLoader;
            this.eventBus = eventBus;
            this.context = context;
            this.inflater = inflater;
            this.guideList = guideList;
            this.position = position;
        }

        @Override public int getCount() {
            return guideList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own view, because instantiateItem returns the inflated view
            // as the page object.
            return view == object;
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            final GuideSetModel.GuideEntity guideEntity = guideList.get(position);
            View view = inflater.inflate(R.layout.item_guide_set, container, false);
            // Index 0 inserts the page at the start of the container's children.
            container.addView(view, 0);
            GuidePagerViewHolder holder = new GuidePagerViewHolder(view);
            imageLoader.a(guideEntity.getImageUrl()).a(ImageCropTransform.create(context)).a().a(holder.guideImage);
            holder.guideDesc.setText(guideEntity.getText());
            holder.guideTitle.setText(guideEntity.getTitle());
            imageLoader.a(guideEntity.getImageTitle()).a(ImageCropTransform.create(context)).b().a(holder.guideLogoImage);
            // The lambda captures the page index, which becomes index in onGuideClick.
            view.setOnClickListener(v -> onGuideClick(guideEntity, position, v));
            return view;
        }

        void onGuideClick(GuideSetModel.GuideEntity guideEntity, int index, View v) {
            // Here position is the field, the row position, and index is the page that was tapped.
            // For example, tapping the third page of row 4 posts row 4, index 2.
            eventBus.post(new HomeFragment.ItemClickEvent(guideEntity.getEnjoyUrl(), position, index));
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, which is also the page object.
            container.removeView((View) object);
        }

        @Override public int getIndicatorDrawable(int position) {
            // Returns the same drawable for every page, whatever the position.
            return R.drawable.images_indicator;
        }
    }

    /**
     * This is not a RecyclerView holder: instantiateItem makes one per page just to bind its four
     * views.
     */
    static class GuidePagerViewHolder {
        @BindView(R.id.image_guide)
        ImageView guideImage;
        @BindView(R.id.image_guide_logo)
        ImageView guideLogoImage;
        @BindView(R.id.text_guide_title)
        TextView guideTitle;
        @BindView(R.id.text_guide_description)
        TextView guideDesc;

        GuidePagerViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
