/*
 * Renders the "link_message" home card, which shows an image beside a flipping marquee of text
 * tabs. The delegate builds one Glide request builder and passes it to each holder it creates,
 * together with the router and context. Each bind stores the model and the card's list position,
 * registers view tracking and loads the group image when there is a URL. It then feeds the tabs to
 * the holder's own tab view factory and starts the marquee flipping. A tap on the container reads
 * the stored model and opens the group's link, reporting the card position and the tab currently
 * shown.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.MarqueeStyleModel;
import com.garrorix.highgarden.ui.widget.MarqueeFactory;
import com.garrorix.highgarden.ui.widget.MarqueeView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

/**
 * 首页的跑马灯区域
 */
public class MarqueeDelegate extends AdapterDelegate {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinker;
    private final DrawableRequestBuilder<String> imageRequestBuilder;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return newViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        bind((MarqueeViewHolder) holder, (MarqueeStyleModel) item, position);
    }

    public MarqueeDelegate(Context context, EnjoyLinkRouter enjoyLinker) {
        this.context = context;
        this.enjoyLinker = enjoyLinker;
        imageRequestBuilder = Glide.with(context).fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // Calling equals on the constant also handles a null identifier.
        return "link_message".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_dynamic;
    }

    public MarqueeViewHolder newViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new MarqueeViewHolder(inflater.inflate(R.layout.layout_home_dynamic, parent, false), this);
    }

    public void bind(MarqueeViewHolder holder, MarqueeStyleModel items, int position) {
        holder.bind(items, position);
    }

    static class MarqueeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_dynamic)
        View marqueeContainer;
        @BindView(R.id.image_dynamic)
        ImageView marqueeImage;
        @BindView(R.id.text_marquee)
        MarqueeView marqueeView;
        final EnjoyLinkRouter enjoyLinker;
        private final DrawableRequestBuilder<String> imageRequestBuilder;
        /**
         * Each holder has one factory, created in its constructor and pointed at the marquee view
         * again on every bind.
         */
        private MarqueeFactory<View, MarqueeStyleModel.MarqueeTab> tabAdapter;
        /**
         * The model and position are written by bind and read later by the click listener; the
         * model stays null until the first bind, which is why the listener checks for null.
         */
        MarqueeStyleModel model;
        int position;

        MarqueeViewHolder(View itemView, MarqueeDelegate delegate) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
            this.imageRequestBuilder = delegate.imageRequestBuilder;
            this.enjoyLinker = delegate.enjoyLinker;
            this.tabAdapter = new MarqueeTabViewFactory(delegate.context);
            // The listener is set once, but it reads the holder's fields at click time, so it
            // always follows the latest bind.
            this.marqueeContainer.setOnClickListener(clicked -> {
                if (model != null) {
                    GroupSection groupSection = model.groupSection();
                    if (groupSection != null) {
                        String enjoyUrl = groupSection.enjoyUrl();
                        // With no group section or an empty link, a tap does nothing.
                        if (!StringUtils.isEmpty(enjoyUrl)) {
                            // Values are 1-based: when the card is at position 0 and the third tab
                            // is showing, pos is 1 and h_pos is 3.
                            itemView.getContext()
                                    .startActivity(enjoyLinker.resolve(enjoyUrl,
                                            EnjoyLinkParams.builder()
                                                    .addProperty(AnalyticsParam.key("pos").value(position + 1))
                                                    .addProperty(AnalyticsParam.key("h_pos")
                                                            .value(marqueeView.getDisplayedChild() + 1))
                                                    .addProperty(AnalyticsParam.key("card_id").value(model.styleId()))
                                                    .addProperty(AnalyticsParam.key("style").value("link_message"))
                                                    .addProperty(AnalyticsParam.key("enjoy_url").value(enjoyUrl))
                                                    .build()));
                        }
                    }
                }
            });
        }

        void bind(MarqueeStyleModel model, int position) {
            this.model = model;
            this.position = position;
            GroupSection groupSection = model.groupSection();

            ViewTracker.track(marqueeContainer, model.traceMeta());
            ViewTracker.track(marqueeContainer);

            // When there is no group section or image URL, the image view is left as it was.
            if (groupSection != null) {
                String imageUrl = groupSection.imageUrl();
                if (!StringUtils.isEmpty(imageUrl)) {
                    imageRequestBuilder
                            .load(imageUrl)
                            .into(marqueeImage);
                }
            }

            List<MarqueeStyleModel.MarqueeTab> tabs = model.data().tabs();

            // The factory gets the target view before the data, then flipping starts again on
            // every bind.
            tabAdapter.setMarqueeView(marqueeView);
            tabAdapter.setData(tabs);
            marqueeView.startFlipping();
        }

    }

    /**
     * Builds one view per marquee tab, showing the tab's tag and title.
     */
    private static class MarqueeTabViewFactory extends MarqueeFactory<View, MarqueeStyleModel.MarqueeTab> {

        private final LayoutInflater inflater;

        MarqueeTabViewFactory(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View createView(MarqueeStyleModel.MarqueeTab item) {

            // Each inflated item is wrapped in a FrameLayout that spans the full width and is as
            // tall as its content.
            FrameLayout mainView = new FrameLayout(context);
            mainView.setLayoutParams(new
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mainView.addView(inflater.inflate(R.layout.item_home_dynamic, mainView, false));

            TextView tagTv = (TextView) ButterKnife.findById(mainView, R.id.text_dynamic_tag);
            TextView titleTv = (TextView) ButterKnife.findById(mainView, R.id.text_dynamic_title);

            // An empty tag hides the tag view entirely, so that tab shows only its title.
            if (!StringUtils.isEmpty(item.tag())) {
                tagTv.setVisibility(View.VISIBLE);
                tagTv.setText(item.tag());
            } else {
                tagTv.setVisibility(View.GONE);
            }

            titleTv.setText(item.title());
            return mainView;
        }
    }
}
